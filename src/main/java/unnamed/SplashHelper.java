package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.media.MediaCodec;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.List;

/**
 * R8-merged holder, one role per constructor:
 * - (Activity): the splash screen's view before Android 12 (core-splashscreen ViewImpl); owner is
 *   the activity, viewHolder the splash view, inflated when first asked for.
 * - (FrameLayout, View, RecyclerView): the story list's view binding; owner is the empty-state
 *   view, viewHolder the list.
 * - (CryptoInfo): the pattern holder of a codec's crypto info (API 24); owner is the crypto info.
 * - (RoomDatabase): WorkManager's dependency queries.
 * - (): the network client's shared marker instance.
 */
public class SplashHelper {
    public Object owner;
    public Object viewHolder;
    public FrameLayout root;
    public androidx.room.RoomDatabase database;

    public SplashHelper() {
    }

    public SplashHelper(Activity activity) {
        this.owner = activity;
    }

    public SplashHelper(FrameLayout root, View emptyState, RecyclerView list) {
        this.root = root;
        this.owner = emptyState;
        this.viewHolder = list;
    }

    public SplashHelper(MediaCodec.CryptoInfo cryptoInfo) {
        this.owner = cryptoInfo;
    }

    public SplashHelper(androidx.room.RoomDatabase database) {
        this.database = database;
    }

    /** The splash view, inflated from splash_screen_view on first use. */
    public ViewGroup getView() {
        if (viewHolder == null) {
            viewHolder = View.inflate((Activity) owner, R.layout.splash_screen_view, null);
        }
        return (ViewGroup) viewHolder;
    }

    /** The view the exit animation is posted on. */
    public View getContentView() {
        return getView();
    }

    /** Puts the splash view over the whole of the activity's window. */
    public void attachView() {
        ((ViewGroup) ((Activity) owner).getWindow().getDecorView()).addView(getView(),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes the splash view off the window. */
    public void detachView() {
        ViewGroup view = getView();
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** The ids of the work that waits on the given work. */
    public List<String> getDependents(String workSpecId) {
        ArrayList<String> ids = new ArrayList<>();
        try (Cursor cursor = database.query(new SimpleSQLiteQuery(
                "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", new Object[]{workSpecId}))) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }
}
