/*
 * Builds a chat-history screen with a back button, a title, a segment bar and a ViewPager2 of
 * pages. onCreate inflates the layout, checks each required child view in a fixed order, and
 * stores the views in a binding. It then sets up insets, the title font, the back-button handler,
 * the pager adapter and the selection hooks between the segment bar and the pager. If any lookup
 * fails, it throws with the resource name of the view that was missing.
 */
package com.belnotia.audio.controller;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belnotia.audio.view.HistorySegmentBar;
import com.belnotia.audiobook.R;

import java.util.WeakHashMap;

import unnamed.BaseActivity;
import unnamed.CalendarSheetBinding;
import unnamed.ChatHistoryPagerAdapter;
import unnamed.ClickAction;
import unnamed.CompositePageChangeCallback;
import unnamed.DeferredAction;
import unnamed.Exceptions;
import unnamed.Fonts;
import unnamed.InsetsPaddingListener;
import unnamed.SelectionListener;
import unnamed.ViewHelper;
import unnamed.ViewInsets;
import unnamed.ViewLookup;
import unnamed.ViewTags;

public final class ChatHistoryActivity extends BaseActivity {
    /**
     * Index handed to the segment bar as its first selection, once every other listener and the
     * adapter are in place.
     */
    public static final int DEFAULT_TAB = 0;

    /**
     * Assigned only after every required view is found, so it stays null if onCreate throws.
     */
    public CalendarSheetBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewHelper.enableEdgeToEdge(getWindow());
        View view = getLayoutInflater().inflate(R.layout.activity_chat_history, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.navBack;
        // Each lookup is nested inside the previous one, and id is moved forward just before it.
        // If navBar is missing, for example, id already holds R.id.navBar when control reaches the
        // throw.
        ImageButton navBack = (ImageButton) ViewLookup.findChildViewById(view, R.id.navBack);
        if (navBack != null) {
            id = R.id.navBar;
            // navBar is only checked for presence; it is not passed into the binding.
            if ((LinearLayout) ViewLookup.findChildViewById(view, R.id.navBar) != null) {
                id = R.id.navTitle;
                TextView navTitle = (TextView) ViewLookup.findChildViewById(view, R.id.navTitle);
                if (navTitle != null) {
                    // The inflated root itself is cast, so the layout's top-level element must be
                    // a LinearLayout.
                    LinearLayout root = (LinearLayout) view;
                    id = R.id.segmentBar;
                    HistorySegmentBar segmentBar = (HistorySegmentBar) ViewLookup.findChildViewById(view, R.id.segmentBar);
                    if (segmentBar != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewLookup.findChildViewById(view, R.id.viewPager);
                        if (viewPager != null) {
                            binding = new CalendarSheetBinding(root, navBack, navTitle, segmentBar, viewPager, 0);
                            setContentView(root);

                            // The insets listener goes on the root; the pager then gets its
                            // adapter before its page-change callback, with one offscreen page
                            // kept and swiping enabled.
                            LinearLayout rootLayout = (LinearLayout) binding.root;
                            InsetsPaddingListener insetsListener = new InsetsPaddingListener(17);
                            WeakHashMap tags = ViewTags.tags;
                            ViewInsets.setInsetsListener(rootLayout, insetsListener);

                            ((TextView) binding.navTitle).setTypeface(Fonts.getRegularTypeface());
                            ((ImageButton) binding.navBack).setOnClickListener(new ClickAction(3, this));

                            ((ViewPager2) binding.viewPager).setAdapter(
                                    new ChatHistoryPagerAdapter(getSupportFragmentManager(), lifecycleRegistry, 1));
                            ((ViewPager2) binding.viewPager).setOffscreenPageLimit(1);
                            ((ViewPager2) binding.viewPager).setUserInputEnabled(true);
                            ((ViewPager2) binding.viewPager).post(new DeferredAction(9, this));
                            ((HistorySegmentBar) binding.segmentBar).setOnSelected(new SelectionListener(3, this));
                            ((ViewPager2) binding.viewPager).registerOnPageChangeCallback(
                                    new CompositePageChangeCallback(1, this));
                            ((HistorySegmentBar) binding.segmentBar).setSelectedIndex(DEFAULT_TAB);
                            // Returning here skips the throw below, which is reached only when a
                            // lookup returned null.
                            return;
                        }
                    }
                }
            }
        }
        Exceptions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The same "bvpage" tag is used by the other screens' onResume logs.
        Log.d("bvpage", "enter ChatHistoryActivity");
    }
}
