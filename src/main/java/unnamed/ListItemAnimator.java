package unnamed;

/** Item animator type returned for a list; the default animator is its base. */
public class ListItemAnimator extends DefaultListItemAnimator {
}
