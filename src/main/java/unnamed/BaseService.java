/*
 * Service base class that fixes DEFAULT_FLAGS at zero for its subclasses.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService
extends Service {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }
}
