package unnamed;

/** A state that carries an error. */
public interface ThrowableHolder {
    Throwable getError();
}
