/*
 * Starts a builder from the five strings through builderOf, which it inherits from ElasticSlice.
 */
package unnamed;

public final class StringFormatUtils extends ElasticSlice {
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }
}
