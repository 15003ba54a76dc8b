/*
 * Dispatches a view click by a numeric type to one of many screen actions, casting the stored
 * target to the class that branch expects. A target of another class makes the cast throw. The
 * branches close popups, sheets and activities, clear a search field, hide a tip, and step through
 * the onboarding screens. Others control reader playback, toggle password visibility and run
 * stored actions.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.MediaController;

import com.belnotia.audio.controller.BiblePopupMenu;
import com.belnotia.audio.controller.ChatHistoryActivity;
import com.belnotia.audio.controller.GuideJesusActivity;
import com.belnotia.audio.controller.GuideNotifyActivity;
import com.belnotia.audio.controller.GuideSelectListActivity;
import com.belnotia.audio.controller.GuideUserCommentActivity;
import com.belnotia.audio.controller.MainTabActivity;
import com.belnotia.audio.controller.WatchPlayerActivity;
import com.belnotia.audio.view.DailyTipView;
import com.belnotia.audio.view.GuideTimePickerView;
import com.belnotia.audio.view.SettingsStatsSingleView;
import com.belnotia.audio.vip.controller.VipPlaceholderActivity;

import java.util.List;

/** Click handlers or click action wrappers for Activity/Adapter actions. */
public final class ClickAction implements View.OnClickListener {
  public final int type;
  public final Object target;

  public ClickAction(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (this.type) {
      case 0: ((ApkUpdateTask) this.target).invoke(); break;
      case 1: ((BiblePopupMenu) this.target).dismiss(true); break;
      case 2: ((SheetFragment) this.target).dismissSheet(false, false); break;
      case 3: ((ChatHistoryActivity) this.target).finish(); break;
      case 4:
        SearchField field = (SearchField) this.target;
        // Without an input view the click does nothing. With one, a null text is skipped but
        // onCleared still runs.
        if (field.input != null) {
          Editable _t = field.input.getText();
          if (_t != null) _t.clear();
          field.onCleared();
        }
        break;
      case 5: {
        DailyTipView tipView = (DailyTipView) this.target;
        AnimatorSet animator = tipView.slideAnimator;
        if (animator != null) animator.cancel();
        tipView.slideAnimator = null;
        tipView.setVisibility(View.GONE);
        break;
      }
      case 6: ((Refreshable) this.target).refresh(); break;
      case 7: {
        GuideJesusActivity activity = (GuideJesusActivity) this.target;
        activity.startActivity(new Intent(activity, GuideSelectListActivity.class));
        break;
      }
      case 8: {
        GuideNotifyActivity activity = (GuideNotifyActivity) this.target;
        EmptyParams params = EmptyParams.INSTANCE;
        // Both the onboarding and the guide event names are logged for this step. Then the time
        // picked in the picker is stored, and the comment screen opens.
        Analytics.logEvent("onboarding_step5_next", "click", params);
        Analytics.logEvent("guide_step5_next", "click", params);
        GuideNotifyBinding binding = activity.binding;
        ReminderPrefs.setReminderTime(((GuideTimePickerView) binding.timePicker).getSelectedInstant());
        activity.startActivity(new Intent(activity, GuideUserCommentActivity.class));
        break;
      }
      case 9: {
        GuideUserCommentActivity activity = (GuideUserCommentActivity) this.target;
        // Stop the guide audio and give up audio focus.
        if (GuideAudio.active) {
          AudioManager manager = GuideAudio.audioManager;
          if (manager != null) {
            AudioFocusRequest request = GuideAudio.focusRequest;
            if (request != null) manager.abandonAudioFocusRequest(request);
            GuideAudio.focusRequest = null;
          }
          MediaPlayer player = GuideAudio.player;
          if (player != null) {
            // MediaPlayer.stop throws IllegalStateException in states where stopping is not
            // allowed. Ignoring the error lets release still run.
            try {
              player.stop();
            } catch (Throwable ignored) {
            }
            player.release();
          }
          // The shared flags are reset together, so no later check sees the guide audio as active,
          // playing or prepared.
          GuideAudio.player = null;
          GuideAudio.active = false;
          GuideAudio.playing = false;
          GuideAudio.prepared = false;
        }
        // Records that onboarding finished and clears the pending launch flag before any
        // navigation.
        Prefs.store.putBoolean("hasLaunchedBefore", true);
        LaunchState.guidePending = false;
        GuideFlow flow = GuideState.flow;
        // Builds and caches the flow on first use. With no config the code is 0, and four pages
        // plus two gives stepCount 6. The event below then becomes onboarding_step5_next.
        if (flow == null) {
          GuideVariant variant = GuideState.config;
          int code = variant != null ? variant.code : 0;
          List pages = CollectionHelpers.listOf(new GuidePage[]{FirstGuidePage.INSTANCE, SecondGuidePage.INSTANCE, ThirdGuidePage.INSTANCE, FourthGuidePage.INSTANCE});
          flow = GuideState.flow = new GuideFlow(code, pages.size() + 2, pages);
        }
        int stepCount = flow.stepCount;
        String stepEvent = StringUtils2.format(stepCount - 1, "onboarding_step", "_next");
        EmptyParams params = EmptyParams.INSTANCE;
        Analytics.logEvent(stepEvent, "click", params);
        Analytics.logEvent("onboarding_complete", "view", params);
        Analytics.logEvent("guide_step6_next", "click", params);
        Analytics.logEvent("guide_complete", "view", params);
        Class<?> next;
        // VIP users go straight to the main tabs. Others get the VIP screen with source and
        // entryMode both set to guide.
        if (Prefs.store.getBoolean("is_vip", false)) {
          next = MainTabActivity.class;
        } else {
          next = VipPlaceholderActivity.class;
        }
        Intent intent;
        if (next.equals(VipPlaceholderActivity.class)) {
          intent = new Intent(activity, VipPlaceholderActivity.class).putExtra("source", "guide")
              .putExtra("entryMode", "guide");
        } else {
          intent = new Intent(activity, next);
        }
        // NEW_TASK together with CLEAR_TASK drops the existing task's activities, so the
        // onboarding screens are gone from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
        break;
      }
      case 10: {
        MainTabActivity activity = (MainTabActivity) this.target;
        // While the helper is active, the activity gets pendingTabSwitch and a tabLockUntil 350 ms
        // past the current elapsed realtime. Then the BIBLE tab is selected, and playback is not
        // touched.
        boolean bibleRequested = KeepAwakeHelper.isActive();
        boolean canResume = KeepAwakeHelper.prepared;
        String url = ReaderState.scriptureText;
        if (bibleRequested) {
          activity.pendingTabSwitch = true;
          activity.tabLockUntil = SystemClock.elapsedRealtime() + 350L;
          activity.selectTab(MainTab.BIBLE);
        } else {
          boolean vip = Prefs.store.getBoolean("is_vip", false);
          int accessLevel = ReaderState.bookId;
          int category = ReaderState.chapterId;
          // A non-VIP user may play only when bookId and chapterId are both 1. Any other pair
          // opens the VIP screen with source reminder. For example, bookId 1 with chapterId 2
          // opens it.
          if (!vip && (accessLevel != 1 || category != 1)) {
            Intent intent = new Intent(activity, VipPlaceholderActivity.class)
                .putExtra("source", "reminder").putExtra("entryMode", "internal");
            activity.startActivity(intent);
          } else if (canResume) {
            MainTabActivity.stopPlaybackForNonVip();
            KeepAwakeHelper.togglePlayback();
          } else if (url.length() > 0) {
            MainTabActivity.stopPlaybackForNonVip();
            Context applicationContext = activity.getApplicationContext();
            KeepAwakeHelper.play(applicationContext, url, TextFormatUtils.buildTitle(ReaderState.chapterId, ReaderState.versionName, ReaderState.bookName));
          }
        }
        // Every path of this branch marks the tip dismissed and refreshes it.
        activity.tipDismissed = true;
        activity.updatePlayerTip();
        break;
      }
      case 11: {
        PasswordToggle toggle = (PasswordToggle) this.target;
        EditText passwordField = toggle.passwordField;
        if (passwordField != null) {
          // The cursor end is saved before the transformation changes. It is restored only when
          // non-negative, since -1 means no selection.
          int selectionEnd = passwordField.getSelectionEnd();
          EditText current = toggle.passwordField;
          // The field counts as hidden only while a PasswordTransformationMethod is set. Each
          // click flips between that and plain text.
          boolean hidden = current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod;
          if (hidden) {
            toggle.passwordField.setTransformationMethod(null);
          } else {
            toggle.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
          if (selectionEnd >= 0) toggle.passwordField.setSelection(selectionEnd);
          toggle.updateToggleIcon();
        }
        break;
      }
      case 12: {
        // The view's action is optional, and a null one makes the click do nothing.
        Listener action = ((SettingsStatsSingleView) this.target).onClick;
        if (action != null) action.invoke();
        break;
      }

      case 13: ((ActionTask) this.target).invoke(); break;
      case 14: ((ActionTask) this.target).invoke(); break;
      case 15: ((OptionAction) this.target).invoke(); break;
      case 16: ((DismissableDialog) this.target).dismiss(false, false); break;
      case 17: ((WatchPlayerActivity) this.target).finish(); break;
      // Every type above 17, and any negative type, shows the MediaController.
      default: {
        MediaController controller = (MediaController) this.target;
        controller.show();
        break;
      }
    }
  }
}
