package unnamed;

/** A function of three arguments, such as the day-style lookup (date, future, selected). */
public interface TriFunction extends kotlin.jvm.functions.Function3 {
}
