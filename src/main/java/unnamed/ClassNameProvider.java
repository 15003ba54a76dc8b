/*
 * Reports the wrapped target's runtime simple class name as its tag and returns itself as its
 * tracker.
 */
package unnamed;

public final class ClassNameProvider extends ReflectiveKeyBase implements Listener {
    
    public ClassNameProvider(final Object o, final Class clazz, final String s, final String s2, final int n) {
        super(o, clazz, s, s2, n);
    }
    
    @Override
    public final Object getTagName() {
        // Uses the runtime class, so a subclass reports its own name and an anonymous class
        // reports an empty one.
        return this.target.getClass().getSimpleName();
    }

    @Override
    public final Callback getTracker() {
        Singleton.instance.getClass();
        return this;
    }
}
