/*
 * Holds one of three setups, chosen by constructor: a session implementation built from a Context,
 * an owner object, or an unmodifiable list of three or five keys. Fields a setup does not use stay
 * null, and keys is empty unless the queue was made by of.
 */
package unnamed;

import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Media session holder (MediaSessionCompat shape: impl, active listeners), also built over a
 * controller (owner), or as a fixed list of keys (of).
 */
public class EventQueue extends DataSourceFactory {
    public final Object impl;
    public final ArrayList activeListeners = new ArrayList();
    public final Object owner;
    public final List keys;

    public EventQueue(Context context) {
        this.impl = new SessionImpl(context, "BiblePlayback");
        this.owner = null;
        this.keys = Collections.emptyList();
    }

    public EventQueue(Object owner) {
        this.impl = null;
        this.owner = owner;
        this.keys = Collections.emptyList();
    }

    /**
     * Private, so key lists come only from the of factories; the list keeps the order the
     * arguments were given in.
     */
    private EventQueue(String[] keys) {
        this.impl = null;
        this.owner = null;
        this.keys = Collections.unmodifiableList(Arrays.asList(keys));
    }

    public static EventQueue of(String k1, String k2, String k3) {
        return new EventQueue(new String[] {k1, k2, k3});
    }

    public static EventQueue of(String k1, String k2, String k3, String k4, String k5) {
        return new EventQueue(new String[] {k1, k2, k3, k4, k5});
    }

    /**
     * Works only on a queue built from a Context, because the other constructors leave impl null
     * and the cast call then has nothing to act on.
     */
    public final void setPlaybackState(PlaybackStateCompat state) {
        ((SessionImpl) impl).setPlaybackState(state);
    }
}
