package unnamed;

import java.util.List;

/** Receives text and metadata output of a player. */
public interface PlayerListener {
    /** A payload (Payload) arrived. */
    void onPayload(Object payload);

    void onUpdate(UpdateEvent event);

    /** Timed metadata entries (TimedEntries) arrived. */
    void onTimedEntries(Object entries);

    void onItems(List<?> items);
}
