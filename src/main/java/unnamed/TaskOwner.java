package unnamed;

/**
 * What a kind-1 CompletionTask is made for. CompletionTask does not keep it and no caller makes
 * one, so no member of it is known.
 */
public interface TaskOwner {
}
