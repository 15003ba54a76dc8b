/*
 * A two-argument callback whose invoke runs one of eleven unrelated behaviours chosen by
 * caseIndex, with captured as that behaviour's context object. The cases show a verse popup over a
 * blurred screen snapshot, log first-time explore impressions, open watch videos behind a VIP gate
 * and log onboarding selections. Others check the coroutine context of a flow emission, search
 * text, post to the UI thread or emit composable content. The caller must pair caseIndex with a
 * captured object and arguments of the types that case casts to, or a ClassCastException follows.
 * Action cases return Unit.INSTANCE, case 4 returns a running Integer count, and cases 6 and 7
 * return an index pair or null.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnotia.audio.controller.BiblePopupMenu;
import com.belnotia.audio.controller.GuideSelectListActivity;
import com.belnotia.audio.controller.StoryDetailActivity;
import com.belnotia.audio.controller.WatchPlayerActivity;
import com.belnotia.audio.vip.controller.VipPlaceholderActivity;
import com.belnotia.audiobook.R;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

public final class MultiActionLambda implements SuspendFunction, OptionSelectionListener {
    public final int caseIndex;
    public final Object captured;

    /**
     * The activity argument is not kept; this constructor always selects case 3 with the guide
     * page as context.
     */
    public MultiActionLambda(GuideSelectListActivity activity, GuidePage guidePage) {
        this.caseIndex = 3;
        this.captured = guidePage;
    }

    public MultiActionLambda(int i, Object obj) {
        this.caseIndex = i;
        this.captured = obj;
    }

    /** Case 3: a tapped guide option logs its select or deselect event. */
    @Override
    public final void onSelectionChanged(int position, boolean selected) {
        // The values are boxed and passed through invoke, so which behaviour runs still depends on
        // caseIndex.
        invoke(position, selected);
    }

    /** A restored selection was not made by a tap now, so nothing is logged. */
    @Override
    public final void onSelectionChanged() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        switch (this.caseIndex) {
            case 0:
                final BiblePlayerFragment biblePlayerFragment = (BiblePlayerFragment) this.captured;
                final int intValue = ((Integer) obj).intValue();
                View view = (View) obj2;
                NoParams noParams = NoParams.INSTANCE;
                // An index outside ReaderState.history is ignored. Nothing happens either unless
                // the window's decor view is a ViewGroup, because the popup is added to it as a
                // child.
                if (intValue >= 0 && intValue < ReaderState.history.size()) {
                    View decorView = biblePlayerFragment.requireActivity().getWindow().getDecorView();
                    ViewGroup viewGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
                    if (viewGroup != null) {
                        DebugLogger debugLogger = DebugLogger.INSTANCE;
                        DebugLogger.log("bible_text_versetext", "click", noParams);
                        BiblePopupMenu biblePopupMenu2 = new BiblePopupMenu(view, new VerseActionHandler(biblePlayerFragment, intValue, 0), new VerseActionHandler(biblePlayerFragment, intValue, 1), new SwitchProvider(5));
                        // Both the fragment's own previous popup and the static
                        // BiblePopupMenu.current are force-dismissed before the new popup replaces
                        // them in both fields.
                        BiblePopupMenu biblePopupMenu3 = biblePlayerFragment.popupMenu;
                        if (biblePopupMenu3 != null) {
                            biblePopupMenu3.forceDismiss();
                        }
                        biblePlayerFragment.popupMenu = biblePopupMenu2;
                        ImageView imageView = biblePopupMenu2.backdropView;
                        BiblePopupMenu biblePopupMenu4 = BiblePopupMenu.current;
                        if (biblePopupMenu4 != null) {
                            biblePopupMenu4.forceDismiss();
                        }
                        BiblePopupMenu.current = biblePopupMenu2;
                        // The snapshot is reset first, so a zero-sized root, or any failure while
                        // allocating or drawing, leaves it null. The backdrop then shows no image,
                        // and the blur below is skipped.
                        biblePopupMenu2.snapshotBitmap = null;
                        if (viewGroup.getWidth() > 0 && viewGroup.getHeight() > 0) {
                            try {
                                Bitmap createBitmap = Bitmap.createBitmap(viewGroup.getWidth(), viewGroup.getHeight(), Bitmap.Config.ARGB_8888);
                                viewGroup.draw(new Canvas(createBitmap));
                                biblePopupMenu2.snapshotBitmap = createBitmap;
                            } catch (Throwable unused) {
                            }
                        }
                        imageView.setImageBitmap(biblePopupMenu2.snapshotBitmap);
                        // setRenderEffect exists only from API level 31, so older devices get the
                        // unblurred snapshot.
                        if (Build.VERSION.SDK_INT >= 31 && biblePopupMenu2.snapshotBitmap != null) {
                            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                            imageView.setRenderEffect(BlurEffect.create());
                        }
                        viewGroup.addView(biblePopupMenu2);
                        // Look for the hosting component that can dispatch back presses
                        OnBackPressedDispatcherOwner backPressedOwner = null;
                        // Unwraps base contexts until one can dispatch back presses. If none in
                        // the chain can, no back callback is registered.
                        for (Context context = biblePopupMenu2.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                            if (context instanceof OnBackPressedDispatcherOwner) {
                                backPressedOwner = (OnBackPressedDispatcherOwner) context;
                                break;
                            }
                        }
                        if (backPressedOwner != null) {
                            // The callback is kept on the popup as well as being added to the
                            // dispatcher.
                            PendingMenuTask pendingDismissal = biblePopupMenu2.pendingDismissal = new PendingDismissal(biblePopupMenu2, 0);
                            OnBackPressedDispatcher onBackPressedDispatcher = backPressedOwner.getOnBackPressedDispatcher();
                            onBackPressedDispatcher.getClass();
                            onBackPressedDispatcher.addCallback(pendingDismissal);
                        }
                        // Showing is queued on the popup's message queue instead of being run
                        // inline, so it happens after addView has returned.
                        biblePopupMenu2.post(new PopupShowRunnable(biblePopupMenu2, 0));
                        DebugLogger debugLogger2 = DebugLogger.INSTANCE;
                        DebugLogger.log("bible_card_verseText", "show", noParams);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ExploreStoryFragment exploreStoryFragment = (ExploreStoryFragment) this.captured;
                int intValue2 = ((Integer) obj).intValue();
                String str2 = (String) obj2;
                // add returns false for a position already in the set, so each position logs its
                // show event only once while that set lives.
                if (((LinkedHashSet) exploreStoryFragment.trackedItems.target).add(Integer.valueOf(intValue2))) {
                    DebugLogger debugLogger3 = DebugLogger.INSTANCE;
                    AnalyticsHelper.logEvent("entry_type", str2, "explore_module_askthebible", "show");
                }
                return Unit.INSTANCE;
            case 2:
                final WatchFragment watchFragment = (WatchFragment) this.captured;
                final int intValue3 = ((Integer) obj).intValue();
                final WatchItemDto watchItemDto = (WatchItemDto) obj2;
                PrefStore prefStore = AppPrefs.store;
                watchCard:
                {
                    // Non-VIP users may open only the card at index 0; any later card starts the
                    // VIP screen instead.
                    if (!AppPrefs.store.getBoolean("is_vip", false) && intValue3 >= 1) {
                        watchFragment.startActivity(ArrayHelpers.buildVipIntent(watchFragment.requireContext(), "watch", "internal"));
                    } else {
                        DebugLogger debugLogger4 = DebugLogger.INSTANCE;
                        Map map = Collections.singletonMap("card_type", watchItemDto.getName());
                        DebugLogger.log("explore_watch_card", "click", map);
                        // The URL is trimmed, and an empty result does nothing. Only an http or
                        // https URI with a non-empty host opens the player. Any other scheme, a
                        // missing host or a parse exception leaves the labelled block silently, so
                        // a URL with scheme ftp does nothing.
                        String obj3 = StringUtils.trim(watchItemDto.getVideoUrl()).toString();
                        if (StringUtils.trim(obj3).toString().length() != 0) {
                            try {
                                Uri parse = Uri.parse(obj3);
                                String scheme = parse.getScheme();
                                if (scheme == null || ((!scheme.equals("http") && !scheme.equals("https")) || parse.getHost() == null || parse.getHost().length() == 0)) {
                                    break watchCard;
                                }
                            } catch (Exception unused2) {
                                break watchCard;
                            }
                            Intent putExtra = new Intent(watchFragment.requireContext(), (Class<?>) WatchPlayerActivity.class).putExtra("video_url", obj3);
                            watchFragment.startActivity(putExtra);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                GuidePage guidePage = (GuidePage) this.captured;
                int intValue4 = ((Integer) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                DebugLogger debugLogger5 = DebugLogger.INSTANCE;
                String str3 = booleanValue ? "select" : "deselect";
                boolean z = guidePage instanceof VersionStep;
                List list;
                // The label list depends on the page type, and a position outside it is logged as
                // "unknown". On a version step, position 2 gives "ESV" and position 9 gives
                // "unknown".
                if (z) {
                    list = (List) SetFactory.listOf(new String[]{"KJV", "NIV", "ESV", "BSB", "NASB1995", "NASB2020"});
                } else if (guidePage instanceof PrayerPage) {
                    list = (List) SetFactory.listOf(new String[]{"Find peace and comfort", "Deepen my faith", "Study the bible", "Overcome life's challenges"});
                } else if (guidePage instanceof AgeStep) {
                    list = (List) SetFactory.listOf(new String[]{"under_18", "18-24", "25-34", "35-44", "45-54", "55_plus"});
                } else {
                    // A page of none of the four types calls Preconditions.noMatchingBranch and
                    // returns null if that call returns.
                    if (!(guidePage instanceof GenderStep)) {
                        Preconditions.noMatchingBranch();
                        return null;
                    }
                    list = (List) SetFactory.listOf(new String[]{"male", "female", "prefer_not_to_say"});
                }
                if (intValue4 >= 0 && intValue4 < list.size()) {
                    str = (String) list.get(intValue4);
                } else {
                    str = "unknown";
                }
                // Version, purpose and age pages log an onboarding_ event here, then a second
                // guide_ event below with the same label and select or deselect action. Gender
                // pages return before either event, so they log nothing.
                if (z) {
                    AnalyticsHelper.logEvent("version", str, "onboarding_step2_version", str3);
                } else if (guidePage instanceof PrayerPage) {
                    AnalyticsHelper.logEvent("purpose", str, "onboarding_step3_purpose", str3);
                } else if (guidePage instanceof AgeStep) {
                    AnalyticsHelper.logEvent("age_group", str, "onboarding_step4_age", str3);
                } else if (guidePage instanceof GenderStep) {
                    return Unit.INSTANCE;
                } else {
                    Preconditions.noMatchingBranch();
                    return null;
                }
                String str4 = z ? "guide_step2_version" : guidePage instanceof PrayerPage ? "guide_step3_purpose" : guidePage instanceof AgeStep ? "guide_step4_age" : guidePage instanceof GenderStep ? null : null;
                if (str4 == null) {
                    return Unit.INSTANCE;
                }
                String str5 = z ? "version" : guidePage instanceof PrayerPage ? "purpose" : guidePage instanceof AgeStep ? "age_group" : guidePage instanceof GenderStep ? null : null;
                if (str5 == null) {
                    return Unit.INSTANCE;
                }
                AnalyticsHelper.logEvent(str5, str, str4, str3);
                return Unit.INSTANCE;
            case 4:
                // Case 4 folds over the emitting coroutine context one element at a time, with obj
                // as the running count. Each element is checked against the element under the same
                // key in the collector's context.
                SafeFlowCollector collector = (SafeFlowCollector) this.captured;
                int count = ((Integer) obj).intValue();
                Throwing element = (Throwing) obj2;
                ElementKey key = element.getKey();
                Throwing collectElement = collector.collectContext.get(key);
                // For the job key, the emitting job's parents are followed through a volatile read
                // of each parent handle. The walk stops at the collector's job, at a null parent,
                // or at a job that is not a ParentCheck. Stopping anywhere other than the
                // collector's job means the emission came from another coroutine, and it throws.
                if (key == JobKeys.key) {
                    CoroutineJob collectJob = (CoroutineJob) collectElement;
                    Object job = element;
                    // Walk up the parents until the collecting job or a non-scoped job is reached
                    while (true) {
                        if (job == null) {
                            break;
                        }
                        if (job == collectJob || !(job instanceof ParentCheck)) {
                            break;
                        }
                        InterruptedHandler interruptedHandler = (InterruptedHandler) Unsafe2.UNSAFE.getObjectVolatile((ParentCheck) job, JobContext.PARENT_HANDLE_OFFSET);
                        if (interruptedHandler != null) {
                            job = interruptedHandler.getParent();
                        } else {
                            job = null;
                        }
                    }
                    if (job != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching element adds one, except that a null collector job adds nothing.
                    // Any other mismatch sets the count to Integer.MIN_VALUE, which keeps the
                    // total far below any element count. Three matching elements starting from 0
                    // give 3.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            case 5:
                StoryDetailActivity storyDetailActivity = (StoryDetailActivity) this.captured;
                Chapter chapter = (Chapter) obj;
                int intValue5 = ((Integer) obj2).intValue();
                storyDetailActivity.openDayReading(chapter, intValue5);
                return Unit.INSTANCE;
            case 6:
                // Case 6 finds the earliest position, at or after the start index, where any
                // listed string occurs. It returns that position with the length of the string
                // found.
                List list2 = (List) this.captured;
                CharSequence charSequence = (CharSequence) obj;
                int intValue6 = ((Integer) obj2).intValue();
                // Finds the first of the strings that occurs at or after the start index
                KeyValue match = null;
                // A single string goes straight to the library indexOf. With several strings, each
                // position tries them in list order, so the first listed string that matches wins
                // at that position.
                if (list2.size() == 1) {
                    String str6 = (String) CollectionUtils.single(list2);
                    int index = StringUtils.indexOf(charSequence, str6, intValue6, false, 4);
                    if (index >= 0) {
                        match = new KeyValue(Integer.valueOf(index), str6);
                    }
                } else {
                    // A negative start is clamped to 0 before scanning. If the start is already
                    // past the range's last value, nothing is scanned and null is returned. For
                    // example, ["ab","a"] in "xab" from 0 misses at 0 and matches "ab" at 1,
                    // returning (1, 2); ["a","ab"] returns (1, 1).
                    IntStepRange range = new IntSpan(intValue6 = intValue6 < 0 ? 0 : intValue6, charSequence.length(), 1);
                    int step = range.step;
                    int last = range.last;
                    if (step > 0 && intValue6 <= last || step < 0 && last <= intValue6) {
                        while (match == null) {
                            Iterator iterator = list2.iterator();
                            String candidate = null;
                            while (iterator.hasNext()) {
                                String item = (String) iterator.next();
                                boolean matches = charSequence instanceof String
                                        ? item.regionMatches(0, (String) charSequence, intValue6, item.length())
                                        : StringUtils.regionMatches(item, 0, charSequence, intValue6, item.length(), false);
                                if (matches) {
                                    candidate = item;
                                    break;
                                }
                            }
                            if (candidate != null) {
                                match = new KeyValue(Integer.valueOf(intValue6), candidate);
                            } else if (intValue6 == last) {
                                break;
                            } else {
                                // The scan advances by step until last is reached, so an empty
                                // list walks to the end and yields null.
                                intValue6 += step;
                            }
                        }
                    }
                }
                if (match == null) {
                    return null;
                }
                return new KeyValue(match.first, Integer.valueOf(((String) match.second).length()));
            case 7:
                char[] cArr = (char[]) this.captured;
                CharSequence charSequence2 = (CharSequence) obj;
                int intValue7 = ((Integer) obj2).intValue();
                charSequence2.getClass();
                // Case 7 matches any one of the captured chars, so a found match always has length
                // 1.
                int charIndex = StringUtils.indexOfAny(charSequence2, cArr, intValue7, false);
                if (charIndex >= 0) {
                    return new KeyValue(Integer.valueOf(charIndex), 1);
                }
                return null;
            case 8:
                VipPlaceholderActivity vipPlaceholderActivity = (VipPlaceholderActivity) this.captured;
                String str7 = (String) obj;
                String str8 = (String) obj2;
                // Case 8 hands both strings to a runnable that runs on the activity's UI thread,
                // so this case may be called from a background thread.
                vipPlaceholderActivity.runOnUiThread(new ActivityTextRunnable(vipPlaceholderActivity, str7, str8, 6));
                return Unit.INSTANCE;
            case 9:
                OverlayState imageSource = (OverlayState) this.captured;
                NodeComposer imageComposer = (NodeComposer) obj;
                // If the low two bits of the changed flags equal 2 and the composer reports it may
                // skip, the whole group is skipped. Otherwise the captured source is emitted at
                // full size, followed by the gradient scrim drawable, also at full size.
                if ((((Integer) obj2).intValue() & 3) == 2 && imageComposer.getSkipping()) {
                    imageComposer.skipToGroupEnd();
                } else {
                    ModifierEmpty modifier = ModifierEmpty.INSTANCE;
                    GeneralUtils.RenderContent(imageSource, ModifierExtensions.fillMaxSize(modifier), 0, imageComposer, 48, 16);
                    GeneralUtils.RenderContent(new ResourceImage(R.drawable.widget_scrim_gradient), ModifierExtensions.fillMaxSize(modifier), 2, imageComposer, 48, 16);
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                // The same skip rule applies here. Otherwise captured, which must be a String, is
                // emitted as text with a style built by Presenter.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Presenter presenter = Presenter.INSTANCE;
                    ArrayHelpers.text((String) this.captured, null, Presenter.textStyle(16, Presenter.defaultColor, 500), 1, composer, 3072, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
