package unnamed;

/** The syntax the lite runtime builds its schemas with. */
public final class Syntaxes {
    public static final Syntax syntax = Syntax.PROTO2;
}
