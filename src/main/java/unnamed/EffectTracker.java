package unnamed;

/** Collects remembered objects entering and leaving a composition (Compose's RememberManager). */
public interface EffectTracker {
}
