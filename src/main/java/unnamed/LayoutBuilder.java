package unnamed;

/** Instances a recompose scope read, each with the token of the pass that read it. */
public class LayoutBuilder {
    public Object[] items = new Object[4];
    public int[] codes = new int[4];
    public int size;

}
