/*
 * Turns animator start and end callbacks into SearchView transition states, together with the
 * scrim, search bar and keyboard changes that go with them. The phase fixed at construction picks
 * the handlers: 0 and 2 run the show sequence, while 1 and any other value run the hide sequence.
 * Phase 2 differs only at start, where it sets SHOWING instead of fading the bar's center view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.search.SearchView.TransitionState;

public final class SearchTransitionListener extends AnimatorListenerAdapter
{
  
  final int phase;
  final SearchTransitionHost host;
  
  public SearchTransitionListener(SearchTransitionHost host, int phase)
  {
    this.phase = phase;
    this.host = host;
  }
  
  @Override
  public final void onAnimationEnd(Animator animation)
  {
    switch (phase) {
      case 0:
        _showEnd();
        return;
      
      case 1:
        _hideEnd();
        return;
      
      case 2:
        _showEnd();
        return;
      
      default:
        _hideEnd();
    }
  }
  
  @Override
  public final void onAnimationStart(Animator animation)
  {
    switch (phase) {
      case 0:
        _showStart();
        return;
      
      case 1:
        _hideStart();
        return;
      
      case 2:
        host.scrim.setVisibility(View.VISIBLE);
        LibraryInternals.call(host.searchView, "setTransitionState", TransitionState.SHOWING);
        return;
      
      default:
        _hideStart();
    }
  }
  
  private void _showStart()
  {
    host.scrim.setVisibility(View.VISIBLE);
    SearchBar searchBar = host.searchBar;
    // The release build null-checked a SearchBar field here.
    View centerView = searchBar.getCenterView();
    if (centerView != null) {
      // Alpha 0 hides the center view but keeps it in the layout; a null center view is skipped.
      centerView.setAlpha(0.0f);
    }
  }
  
  private void _hideStart()
  {
    LibraryInternals.call(host.searchView, "setTransitionState", TransitionState.HIDING);
  }
  
  private void _hideEnd()
  {
    host.scrim.setVisibility(View.GONE);
    SearchView searchView = host.searchView;
    // In adjust-nothing soft input mode, focus and keyboard are left alone; otherwise focus is
    // cleared before the state becomes HIDDEN.
    if (!(Boolean) LibraryInternals.call(searchView, "isAdjustNothingSoftInputMode")) {
      searchView.clearFocusAndHideKeyboard();
    }
    LibraryInternals.call(searchView, "setTransitionState", TransitionState.HIDDEN);
  }
  
  private void _showEnd()
  {
    SearchView searchView = host.searchView;
    // Same soft input check as the hide path, but here focus and the keyboard are requested before
    // SHOWN is set.
    if (!(Boolean) LibraryInternals.call(searchView, "isAdjustNothingSoftInputMode")) {
      LibraryInternals.call(searchView, "requestFocusAndShowKeyboardIfNeeded");
    }
    LibraryInternals.call(searchView, "setTransitionState", TransitionState.SHOWN);
  }
}
