package unnamed;

/** A list item handed as is to its click callback. */
public interface PopupMenuItem {
}
