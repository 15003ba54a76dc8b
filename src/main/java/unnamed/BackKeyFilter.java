package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Dialog key listener that consumes the release of the back key. */
public final class BackKeyFilter implements DialogInterface.OnKeyListener {
  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // Only the release of the back key is consumed; the press and all other keys return false and
    // get default handling.
    return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
  }
}
