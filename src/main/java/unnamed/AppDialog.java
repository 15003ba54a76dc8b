package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The app's dialogs: an AppCompat dialog that callers show, check and dismiss. */
public class AppDialog extends AppCompatDialog {
    public AppDialog(Context context, int theme) {
        super(context, theme);
    }
}
