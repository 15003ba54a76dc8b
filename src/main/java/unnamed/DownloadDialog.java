package unnamed;

import android.content.Context;

/** The in-app update dialog: what is new, then the download progress. */
public final class DownloadDialog extends TaskKey {
    public DownloadDialog(Context context) {
        super(context);
    }
}
