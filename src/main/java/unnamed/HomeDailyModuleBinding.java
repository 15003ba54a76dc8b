/*
 * Holds the daily module card's views as fields so callers need no id lookups, and getRoot hands
 * out the outer FrameLayout. Six of the views can be reached under two names each, because the
 * constructor copies the same references into the alias fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class HomeDailyModuleBinding implements ViewBinding {
    public final android.widget.FrameLayout root;
    public final android.widget.ImageView collapseIcon;
    public final android.widget.ImageView moduleBg;
    public final android.widget.TextView moduleBody;
    public final android.widget.FrameLayout moduleCard;
    public final android.widget.TextView moduleGo;
    public final android.widget.ImageView moduleMore;
    public final android.view.View moduleShade;
    public final android.widget.TextView moduleTitle;
    /** The same views under the names the card toggle reads them by. */
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView headerIcon;
    public final android.widget.ImageView arrowIcon;
    public final android.widget.TextView summary;
    public final android.widget.TextView body;
    public final android.widget.ImageView expandHint;

    /**
     * Takes the nine views in layout order and stores each one unchanged; nothing here checks for
     * null.
     */
    public HomeDailyModuleBinding(android.widget.FrameLayout root, android.widget.ImageView collapseIcon, android.widget.ImageView moduleBg, android.widget.TextView moduleBody, android.widget.FrameLayout moduleCard, android.widget.TextView moduleGo, android.widget.ImageView moduleMore, android.view.View moduleShade, android.widget.TextView moduleTitle) {
        this.root = root;
        this.collapseIcon = collapseIcon;
        this.moduleBg = moduleBg;
        this.moduleBody = moduleBody;
        this.moduleCard = moduleCard;
        this.moduleGo = moduleGo;
        this.moduleMore = moduleMore;
        this.moduleShade = moduleShade;
        this.moduleTitle = moduleTitle;
        // Each alias is the same object as the field it copies: headerIcon is moduleBg itself, and
        // body is moduleGo rather than moduleBody. moduleCard, moduleShade and moduleTitle have no
        // alias.
        this.container = root;
        this.headerIcon = moduleBg;
        this.arrowIcon = collapseIcon;
        this.summary = moduleBody;
        this.body = moduleGo;
        this.expandHint = moduleMore;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
