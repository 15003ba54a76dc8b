package unnamed;

/** Starts work through the runtime's launcher (a TypedHolder, typed loosely). */
public class WorkStarter {
    public final Object launcher;

    public WorkStarter(Object launcher) {
        this.launcher = launcher;
    }
}
