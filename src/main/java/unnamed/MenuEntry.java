package unnamed;

/** Base of MenuRow. */
public abstract class MenuEntry extends MenuRowItem {
}
