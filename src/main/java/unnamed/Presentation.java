package unnamed;

/**
 * A seek map: whether seeking is possible, the duration, and the pair of seek points around a
 * time. Implementers name the three operations either isClosed/getSizeBytes/openForRead (the
 * forwarding maps) or hasPoints/getDuration/getSegment (the keyframe series); each name of a pair
 * answers with the other, so an implementer overrides one name of each pair.
 */
public interface Presentation {
    default boolean isSeekable() {
        return hasPoints();
    }

    default boolean hasPoints() {
        return isClosed();
    }

    default boolean isClosed() {
        return hasPoints();
    }

    default long getDuration() {
        return getSizeBytes();
    }

    default long getSizeBytes() {
        return getDuration();
    }

    default NodePair getSegment(long time) {
        return openForRead(time);
    }

    default NodePair openForRead(long position) {
        return getSegment(position);
    }
}
