package unnamed;

import android.content.Context;

/** The dialog an update download reports to (the key of its DownloadTask); the installer closes it as an AppDialog. */
public class TaskKey extends AppDialog {
    public TaskKey(Context context) {
        super(context, 0);
    }
}
