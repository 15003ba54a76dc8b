package unnamed;

/** The actions of the verse popup menu, in ordinal order: favourite, copy, share, ask AI. */
public enum MenuAction implements PopupMenuItem {
    Favourite,
    Copy,
    Share,
    AskAI;

    /** The action's name as logged with the verse menu events. */
    public final String type = name();
}
