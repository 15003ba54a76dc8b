package unnamed;

/** Maps a stored kind number to its 1-based kind, or 0 when the number is unknown. */
public final class KindMapper {
    public static int fromNumber(int number) {
        return EnumVerifiers.KIND.isInRange(number) ? number + 1 : 0;
    }
}
