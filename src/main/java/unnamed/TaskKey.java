package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The dialog an update download reports to (the key of its DownloadTask). */
public class TaskKey extends AppCompatDialog {
    public TaskKey(Context context) {
        super(context);
    }
}
