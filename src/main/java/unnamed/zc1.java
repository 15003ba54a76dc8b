package unnamed;

/** A DataStore preferences key: equal keys have equal names. */
public final class zc1 {
    public final String l;

    public zc1(String name) {
        this.l = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zc1 && l.equals(((zc1) other).l);
    }

    @Override
    public int hashCode() {
        return l.hashCode();
    }

    @Override
    public String toString() {
        return l;
    }
}
