package unnamed;

/** A function of one argument. */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1 {
}
