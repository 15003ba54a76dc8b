package unnamed;

/** Base type of result values such as {@link Success}. */
public abstract class ApiResult {
}
