/*
 * A multi-purpose holder whose six slots mean different things depending on kind, which each
 * constructor fixes. The constructors cover view groups for several screens, drawable-id tint
 * tables, a media period cache, codec setup arguments, an HTTP-style request and work
 * configuration. Each instance method assumes the slot types of one kind: getTintList reads the
 * kind 1 id arrays, populate and notifyEntry read the kind 4 queue and map, and getCallback,
 * toBuilder and toString read the kind 10 request. Calling a method on the wrong kind fails with
 * ClassCastException. The static helpers choose a playing media item, build tints and rating
 * layers, and test array membership.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.belnotia.audio.view.FullBleedVideoView;
import com.belnotia.audio.view.GuidePageIndicator;
import com.belnotia.audiobook.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ViewHolderBundle {
    /**
     * Set once per constructor. Only toString branches on it; every other method trusts the caller
     * to use the right kind.
     */
    public final int kind;
    public final Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    public ViewHolderBundle(FrameLayout root, TextView titleView, FrameLayout container, TextView bodyView, View divider, TextView footerView) {
        this.kind = 7;
        this.first = root;
        this.second = titleView;
        this.fifth = container;
        this.third = bodyView;
        this.sixth = divider;
        this.fourth = footerView;
    }

    public static ViewHolderBundle inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // view is the inflated root.
        View itemView = inflater.inflate(R.layout.item_explore_read_history, parent, false);
        // id always holds the lookup currently being checked, so the error message names the view
        // that is missing.
        int id;
        id = R.id.readBookLabel;
        TextView itemLabel = (TextView) ViewBinder.findChildViewById(itemView, R.id.readBookLabel);

        // The first missing view is reported and the method returns null without checking the
        // rest, so callers must handle a null result.
        if (itemLabel == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.readCard;
        LinearLayout readCard = (LinearLayout) ViewBinder.findChildViewById(itemView, R.id.readCard);
        if (readCard == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.readContent;
        TextView itemContent = (TextView) ViewBinder.findChildViewById(itemView, R.id.readContent);
        if (itemContent == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.readFavBtn;
        ImageView favBtn = (ImageView) ViewBinder.findChildViewById(itemView, R.id.readFavBtn);
        if (favBtn == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.readItemLine;
        View itemLine = ViewBinder.findChildViewById(itemView, R.id.readItemLine);
        if (itemLine == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.readReference;
        TextView itemRef = (TextView) ViewBinder.findChildViewById(itemView, R.id.readReference);
        if (itemRef == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
            return null;
        }
        // These argument types select the kind 8 constructor: label goes into second, content into
        // third, the favourite button into sixth, the line into fifth and the reference into
        // fourth.
        return new ViewHolderBundle((FrameLayout) itemView, itemLabel, itemContent, favBtn, itemLine,
                itemRef);
    }

    /**
     * Rebuilds the map from item to Timeline in third. Items whose period is in the new timeline
     * map to tl; items whose period is gone keep their entry from the old map; anything else is
     * dropped. The old map must stay in third until the build ends, because notifyEntry reads it
     * during the loop.
     */
    public void populate(Timeline tl) {
        MapBuilder mapBuilder = new MapBuilder(4);
        if (!((Queue2) this.second).isEmpty()) {
            for (int i = 0; i < ((Queue2) this.second).size(); i++) {
                notifyEntry(mapBuilder, (Item) ((Queue2) this.second).get(i), tl);
            }
            // The item in fourth is added after the queue entries, and only when the queue does
            // not already hold it.
            if (!((Queue2) this.second).contains((Item) this.fourth)) {
                notifyEntry(mapBuilder, (Item) this.fourth, tl);
            }
        } else {
            notifyEntry(mapBuilder, (Item) this.fifth, tl);
            // The equality checks stop the same item being put twice. For example, if fourth,
            // fifth and sixth are all the same item, it is added once, through fifth.
            if (!Objects.equals((Item) this.sixth, (Item) this.fifth)) {
                notifyEntry(mapBuilder, (Item) this.sixth, tl);
            }

            if (!Objects.equals((Item) this.fourth, (Item) this.fifth) && !Objects.equals((Item) this.fourth, (Item) this.sixth)) {
                notifyEntry(mapBuilder, (Item) this.fourth, tl);
            }

        }
        this.third = mapBuilder.build();
    }

    public void notifyEntry(MapBuilder mapBuilder, Item item, Timeline timeline) {
        if (item != null) {
            // An index of -1 means the item's period is absent from this timeline.
            if (timeline.getIndexOfPeriod(item.periodUid) != -1) {
                mapBuilder.put(item, timeline);
            } else {
                // An item that is neither in the new timeline nor in the old map is simply left
                // out.
                Timeline cachedTimeline = (Timeline) ((FrozenMap) this.third).get(item);
                if (cachedTimeline != null) {
                    mapBuilder.put(item, cachedTimeline);
                }
            }
        }
    }

    public static Item selectBestMatch(PlayerCore game, Queue2 items, Item selectedMedia, Period2 periodHolder) {
        Timeline timeline = game.getCurrentTimeline();
        game.verifyApplicationThread();
        // When the stored timeline is empty this falls back to index 0; in that case the current
        // timeline is usually empty too, uid becomes null and no item can match.
        int rawWindowIndex = game.playbackInfo.timeline.isEmpty() ? 0 : game.playbackInfo.timeline.getIndexOfPeriod(game.playbackInfo.periodId.periodUid);
        Object uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(rawWindowIndex);
        // getPeriod is evaluated before its argument, so periodHolder already holds this period's
        // positionInWindowUs when it is subtracted. For example, a content position of 5000 ms
        // gives 5000000 us, minus the period's offset in the window. During an ad, or with an
        // empty timeline, the value is -1.
        int playbackPeriodIndex = game.isPlayingAd() || timeline.isEmpty() ? -1 : timeline.getPeriod(rawWindowIndex, periodHolder, false).getAdGroupIndexAfterPositionUs(Util.msToUs(game.getContentPosition()) - periodHolder.positionInWindowUs);
        for (int i = 0; i < items.size(); i++) {
            if (isMatch((Item) items.get(i), uid, game.isPlayingAd(), game.getCurrentAdGroupIndex(), game.getCurrentAdIndexInAdGroup(), playbackPeriodIndex)) {
                return (Item) items.get(i);
            }
        }
        // selectedMedia is consulted only when the list is empty; a non-empty list with no match
        // returns null without checking it.
        if (items.isEmpty()) {
            if (selectedMedia != null) {
                if (isMatch(selectedMedia, uid, game.isPlayingAd(), game.getCurrentAdGroupIndex(), game.getCurrentAdIndexInAdGroup(), playbackPeriodIndex)) {
                    return selectedMedia;
                }
            }
        }
        return null;
    }

    /**
     * A match requires the same period uid and then one of two cases: during an ad, the ad group
     * and the index within it both agree; otherwise, the item is content (adGroupIndex -1) and its
     * nextAdGroupIndex equals nextPeriodIndex. For example, content item (uid P, group -1, next 2)
     * matches uid P, not playing an ad, next 2.
     */
    public static boolean isMatch(Item mediaItem, Object uid, boolean isPlayingAd, int playingAdGroupIndex, int playingAdIndexInAdGroup, int nextPeriodIndex) {
        Object mediaItemUid = mediaItem.periodUid;
        int adGroupIndex = mediaItem.adGroupIndex;
        // A null uid never matches, because equals(null) returns false.
        if (!mediaItemUid.equals(uid)) {
            return false;
        }

        if (isPlayingAd && adGroupIndex == playingAdGroupIndex && mediaItem.adIndexInAdGroup == playingAdIndexInAdGroup) {
            return true;
        }
        return !isPlayingAd && adGroupIndex == -1 && mediaItem.nextAdGroupIndex == nextPeriodIndex;
    }

    public static ColorStateList createButtonTint(Context context, int accent) {
        int colorHighlight = ThemeColors.getThemeAttrColor(context, R.attr.colorControlHighlight);
        // ColorStateList takes the first state set that matches, so disabled wins over pressed and
        // focused. EMPTY_STATES goes last as the catch-all that yields the plain accent. Pressed
        // and focused both draw the highlight composited over the accent.
        return new ColorStateList(new int[][]{ThemeColors.DISABLED_STATES, ThemeColors.PRESSED_STATES, ThemeColors.FOCUSED_STATES, ThemeColors.EMPTY_STATES}, new int[]{ThemeColors.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal), ColorUtils.compositeColors(colorHighlight, accent), ColorUtils.compositeColors(colorHighlight, accent), accent});
    }

    /**
     * Builds a three-layer rating drawable with every layer a dimenPx square. A star that is
     * already a bitmap of that exact size is reused; otherwise it is rasterised into a new
     * ARGB_8888 bitmap. Layer 0 is the full star, layer 1 the half star and layer 2 a second
     * BitmapDrawable over the same star bitmap that repeats horizontally.
     */
    public static LayerDrawable createRatingDrawable(DrawableManager cacheDb, Context context, int dimenResId) {
        int dimenPx = context.getResources().getDimensionPixelSize(dimenResId);
        Drawable starDrawable = cacheDb.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStarDrawable = cacheDb.getDrawable(context, R.drawable.abc_star_half_black_48dp);

        BitmapDrawable emptyDrawable;
        BitmapDrawable transformedDrawable;

        if (starDrawable instanceof BitmapDrawable && starDrawable.getIntrinsicWidth() == dimenPx && starDrawable.getIntrinsicHeight() == dimenPx) {
            transformedDrawable = (BitmapDrawable) starDrawable;
            // A separate BitmapDrawable over the same bitmap is needed so that the repeat tile
            // mode set below applies to layer 2 only, not to layer 0.
            emptyDrawable = new BitmapDrawable(transformedDrawable.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimenPx, dimenPx, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            starDrawable.setBounds(0, 0, dimenPx, dimenPx);
            starDrawable.draw(canvas);

            transformedDrawable = new BitmapDrawable(bitmap);
            emptyDrawable = new BitmapDrawable(bitmap);
        }

        emptyDrawable.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable halfDrawable;
        if (halfStarDrawable instanceof BitmapDrawable && halfStarDrawable.getIntrinsicWidth() == dimenPx && halfStarDrawable.getIntrinsicHeight() == dimenPx) {
            halfDrawable = (BitmapDrawable) halfStarDrawable;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimenPx, dimenPx, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            halfStarDrawable.setBounds(0, 0, dimenPx, dimenPx);
            halfStarDrawable.draw(canvas);

            halfDrawable = new BitmapDrawable(bitmap);
        }

        LayerDrawable ratingDrawable = new LayerDrawable(new Drawable[]{transformedDrawable, halfDrawable, emptyDrawable});
        ratingDrawable.setId(0, android.R.id.background);
        ratingDrawable.setId(1, android.R.id.secondaryProgress);
        ratingDrawable.setId(2, android.R.id.progress);
        return ratingDrawable;
    }

    public static void applyTint(Drawable drawable, int tint, PorterDuff.Mode tintMode) {
        // mutate comes before setColorFilter so that the filter stays on this drawable and is not
        // pushed into the constant state that other drawables from the same resource share. A null
        // mode falls back to DEFAULT_MODE.
        drawable.mutate().setColorFilter(TintFilters.createFilter(tint, tintMode == null ? TintFilters.DEFAULT_MODE : tintMode));
    }

    /**
     * Needs a kind 1 instance. Exact drawable ids are tested first, then membership in the second,
     * fifth and sixth id arrays, in that order, so an id listed in more than one array gets the
     * first matching tint. Unknown ids return null.
     */
    public ColorStateList getTintList(Context context, int resId) {
        if (resId == R.drawable.abc_edit_text_material) {
            return FlowCollectHelper.getColorStateList(context, R.color.abc_tint_edittext);
        } else if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return FlowCollectHelper.getColorStateList(context, R.color.abc_tint_switch_track);
        } else if (resId == R.drawable.abc_switch_thumb_material) {
            int[][] states;
            int[] colors;
            ColorStateList thumbColor = ThemeColors.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // Without a stateful thumb list, the disabled colour comes from the disabled form of
            // the theme attribute. Otherwise the disabled colour and the default colour come from
            // the list itself; getColorForState yields 0 when no state in the list matches. The
            // checked colour is colorControlActivated in both branches.
            if (thumbColor == null || !thumbColor.isStateful()) {
                states = new int[3][];
                colors = new int[3];
                // Disabled state
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = ThemeColors.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                // Checked state
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getThemeAttrColor(context, R.attr.colorControlActivated);
                // Default enabled state
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = ThemeColors.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            } else {
                states = new int[3][];
                colors = new int[3];
                // Disabled state
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = thumbColor.getColorForState(states[0], 0);
                // Checked state
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getThemeAttrColor(context, R.attr.colorControlActivated);
                // Default enabled state
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = thumbColor.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTint(context, ThemeColors.getThemeAttrColor(context, R.attr.colorButtonNormal));
        } else if (resId == R.drawable.abc_btn_borderless_material) {// Transparent background
            return createButtonTint(context, 0);
        } else if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonTint(context, ThemeColors.getThemeAttrColor(context, R.attr.colorAccent));
        } else if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
            return FlowCollectHelper.getColorStateList(context, R.color.abc_tint_spinner);
        } else if (contains((int[]) this.second, resId)) {
            return ThemeColors.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
        } else if (contains((int[]) this.fifth, resId)) {
            return FlowCollectHelper.getColorStateList(context, R.color.abc_tint_default);
        } else if (contains((int[]) this.sixth, resId)) {
            return FlowCollectHelper.getColorStateList(context, R.color.abc_tint_btn_checkable);
        } else if (resId == R.drawable.abc_seekbar_thumb_material) {
            return FlowCollectHelper.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        return null;
    }

    /**
     * Kind 11: WorkManager's configuration as the system-alarm dispatcher reads it: first the
     * clock, second the runnable scheduler (a main-thread async handler, as WorkManager's default),
     * third the androidx configuration itself.
     */
    public ViewHolderBundle(androidx.work.Configuration configuration) {
        this.kind = 11;
        androidx.work.Clock clock = configuration.getClock();
        // The method reference reads the androidx clock on every call, so the time is never cached
        // here.
        this.first = (TimeSource) clock::currentTimeMillis;
        this.second = new TypedHolder(20);
        this.third = configuration;
    }

    /**
     * Kind 1: six fixed tables of drawable ids, scanned linearly by contains when getTintList
     * runs.
     */
    public ViewHolderBundle() {
        this.kind = 1;
        int[] iArr = new int[3];
        iArr[0] = R.drawable.abc_textfield_search_default_mtrl_alpha;
        iArr[1] = R.drawable.abc_textfield_default_mtrl_alpha;
        iArr[2] = R.drawable.abc_ab_share_pack_mtrl_alpha;
        this.first = iArr;
        int[] iArr2 = new int[7];
        iArr2[0] = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
        iArr2[1] = R.drawable.abc_seekbar_tick_mark_material;
        iArr2[2] = R.drawable.abc_ic_menu_share_mtrl_alpha;
        iArr2[3] = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
        iArr2[4] = R.drawable.abc_ic_menu_cut_mtrl_alpha;
        iArr2[5] = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
        iArr2[6] = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
        this.second = iArr2;
        int[] iArr3 = new int[7];
        iArr3[0] = R.drawable.abc_textfield_activated_mtrl_alpha;
        iArr3[1] = R.drawable.abc_textfield_search_activated_mtrl_alpha;
        iArr3[2] = R.drawable.abc_cab_background_top_mtrl_alpha;
        iArr3[3] = R.drawable.abc_text_cursor_material;
        iArr3[4] = R.drawable.abc_text_select_handle_left_mtrl;
        iArr3[5] = R.drawable.abc_text_select_handle_middle_mtrl;
        iArr3[6] = R.drawable.abc_text_select_handle_right_mtrl;
        this.third = iArr3;
        int[] iArr4 = new int[3];
        iArr4[0] = R.drawable.abc_popup_background_mtrl_mult;
        iArr4[1] = R.drawable.abc_cab_background_internal_bg;
        iArr4[2] = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
        this.fourth = iArr4;
        int[] iArr5 = new int[2];
        iArr5[0] = R.drawable.abc_tab_indicator_material;
        iArr5[1] = R.drawable.abc_textfield_search_material;
        this.fifth = iArr5;
        int[] iArr6 = new int[4];
        iArr6[0] = R.drawable.abc_btn_check_material;
        iArr6[1] = R.drawable.abc_btn_radio_material;
        iArr6[2] = R.drawable.abc_btn_check_material_anim;
        iArr6[3] = R.drawable.abc_btn_radio_material_anim;
        this.sixth = iArr6;
    }

    /**
     * Linear scan: contains({4, 7, 9}, 7) is true, while an empty array always gives false.
     */
    public static boolean contains(int[] array, int id) {
        for (int anInt : array) {
            if (anInt == id) {
                return true;
            }
        }
        return false;
    }

    public ViewHolderBundle(ValueType playheadMsUs) {
        this.kind = 3;
        this.first = ColorUtil.newInstance(false);
        this.second = DispatcherHolder.INSTANCE;
        this.third = ColorUtil.newInstance(true);
        this.fourth = new SlotTable(9);
        this.fifth = new TypedHolder(20);
        this.sixth = new StructuralEqualityPolicy(20);
    }

    public ViewHolderBundle(FrameLayout root, FullBleedVideoView introVideo, TextView tvTitle, TextView tvHighlight, TextView tvDescription, GuidePageIndicator pageIndicator, ImageView ivLogo) {
        this.kind = 0;
        this.first = introVideo;
        this.second = tvTitle;
        this.third = tvHighlight;
        this.fourth = tvDescription;
        this.fifth = pageIndicator;
        this.sixth = ivLogo;
    }

    /**
     * Kind 8 is the layout that inflate produces, with the reference text in fourth and the
     * thumbnail in sixth.
     */
    public ViewHolderBundle(FrameLayout root, TextView tvTitle, TextView tvBody, ImageView ivThumb, View divider, TextView tvReference) {
        this.kind = 8;
        this.first = root;
        this.second = tvTitle;
        this.third = tvBody;
        this.sixth = ivThumb;
        this.fifth = divider;
        this.fourth = tvReference;
    }

    /**
     * Kind 4 starts with an empty queue and an empty map, so the first populate has no cached
     * timelines to fall back on. fourth, fifth and sixth start null, and notifyEntry skips null
     * items.
     */
    public ViewHolderBundle(Period2 period) {
        this.kind = 4;
        this.first = period;
        QueueIterator emptyIterator = Queue2.EMPTY_ITERATOR;
        this.second = ImmutableArrayList.EMPTY;
        this.third = FrozenMap.EMPTY;
    }

    /**
     * requireNonNull makes a null upstream fail here rather than at first use.
     */
    public ViewHolderBundle(UpstreamSource upstream) {
        this.kind = 5;
        this.first = Objects.requireNonNull(upstream);
        this.sixth = EventHandler2.EMPTY_CALLBACKS;
    }

    public ViewHolderBundle(FrameLayout root, ImageView iconView, LinearLayout container, LottieAnimationView animationView,
                            TextView revised, TextView revisedNote) {
        this.kind = 6;
        this.first = root;
        this.sixth = iconView;
        this.fourth = container;
        this.fifth = animationView;
        this.second = revised;
        this.third = revisedNote;
    }

    /**
     * Kind 9 keeps the arguments needed to set up a media codec, in constructor order.
     */
    public ViewHolderBundle(DecoderSource decoderFactory, MediaFormat format, TrackFormat audioAttributes, Surface surface, MediaCrypto crypto, CodecOptions dummyTrackSelectorResult) {
        this.kind = 9;
        this.first = decoderFactory;
        this.second = format;
        this.third = audioAttributes;
        this.fourth = surface;
        this.fifth = crypto;
        this.sixth = dummyTrackSelectorResult;
    }

    /**
     * Parses the cache policy from the headers in third on first use and keeps it in sixth. The
     * kind 10 constructor leaves sixth null, so the first call always parses. A null parse result
     * is not cached and is parsed again on the next call.
     */
    public CachePolicy getCallback() {
        CachePolicy callback = (CachePolicy) this.sixth;
        if (callback == null) {
            CachePolicy defaultPolicy = CachePolicy.DEFAULT;
            callback = HeaderSupport.parseCachePolicy((HeaderList) this.third);
            this.sixth = callback;
        }
        return callback;
    }

    public ViewHolderBundle(Set adInfoList, String recsId, String dapAd) {
        this.kind = 2;
        // A null set becomes the empty set. Otherwise first is an unmodifiable view, so later
        // changes to the caller's set still show through it.
        adInfoList = adInfoList == null ? Collections.emptySet() : Collections.unmodifiableSet(adInfoList);
        this.first = adInfoList;
        Map mapView = Collections.emptyMap();

        this.third = recsId;
        this.fourth = dapAd;
        this.fifth = DefaultSettings.INSTANCE;

        // second is a copy, so unlike first it does not follow later changes to the caller's set.
        HashSet uniqueTokens = new HashSet(adInfoList);
        Iterator iterator = mapView.values().iterator();

        if (iterator.hasNext()) {
            throw StringUtils2.unexpectedElement(iterator);
        }
        this.second = Collections.unmodifiableSet(uniqueTokens);
    }

    /**
     * Only url and method are checked for null. toBuilder and toString dereference headers and
     * tags without a check, so callers must not pass null for those.
     */
    public ViewHolderBundle(RequestUrl url, String method, HeaderList headers, MapBuilder body, Map tags) {
        this.kind = 10;
        if (url == null) {
            throw new NullPointerException();
        } else if (method == null) {
            throw new NullPointerException();
        } else {
            this.first = url;
            this.second = method;
            this.third = headers;
            this.fourth = body;
            this.fifth = tags;
        }
    }

    public CalendarSheetBinding toBuilder() {
        CalendarSheetBinding builder = new CalendarSheetBinding(false);
        builder.tags = new LinkedHashMap();
        builder.url = (RequestUrl) this.first;
        builder.method = (String) this.second;
        builder.body = (MapBuilder) this.fourth;
        Map map = (Map) this.fifth;
        // Tags are copied into a fresh LinkedHashMap, so the builder can change them without
        // touching this request; the insertion order is kept.
        builder.tags = map.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(map);
        builder.headers = ((HeaderList) this.third).newBuilder();
        return builder;
    }

    @Override
    public String toString() {
        // Kind 10 renders, for example, Request{method=GET, url=U, headers=[Accept:text/plain,
        // Host:h], tags={...}}. The headers section is left out when there are none, and the tags
        // section when the map is empty.
        switch (this.kind) {
            case 10:
                StringBuilder sb = new StringBuilder();
                sb.append("Request{method=");
                sb.append((String) this.second);
                sb.append(", url=");
                sb.append(this.first);
                HeaderList headers = (HeaderList) this.third;
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    int i = 0;

                    for (Iterator iterator = headers.iterator(); ((HeaderIterator) iterator).hasNext(); ++i) {
                        Object element = ((HeaderIterator) iterator).next();
                        // i can only go negative after an int overflow on more than
                        // Integer.MAX_VALUE headers; the guard then throws instead of printing a
                        // wrong separator.
                        if (i < 0) {
                            ViewBinder.throwIndexOverflow();
                            throw null;
                        }

                        ValuePair header = (ValuePair) element;
                        String name = (String) header.first;
                        String value = (String) header.second;
                        // A separator goes before every header except the first, so there is no
                        // trailing comma.
                        if (i > 0) {
                            sb.append(", ");
                        }

                        sb.append(name);
                        sb.append(':');
                        sb.append(value);
                    }

                    sb.append(']');
                }

                if (!((Map) this.fifth).isEmpty()) {
                    sb.append(", tags=");
                    sb.append(this.fifth);
                }

                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
