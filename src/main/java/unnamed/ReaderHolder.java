package unnamed;

/** What SwitchProvider case 13 builds: holds the reader factory it is given. */
public final class ReaderHolder {
    public final ReaderFactory factory;

    public ReaderHolder(ReaderFactory factory) {
        this.factory = factory;
    }
}
