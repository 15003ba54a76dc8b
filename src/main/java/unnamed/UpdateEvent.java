package unnamed;

import java.util.List;

/** Cues shown from a presentation time on. */
public final class UpdateEvent {
    public final List cues;
    public final long presentationTimeUs;

    public UpdateEvent(List cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
