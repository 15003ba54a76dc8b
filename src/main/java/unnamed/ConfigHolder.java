/*
 * Holds a fixed set of collaborators wired up in the constructor, plus a state that starts out
 * null. DEFAULT_CONFIG and EMPTY_CACHE are static singletons shared by every instance; the other
 * collaborators are created fresh for each instance. Readers get the state through a ReadOnlyState
 * built over the same mutable object.
 */
package unnamed;

public final class ConfigHolder extends ConfigBase {
    public static final bg DEFAULT_CONFIG;
    public static final ValueConverter EMPTY_CACHE;
    public final j60 dispatcher;
    public final i60 scheduler;
    public final IntCallback ioDispatcher;
    public final Listener mainDispatcher;
    public final Listener defaultDispatcher;
    public final i60 timeSource;
    public final Listener clock;
    public final IntCallback logger;
    public final sz1 state;
    public final ReadOnlyState stateHolder;

    static {
        bg defaultConfig = new bg(1, null, 1);
        DEFAULT_CONFIG = defaultConfig;
        ValueConverter valueConverter = new ValueConverter(15);
        EMPTY_CACHE = valueConverter;
        // These getClass calls serve only as null checks on the new instances.
        defaultConfig.getClass();
        valueConverter.getClass();
    }

    public ConfigHolder() {
        LambdaBlock block = new LambdaBlock(3, null, 2);
        InitialLoadSuspend initialLoadSuspend = new InitialLoadSuspend(2, null, 16);
        SwitchProvider switchProvider = new SwitchProvider(23);
        SwitchProvider switchProvider2 = new SwitchProvider(24);
        SwitchMapper mapper = new SwitchMapper(12);
        SwitchProvider switchProvider3 = new SwitchProvider(25);
        this.dispatcher = block;
        this.scheduler = initialLoadSuspend;
        this.ioDispatcher = DEFAULT_CONFIG;
        this.mainDispatcher = switchProvider;
        this.defaultDispatcher = switchProvider2;
        this.timeSource = mapper;
        this.clock = switchProvider3;
        this.logger = EMPTY_CACHE;
        // Created with a null initial value; stateHolder below is built from this same object.
        sz1 flow = MutableStates.create(null);
        this.state = flow;
        this.stateHolder = new ReadOnlyState(flow);
    }
}
