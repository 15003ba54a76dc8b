/*
 * Shows a list of chat history for one session type. onCreateView inflates the layout and builds
 * the binding only if the historyList view exists, reporting its resource name otherwise.
 * onViewCreated reads the sessionType argument, configures the RecyclerView with a
 * ChatSettingsAdapter, padding and spacing, then starts a GlanceActionRunner for that type in the
 * lifecycle scope. It depends on onCreateView having set the binding first, and onDestroyView
 * clears it.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnotia.audiobook.R;

public final class ChatHistoryFragment extends BaseFragment {
    public FragmentChatHistoryBinding binding;
    public ChatSettingsAdapter adapter;
    public String sessionType;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.fragment_chat_history_list, viewGroup, false);
        
        int historyListId = R.id.historyList;
        // The lookup may return null, so the layout is checked for the list before the binding is
        // built.
        RecyclerView historyList = (RecyclerView) ViewBinder.findOptionalView(rootView, historyListId);
        
        if (historyList != null) {
            FrameLayout root = (FrameLayout) rootView;
            this.binding = new FragmentChatHistoryBinding(root, historyList);
            return root;
        }
        
        ErrorReporter.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(historyListId)));
        return null;
    }

    @Override
    public final void onViewCreated(View view) {
        String arg = getArgs().getString("sessionType");
        // A missing argument falls back to "chat_tab".
        String defaultType = arg == null ? "chat_tab" : arg;
        this.sessionType = defaultType;

        float displayDensity = getResources().getDisplayMetrics().density;
        // 20 dp in pixels, truncated by the cast: a density of 2.75 gives 55.
        int padding = (int) (20 * displayDensity);

        ChatSettingsAdapter adapter = new ChatSettingsAdapter(new ActionDispatcher(4, this));
        this.adapter = adapter;
        FragmentChatHistoryBinding binding = this.binding;
        RecyclerView recyclerView = binding.historyList;

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        FragmentChatHistoryBinding binding2 = this.binding;
        ChatSettingsAdapter historyAdapter = this.adapter;
        // Guards the adapter field before it is attached.
        if (historyAdapter == null) {
            GuideState.throwUninitialized("adapter");
            throw null;
        }
        binding2.historyList.setAdapter(historyAdapter);
        
        FragmentChatHistoryBinding binding3 = this.binding;
        // With no item animator, changes appear without animation.
        binding3.historyList.setItemAnimator(null);
        
        FragmentChatHistoryBinding binding4 = this.binding;
        binding4.historyList.setHasFixedSize(true);
        
        FragmentChatHistoryBinding binding5 = this.binding;
        binding5.historyList.setPadding(padding, padding, padding, padding);
        
        FragmentChatHistoryBinding binding6 = this.binding;
        // The decoration receives the same density used for the padding.
        binding6.historyList.addItemDecoration(new SpacingItemDecoration(1, displayDensity));

        String type = this.sessionType;
        if (type == null) {
            GuideState.throwUninitialized("sessionType");
            throw null;
        }
        
        // The runner receives the fragment and the resolved session type.
        CommonUtilsKt.createSharedState(LifecycleScope.scopeOf(getLifecycleOwner()), null, null, new GlanceActionRunner(this, type, null, 4), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("bvpage", "enter ".concat(ChatHistoryFragment.class.getSimpleName()));
    }

    @Override
    public final void onDestroyView() {
        // The binding is dropped with the view, so the next onCreateView builds a new one.
        // It ends in the super call, as onResume does.
        this.binding = null;
        super.onDestroyView();
    }
}
