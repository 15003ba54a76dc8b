/*
 * Runs one of three stored jobs when invoked, chosen by kind, with first and second cast to the
 * types that kind needs. It always returns the unit value.
 */
package unnamed;

/** Stored action whose work is selected by its kind. */
public final class ActionTask implements Listener {
  public final int kind;
  public final Object first;
  public final Object second;

  public ActionTask(Object first, int kind, Object second) {
    this.first = first;
    this.kind = kind;
    this.second = second;
  }

  @Override
  public Object invoke() {
    UnitValue _t = UnitValue.INSTANCE;
    switch (kind) {
      case 0: {
        Listener task = (Listener) this.first;
        AppDialog dialog = (AppDialog) this.second;
        // The task runs first, and the dialog is dismissed only after run returns.
        task.run();
        dialog.dismiss();
        break;
      }
      case 1:
        ((IntCallback) ((ChatAdapter) this.first).defaultTab).onItemEvent(((DayHeaderItem) this.second).value);
        break;
      // Any kind other than 0 or 1 passes the chapter row's day and index to the adapter's
      // callback.
      default: {
        ChatAdapter adapter = (ChatAdapter) this.first;
        ChapterRowItem item = (ChapterRowItem) this.second;
        adapter.callback.invoke(item.day, item.index);
        break;
      }

    }
    return _t;
  }
}
