package unnamed;

/** An action of a menu or option row, run when its view is clicked. */
public interface OptionAction extends kotlin.jvm.functions.Function0 {
}
