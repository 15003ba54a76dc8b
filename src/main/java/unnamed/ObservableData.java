package unnamed;

import java.util.LinkedHashSet;

/** A cached value, cleared under lock with callback run, and the observers told of changes. */
public class ObservableData {
    public final Object lock = new Object();
    public final LinkedHashSet observers = new LinkedHashSet();
    public final Runnable callback;
    public Object value;

    public ObservableData(Runnable callback) {
        this.callback = callback;
    }
}
