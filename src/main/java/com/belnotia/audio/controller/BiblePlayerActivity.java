/*
 * Hosts a BiblePlayerFragment in android.R.id.content. When started with the overFullScreen extra,
 * the window is transparent with the content behind it dimmed. The from extra is forwarded to the
 * fragment's arguments and defaults to "tab". A static foreground flag tracks whether an instance
 * exists.
 */
package com.belnotia.audio.controller;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.belnotia.audiobook.R;

import unnamed.BiblePlayerFragment;
import unnamed.BaseActivity;
import unnamed.EdgeToEdgeUtils;
import unnamed.BaseFragment;
import androidx.fragment.app.FragmentTransaction;

public final class BiblePlayerActivity extends BaseActivity {

    /**
     * Set in onCreate and onResume and cleared only in onDestroy, so it stays true while the
     * activity is paused or stopped.
     */
    public static boolean foreground;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean overFullScreen = getIntent().getBooleanExtra("overFullScreen", false);
        // The theme must be set before super.onCreate to take effect on the window.
        if (overFullScreen) {
            setTheme(R.style.Theme_BiblePlayerOverFullScreen);
        }
        super.onCreate(savedInstanceState);

        EdgeToEdgeUtils.apply(getWindow());
        if (overFullScreen) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Flag 2 is FLAG_DIM_BEHIND; with dimAmount 0.5 the content behind is dimmed by half.
            getWindow().addFlags(2);
            Window window = getWindow();
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }

        String from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "tab";
        }

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding another would duplicate it.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            BaseFragment fragment = new BiblePlayerFragment();
            Bundle args = new Bundle();
            args.putString("from", from);
            fragment.setArguments(args);
            transaction.replace(android.R.id.content, fragment, null);
            transaction.commit();
        }
        foreground = true;
    }

    @Override
    public final void onDestroy() {
        foreground = false;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("bvpage", "enter BiblePlayerActivity");

        foreground = true;
    }
}
