package unnamed;

/** The collector emitAllImpl (Prefs.runSuspend) keeps across a suspension (ResumeContinuation2). */
public interface CallerState extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
