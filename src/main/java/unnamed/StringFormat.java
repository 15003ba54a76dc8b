/*
 * Both methods hand their arguments unchanged to StringUtils2.combine and HashUtil.finish, in the
 * same order.
 */
package unnamed;

public final class StringFormat {
    public static int hashWith(int acc, int factor, boolean value) {
        return StringUtils2.combine(acc, factor, value);
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return HashUtil.finish(builder, value, end);
    }
}
