package unnamed;

/** An item TopInsetListener configures as a callback: a mode, and a flag raised for mode 1. */
public class ConfigurableItem {
    public boolean flag;
    public int mode;
}
