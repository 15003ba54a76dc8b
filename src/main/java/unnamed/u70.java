package unnamed;

/** The widget manager's key of the set of known receiver class names. */
public final class u70 {
    public static final zc1 II = new zc1("list::Providers");
}
