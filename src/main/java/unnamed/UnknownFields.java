package unnamed;

/** Fields a parser did not know, kept as parallel tag and value arrays. */
public class UnknownFields {
    public int count;
    public int[] tags;
    public Object[] values;

    public UnknownFields(int count, int[] tags, Object[] values) {
        this.count = count;
        this.tags = tags;
        this.values = values;
    }
}
