package unnamed;

/** Base of the action-provider wrappers; subclasses hold the wrapped provider. */
public class ActionProviderBase {
}
