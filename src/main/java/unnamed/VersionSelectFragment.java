package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The reader's version picker: the cached versions with the selected one marked. A tap stores the
 * choice and, 200 ms after the last tap, reports it to onVersionSelected (see ActionDispatcher 17).
 */
public final class VersionSelectFragment extends BaseDialogFragment {
    public final IntCallback onVersionSelected;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public List<VersionItem> versions;
    public int selectedIndex;
    public VersionAdapter adapter;
    public VersionChangeTask pendingRunnable;

    public VersionSelectFragment(IntCallback onVersionSelected) {
        this.onVersionSelected = onVersionSelected;
        this.versions = BibleSelection.getVersions();
        String current = BibleSelection.getVersion();
        for (int i = 0; i < versions.size(); i++) {
            if (current.equals(versions.get(i).getVersionId())) {
                selectedIndex = i;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Context context = requireContext();
        float density = context.getResources().getDisplayMetrics().density;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(15 * density);
        background.setColor(-658710);
        list.setBackground(background);
        adapter = new VersionAdapter(versions, selectedIndex, new ActionDispatcher(17, this));
        list.setAdapter(adapter);
        // The cached list shows at once; InitialLoadSuspend 14 refreshes it from the server.
        CommonUtilsKt.launch(LifecycleScope.of(this), null, null, new InitialLoadSuspend(this, null, 14), 3);
        return list;
    }

    @Override
    public final void onDestroyView() {
        // A pending change is dropped with the view, so no callback runs after the picker closed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
