/*
 * Builds a guide screen with a background video and a tappable text view. onCreate inflates the
 * layout, looks up each required view in turn, and either binds them all into a ViewHolderBundle
 * or reports the first one that is missing. Once the views are bound, it sizes the page indicator
 * from the shared GuideState.pageState, which it creates if no earlier screen did. It then sets
 * fonts, logs two start events and points the video view at a resource URI. onPause pauses the
 * video, onResume restarts it only when videoStarted is true, and onResume also starts or resumes
 * background music through ApiFactory's static fields.
 */
package com.belnotia.audio.controller;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audio.view.FullBleedVideoView;
import com.belnotia.audio.view.GuidePageIndicator;
import com.belnotia.audiobook.R;

import java.util.List;

import unnamed.AgeStep;
import unnamed.AppConfig;
import unnamed.ApiFactory;
import unnamed.BaseActivity;
import unnamed.DebugLogger;
import unnamed.EdgeToEdgeUtils;
import unnamed.EmptyParams;
import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.GenderStep;
import unnamed.GuidePage;
import unnamed.GuideState;
import unnamed.InsetsHelper;
import unnamed.LifecycleTask;
import unnamed.PageState;
import unnamed.PrayerPage;
import unnamed.TopInsetListener;
import unnamed.VersionStep;
import unnamed.ViewBinder;
import unnamed.ViewClickListener;
import unnamed.ViewHolderBundle;
import unnamed.ViewInsets;
import unnamed.VideoReadyListener;

public final class GuideJesusActivity extends BaseActivity {

    /**
     * Indicator position for this screen, the first dot of the guide.
     */
    public static final int INITIAL_PAGE = 0;

    public ViewHolderBundle binding;
    /**
     * When true, onResume restarts the video; onPause pauses it whatever this flag holds.
     */
    public boolean videoStarted;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeUtils.applyEdgeToEdge(getWindow());
        super.onCreate(savedInstanceState);
        // Inflated without a parent so that the root FrameLayout itself becomes the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_guide_jesus, null, false);
        // missingId is advanced just before each lookup, so when a lookup returns null it already
        // holds that view's ID; for example, if guideTitle is absent, the failure message names
        // guideTitle.
        int missingId = R.id.a2TextArea;
        // a2TextArea only has to exist; the reference is not kept.
        if ((LinearLayout) ViewBinder.findChildViewById(root, R.id.a2TextArea) != null) {
            missingId = R.id.abVideo;
            FullBleedVideoView videoView = (FullBleedVideoView) ViewBinder.findChildViewById(root, R.id.abVideo);
            if (videoView != null) {
                FrameLayout layout = (FrameLayout) root;
                missingId = R.id.guideSubtitle;
                TextView subtitleView = (TextView) ViewBinder.findChildViewById(root, R.id.guideSubtitle);
                if (subtitleView != null) {
                    missingId = R.id.guideTitle;
                    TextView titleView = (TextView) ViewBinder.findChildViewById(root, R.id.guideTitle);
                    if (titleView != null) {
                        missingId = R.id.letsPrayButton;
                        TextView prayButton = (TextView) ViewBinder.findChildViewById(root, R.id.letsPrayButton);
                        if (prayButton != null) {
                            missingId = R.id.pageIndicator;
                            GuidePageIndicator indicator = (GuidePageIndicator) ViewBinder.findChildViewById(root, R.id.pageIndicator);
                            if (indicator != null) {
                                missingId = R.id.placeholdImage;
                                ImageView placeholderImage = (ImageView) ViewBinder.findChildViewById(root, R.id.placeholdImage);
                                if (placeholderImage != null) {
                                    // The casts below assume the field order follows this argument
                                    // order after the root layout: first is the video view and
                                    // fifth is the page indicator.
                                    binding = new ViewHolderBundle(layout, videoView, subtitleView, titleView, prayButton, indicator, placeholderImage);
                                    setContentView(layout);

                                    // 生命周期注册
                                    getLifecycleHost().register(this, new LifecycleTask(0, true));

                                    GuidePageIndicator pageIndicator = (GuidePageIndicator) binding.fifth;
                                    // The top inset listener is attached first, and the request
                                    // then makes insets apply to the indicator now rather than
                                    // waiting for the next layout change.
                                    ViewInsets.applyInsets(pageIndicator, new TopInsetListener(30, 2));
                                    InsetsHelper.requestApplyInsets(pageIndicator);

                                    // Page state is shared through GuideState and built lazily by
                                    // whichever guide screen runs first; with the four steps
                                    // listed, totalPages is 4 + 2 = 6.
                                    PageState state = GuideState.pageState;
                                    if (state == null) {
                                        AppConfig config = GuideState.config;
                                        int startIndex = config != null ? config.startIndex : 0;
                                        List pages = ViewBinder.listOf(new GuidePage[]{AgeStep.INSTANCE, GenderStep.INSTANCE, VersionStep.INSTANCE, PrayerPage.INSTANCE});
                                        state = GuideState.pageState = new PageState(startIndex, pages.size() + 2, pages);
                                    }
                                    pageIndicator.setTotalPages(state.totalPages);
                                    pageIndicator.setCurrentPage(INITIAL_PAGE);

                                    // 字体加载
                                    if (FontLoader.isAssetsSet()) {
                                        ((TextView) binding.third).setTypeface(FontLoader.getRegularTypeface());
                                        ((TextView) binding.second).setTypeface(FontLoader.getRegularTypeface());
                                        ((TextView) binding.fourth).setTypeface(FontLoader.getRegularTypeface());
                                    }

                                    EmptyParams params = EmptyParams.INSTANCE;
                                    // Both start events are logged with the same empty parameter
                                    // object.
                                    DebugLogger.log("onboarding_start", "view", params);
                                    DebugLogger.log("guide_start", "view", params);

                                    ((FullBleedVideoView) binding.first).setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131689472"));
                                    ((FullBleedVideoView) binding.first).setOnPreparedListener(new VideoReadyListener(this));

                                    ((TextView) binding.fourth).setOnClickListener(new ViewClickListener(7, this));
                                    // Returning here keeps a fully bound screen from reaching the
                                    // missing-view report below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and it reports the resource name of the last ID
        // assigned.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any exception while pausing is swallowed, so onPause always completes.
        try { ((FullBleedVideoView) binding.first).pause(); } catch (Throwable ignored) {}
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("bvpage", "enter " + this.getClass().getSimpleName());
        // The branch depends on ApiFactory's static music flags, which are shared across
        // activities: an active player is restarted only if it has stopped, and otherwise a new
        // player is created.
        boolean musicActive = ApiFactory.musicActive;
        if (musicActive) {
            MediaPlayer player = ApiFactory.musicPlayer;
            // Only an existing player that is not playing gets restarted; a null player is left
            // alone even though music is flagged active.
            if (player != null && musicActive && !player.isPlaying()) {
                ApiFactory.ensureMusicStarted(this);
                try { player.start(); } catch (Throwable ignored) {}
            }
        } else {
            // The application AudioManager is stored in ApiFactory before ensureMusicStarted is
            // called.
            android.media.AudioManager am = (android.media.AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            ApiFactory.audioManager = am;
            ApiFactory.ensureMusicStarted(this);
            try {
                // MediaPlayer.create returns null when it cannot build a player; in that case no
                // flag changes and musicActive stays false, so the next resume tries again.
                android.media.MediaPlayer mp = android.media.MediaPlayer.create(this, R.raw.guide_bg_music);
                if (mp != null) {
                    mp.setLooping(true);
                    mp.setAudioAttributes(new android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_MEDIA).setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC).build());
                    mp.start();
                    // The flags are published only after start returns, marking music as playing,
                    // not paused and not ducked.
                    ApiFactory.musicPlayer = mp;
                    ApiFactory.musicActive = true;
                    ApiFactory.musicPaused = false;
                    ApiFactory.musicDucked = false;
                }
            } catch (Throwable ignored) {
                // On any failure, the player held by ApiFactory is released and cleared and music
                // is marked inactive, so a later resume builds a new one.
                if (ApiFactory.musicPlayer != null) {
                    ApiFactory.musicPlayer.release();
                }
                ApiFactory.musicPlayer = null;
                ApiFactory.musicActive = false;
            }
        }

        // Restarts the video only once videoStarted is true, so a resume by itself never begins
        // playback that has not started.
        if (videoStarted) {
            try {
                ((FullBleedVideoView) binding.first).start();
            } catch (Throwable ignored) {}
        }
    }

}
