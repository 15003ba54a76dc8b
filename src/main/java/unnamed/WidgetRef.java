package unnamed;

/** Owner of recompose scopes (Compose's RecomposeScopeOwner). */
public interface WidgetRef {
}
