/*
 * An unsupported-operation error that carries the absent Dependency; its message is "Missing "
 * followed by the dependency's string form, or "Missing null".
 */
package unnamed;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final Dependency dependency;

    public MissingDependencyException(Dependency dependency) {
        this.dependency = dependency;
    }

    @Override
	public final String getMessage() {
        return "Missing ".concat(String.valueOf(dependency));
    }
}
