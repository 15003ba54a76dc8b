package unnamed;

/** Something a request registers with its lifecycle and removes when the request ends. */
public abstract class Effect implements Listener2 {
}
