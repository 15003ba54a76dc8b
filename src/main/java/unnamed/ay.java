package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ay {

  /**
   * Volatile is required for the double-checked locking in l() to publish a fully built instance.
   */
  public static volatile ay l;

  public static final ay I;

  static {
    try {
      // Only probed for presence; a missing class is tolerated.
      Class.forName("androidx.datastore.preferences.protobuf.Extension");
    } catch (ClassNotFoundException ignore) {
    }

    ay registry = new ay();
    Map map = Collections.EMPTY_MAP;
    I = registry;
  }

  public static ay l() {
    ay result = l;
    if (result == null) {
      synchronized (ay.class) {
        result = l;
        if (result == null) {
          Class<?> factoryClass = yx.l;
          // Falls back to the shared empty instance when the reflective lookup is unavailable or fails.
          result = I;
          if (factoryClass != null) {
            try {
              result = (ay) factoryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
            } catch (Exception ignore) {
            }
          }
          // The first result is cached, so later calls return it without taking the lock.
          l = result;
        }
      }
    }
    return result;
  }

}
