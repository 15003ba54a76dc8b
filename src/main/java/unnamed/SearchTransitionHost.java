package unnamed;

import android.view.View;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

/** The views a search open/close transition moves: the search view, its bar and the scrim. */
public final class SearchTransitionHost {
    public final SearchView searchView;
    public final SearchBar searchBar;
    public final View scrim;

    public SearchTransitionHost(SearchView searchView, SearchBar searchBar, View scrim) {
        this.searchView = searchView;
        this.searchBar = searchBar;
        this.scrim = scrim;
    }
}
