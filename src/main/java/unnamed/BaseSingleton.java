package unnamed;

/**
 * Base of the factory that makes reflection objects for callable references; instance is the
 * factory in use (this plain one, as kotlin-reflect is not present).
 */
public class BaseSingleton {
    public static final BaseSingleton instance = new BaseSingleton();
}
