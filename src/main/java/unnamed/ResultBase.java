package unnamed;

/** Base of the app's sealed result types. */
public abstract class ResultBase {
}
