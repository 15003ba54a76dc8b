package unnamed;

/** Receives cue groups as a parser emits them. */
public interface CueConsumer {
    void accept(CueGroup cues);
}
