package unnamed;

/** The channel iterator emitAllImpl (Prefs.runSuspend) keeps across a suspension (ResumeContinuation2). */
public interface g10 extends kotlinx.coroutines.channels.ChannelIterator<Object> {
}
