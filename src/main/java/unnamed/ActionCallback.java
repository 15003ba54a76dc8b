package unnamed;

/** A function of one argument, held by adapters as an item action. */
public interface ActionCallback extends kotlin.jvm.functions.Function1 {
}
