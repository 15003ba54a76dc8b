/*
 * Forwards a view click to the stored ActionTask's invoke. The action number is kept, but every
 * value, 0 included, leads to that same call.
 */
package unnamed;

import android.view.View;

/** Click handlers or click action wrappers for Activity/Adapter actions. */
public final class ActionClickListener implements View.OnClickListener {
  public final int action;
  public final ActionTask owner;

  public ActionClickListener(ActionTask owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    switch (this.action) {
      case 0: this.owner.invoke(); break;
      default: this.owner.invoke(); break;
    }
  }
}
