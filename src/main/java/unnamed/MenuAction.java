package unnamed;

/** The actions of the verse popup menu. */
public enum MenuAction {
    Favourite,
    Copy,
    Share,
    AskAI
}
