/*
 * Builds the chat screen in two stages. onCreateView inflates the layout, looks up four required
 * child views and keeps them in a binding, failing with the resource name of the first one
 * missing. onViewCreated then makes the list a two-column grid with an adapter, wires the bottom
 * entry's click listeners and insets, logs a page view and launches two loaders. onDestroyView
 * drops the binding, so the view code only works between onCreateView and onDestroyView.
 * sendBibleGuide logs a click and starts a chat activity seeded with the guide title, welcome text
 * and question list.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.List;

public final class ChatFragment extends BaseFragment {
    public HomeDailyPhrase listener;
    public CalendarSheetBinding binding;
    public ChatAdapter2 adapter;
    public boolean isStarted;
    /**
     * String resource ids of the five guide questions; sendBibleGuide resolves each with
     * getString.
     */
    public static final List bibleGuideQuestions = ViewBinder.listOf(new Integer[]{
       R.string.chat_bible_guide_question_0,
       R.string.chat_bible_guide_question_1,
       R.string.chat_bible_guide_question_2,
       R.string.chat_bible_guide_question_3,
       R.string.chat_bible_guide_question_4
    });

      public final void sendBibleGuide() {
         HashUtil.logEvent("entry", "bottom_guide", "chat_bible_guide_entry", "click");
         Iterable iterable;
         ArrayList list = new ArrayList<>(CollectionUtils.asCollection(iterable = bibleGuideQuestions));
         for (Number number : (Iterable<Number>) iterable) {
            String msg = getString(number.intValue());
            list.add(msg);
         }
         // The title and welcome text are resolved from resources here, at the moment of the
         // click.
         startActivity(ValueType.createChatIntent(
            requireContext(),
            "chat_tab",
            null,
            null,
            getString(R.string.Bible_Guide),
            getString(R.string.chat_bible_guide_welcome),
            list,
            28
         ));
      }

      @Override
      public final void onViewCreated(View view) {
         // The same screen density goes to both the adapter and the spacing decoration.
         float density = getResources().getDisplayMetrics().density;
         adapter = new ChatAdapter2(density);
         // These getClass() calls throw NullPointerException if binding is null, which is the case
         // after onDestroyView.
         binding.getClass();
         ((RecyclerView)binding.chatList).setItemAnimator(null);
         binding.getClass();
         ((RecyclerView)binding.chatList).addItemDecoration(new SpacingItemDecoration(0, density));
         binding.getClass();
         RecyclerView view1 = (RecyclerView)binding.chatList;
         requireContext();
         // Two columns; the span-size lookup lets the header rows take both.
         GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
         manager.setSpanSizeLookup(new GridSpanSizeLookup(0, this));
         view1.setLayoutManager(manager);
         binding.getClass();
         RecyclerView view2 = (RecyclerView)binding.chatList;
         ChatAdapter2 adapter = this.adapter;
         view2.setAdapter(adapter);
         adapter = this.adapter;
         // The first item is rebound so it shows the listener value just placed on the adapter.
         adapter.verse = listener;
         adapter.notifyItemChanged(0);
         adapter = this.adapter;
         // The adapter keeps callbacks to this fragment's openPrayer and openChat, the latter
         // taking a ChatSceneDto.
         OpenPrayerReference ref = new OpenPrayerReference(0, this, ChatFragment.class, "openPrayer", "openPrayer()V", 0, 0);
         adapter.viewHolderFactory = ref;
         OpenChatReference ref2 = new OpenChatReference(1, this, ChatFragment.class, "openChat", "openChat(Lcom/belnotia/audio/model/chat/ChatSceneDto;)V", 0, 2);
         adapter.dataHolder = ref2;
         binding.getClass();
         View view4 = (RecyclerView)binding.chatList;
         // Size the cards now if the list already has a width, otherwise once it is laid out
         if (view4.isLaidOut() && !view4.isLayoutRequested()) {
            ChatAdapter2 adapter2 = this.adapter;
            adapter2.updateCardSize(view4.getWidth());
         } else {
            view4.addOnLayoutChangeListener(new LayoutChangeListener(1, this));
         }
         binding.getClass();
         ((TextView)binding.bottomEntryText).setTypeface(FontLoader.getRegularTypeface());
         binding.getClass();
         ((FrameLayout)binding.bottomEntry).setOnClickListener(new ChatClickListener(this, 0));
         binding.getClass();
         ((ImageView)binding.bottomEntrySend).setOnClickListener(new ChatClickListener(this, 1));
         binding.getClass();
         ViewInsets.applyInsets((FrameLayout)binding.root, new ActionDispatcher2(4, this));
         binding.getClass();
         InsetsHelper.setup((FrameLayout)binding.root);
         AnalyticsLogger.log("chat_page", "view", EmptyParams.EMPTY_MAP);
         // Both loaders run in the view lifecycle owner's scope, tied to the same view that
         // onDestroyView releases.
         CommonUtilsKt.launch(LifecycleScope.getLifecycleScope(this.getViewLifecycleOwner()), null, null, new ChatContentLoader(this, null, 0), 3);
         CommonUtilsKt.launch(LifecycleScope.getLifecycleScope(this.getViewLifecycleOwner()), null, null, new ChatContentLoader(this, null, 1), 3);
      }

      @Override
      public final void onResume() {
         super.onResume();
         Log.d("bvpage", "enter " + ChatFragment.class.getSimpleName());
         // Reset to false on every resume.
         isStarted = false;
      }

      @Override
      public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
         View view = inflater.inflate(R.layout.fragment_chat, container, false);
         // missingId always names the view being looked up and moves forward only after each find
         // succeeds; if bottomEntry is found but bottomEntrySend is not, the failure names
         // bottomEntrySend.
         int missingId = R.id.bottomEntry;
         FrameLayout bottomEntry = (FrameLayout)ViewBinder.findView(view, R.id.bottomEntry);
         if (bottomEntry != null) {
            missingId = R.id.bottomEntrySend;
            ImageView bottomEntrySend = (ImageView)ViewBinder.findView(view, R.id.bottomEntrySend);
            if (bottomEntrySend != null) {
               missingId = R.id.bottomEntryText;
               TextView bottomEntryText = (TextView)ViewBinder.findView(view, R.id.bottomEntryText);
               if (bottomEntryText != null) {
                  missingId = R.id.chatList;
                  RecyclerView chatList = (RecyclerView)ViewBinder.findView(view, R.id.chatList);
                  if (chatList != null) {
                     // The inflated root must be a FrameLayout, since the binding and the insets
                     // setup both take it as one.
                     FrameLayout root = (FrameLayout)view;
                     binding = new CalendarSheetBinding(root, bottomEntry, bottomEntrySend, bottomEntryText, chatList, 12);
                     return root;
                  }
               }
            }
         }

         // Reached only when some required child is missing; the null return follows the failure
         // call.
         ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         return null;
      }

      @Override
      public final void onDestroyView() {
         // Cleared before the superclass call, so nothing holds the destroyed view hierarchy.
         binding = null;
         super.onDestroyView();
      }


}
