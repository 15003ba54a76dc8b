package unnamed;

import javax.inject.Provider;

/**
 * The app's singleton dependency graph: the application context and one provider per singleton.
 * StateHolder(kind, module) makes each of them: 0 the event reporter, 1 the log database, 2 the
 * log JSON mapper. Each is made once, on first use.
 */
public final class AppModule {
    public final AppContext appContext;
    public final Provider eventReporterProvider;
    public final Provider databaseProvider;
    public final Provider gsonProvider;

    public AppModule(AppContext appContext) {
        this.appContext = appContext;
        this.eventReporterProvider = singleton(0);
        this.databaseProvider = singleton(1);
        this.gsonProvider = singleton(2);
    }

    private Provider singleton(int kind) {
        StateHolder maker = new StateHolder(kind, this);
        SynchronizedLazy once = new SynchronizedLazy(maker::get);
        return once::getValue;
    }
}
