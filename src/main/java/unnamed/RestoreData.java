package unnamed;

/** The state a lifecycle callback gets back when its owner is restored (ValueType.onRestore). */
public interface RestoreData {
}
