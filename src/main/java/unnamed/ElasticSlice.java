package unnamed;

/** Starts a data-class toString: the five parts appended in order. */
public class ElasticSlice {
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
