package unnamed;

/** The empty-state error a SessionSource may report (TypedHolder.getEmptyState gives none); no members are called through it. */
public interface SessionError {
}
