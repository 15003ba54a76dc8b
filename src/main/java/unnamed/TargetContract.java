package unnamed;

/** Marks the objects an image result can be delivered to. */
public interface TargetContract {
}
