/*
 * Supplies RecyclerView rows for one of four list kinds, fixed by the viewType field: 0 shows
 * cards with title, content, reply count and time, 1 shows text chips, 2 shows records with title,
 * subtitle and progress plus one trailing footer row, and 3 shows a settings screen built from
 * eight SettingsItem subclasses. onCreateViewHolder and onBindViewHolder both switch on that mode
 * first. In modes 2 and 3 the per-row type comes from getItemViewType, so all three methods must
 * agree on its numbering. Modes 0, 1 and 3 keep rows in items, while mode 2 keeps them in data,
 * which the other constructors use for a callback object.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnotia.audio.view.SettingsMenuRowView;
import com.belnotia.audio.view.SettingsProfileView;
import com.belnotia.audio.view.SettingsSectionHeaderView;
import com.belnotia.audio.view.SettingsSignRowView;
import com.belnotia.audio.view.SettingsStatsDualView;
import com.belnotia.audio.view.SettingsStatsSingleView;
import com.belnotia.audio.view.SettingsVersionView;
import com.belnotia.audio.view.SettingsVipBannerView;
import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ChatSettingsAdapter extends ItemAdapter {
    /**
     * Adapter mode, set once. It is distinct from the per-row viewType parameter that RecyclerView
     * passes to onCreateViewHolder.
     */
    public final int viewType;
    /**
     * Backing list for modes 0, 1 and 3. getItemCount casts it to ArrayList, so it must stay an
     * ArrayList. In mode 2 it is left null.
     */
    public Object items;
    /**
     * In mode 2 this must hold the List of ListenRecord rows. The settings constructor stores an
     * IntCallback here, and the chat constructor stores an ActionDispatcher.
     */
    public Object data;

    /**
     * Generic constructor for any mode. In mode 2, data stays null until the caller assigns a
     * List, and getItemCount and getItemViewType dereference it, so it must be set before the
     * adapter is attached.
     */
    public ChatSettingsAdapter(int viewType) {
        this.viewType = viewType;
        // The explore listen list keeps its records in data instead.
        if (viewType != 2) {
            this.items = new ArrayList();
        }
    }

    /**
     * Gives a custom settings view MATCH_PARENT width (-1) and WRAP_CONTENT height (-2) as
     * RecyclerView layout params, then wraps it in a PlainViewHolder. This makes each settings row
     * span the list width.
     */
    public static PlainViewHolder wrapFullWidth(FrameLayout parent) {
        parent.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(-1, -2));
        return new PlainViewHolder(parent);
    }

    /**
     * In modes 0 to 2 a layout is inflated and each required child is checked by id before a
     * holder is built. If a child is absent, the resource name of the first missing id goes to
     * ErrorReporter.report. Mode 2 and the settings mode also branch on the viewType argument.
     */
    @Override
    public final ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder2 holder = null;
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_history_card, parent, false);
                // missingId always names the lookup in progress, so the report names the first
                // view that was absent. For example, if contentText is missing, the report carries
                // R.id.contentText's name.
                int missingId = R.id.cardContainer;
                LinearLayout cardContainer = (LinearLayout) ViewBinder.findChildById(view, R.id.cardContainer);
                if (cardContainer != null) {
                    missingId = R.id.contentText;
                    TextView contentText = (TextView) ViewBinder.findChildById(view, R.id.contentText);
                    if (contentText != null) {
                        missingId = R.id.replyCount;
                        TextView replyCount = (TextView) ViewBinder.findChildById(view, R.id.replyCount);
                        if (replyCount != null) {
                            missingId = R.id.timeText;
                            TextView timeText = (TextView) ViewBinder.findChildById(view, R.id.timeText);
                            if (timeText != null) {
                                missingId = R.id.titleText;
                                TextView titleText = (TextView) ViewBinder.findChildById(view, R.id.titleText);
                                if (titleText != null) {
                                    // The inflated root is cast to FrameLayout, so this layout's
                                    // root must be a FrameLayout.
                                    ItemChatHistoryCardBinding binding = new ItemChatHistoryCardBinding((FrameLayout) view, cardContainer, contentText, replyCount, timeText, titleText);
                                    return new ChatHistoryHolder(this, binding);
                                }
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return holder;
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_quick_question, parent, false);
                int missingId = R.id.quickSend;
                // The send icon is only checked for presence. It is not kept in the binding.
                if (((ImageView) ViewBinder.findChildById(view, R.id.quickSend)) != null) {
                    missingId = R.id.quickTitle;
                    TextView quickTitle = (TextView) ViewBinder.findChildById(view, R.id.quickTitle);
                    if (quickTitle != null) {
                        GenericViewBinding binding = new GenericViewBinding((FrameLayout) view, 5, quickTitle);
                        return new QuickQuestionHolder(binding);
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return holder;
            }
            case 2: {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                // Per-row type 1 marks the footer, which getItemViewType assigns only to the
                // position just past the last record. Every other row uses the history layout.
                if (viewType == 1) {
                    View footerView = from.inflate(R.layout.item_explore_listen_footer, parent, false);
                    if (((TextView) ViewBinder.findChildById(footerView, R.id.listenFooterText)) != null) {
                        // The footer text is checked, but the holder only wraps the root, so the
                        // footer has nothing to bind.
                        holder = new PlainViewHolder((FrameLayout) footerView);
                    } else {
                        ErrorReporter.report("Missing required view with ID: ".concat(footerView.getResources().getResourceName(R.id.listenFooterText)));
                    }
                } else {
                    View historyView = from.inflate(R.layout.item_explore_listen_history, parent, false);
                    int missingId = R.id.listenCard;
                    if (((ConstraintLayout) ViewBinder.findChildById(historyView, R.id.listenCard)) != null) {
                        missingId = R.id.listenCover;
                        ImageView coverView = (ImageView) ViewBinder.findChildById(historyView, R.id.listenCover);
                        if (coverView != null) {
                            missingId = R.id.listenFavIcon;
                            ImageView favIconView = (ImageView) ViewBinder.findChildById(historyView, R.id.listenFavIcon);
                            if (favIconView != null) {
                                missingId = R.id.listenPlayIcon;
                                ImageView playIconView = (ImageView) ViewBinder.findChildById(historyView, R.id.listenPlayIcon);
                                if (playIconView != null) {
                                    missingId = R.id.listenProgress;
                                    ProgressBar progressBar = (ProgressBar) ViewBinder.findChildById(historyView, R.id.listenProgress);
                                    if (progressBar != null) {
                                        missingId = R.id.listenSubtitle;
                                        TextView subtitleView = (TextView) ViewBinder.findChildById(historyView, R.id.listenSubtitle);
                                        if (subtitleView != null) {
                                            missingId = R.id.listenTitle;
                                            TextView titleView = (TextView) ViewBinder.findChildById(historyView, R.id.listenTitle);
                                            if (titleView != null) {
                                                // Latch carries the root plus the six checked
                                                // children. onBindViewHolder reads them back from
                                                // it.
                                                return new ListenHistoryHolder(new Latch((FrameLayout) historyView, coverView, favIconView, playIconView, progressBar, subtitleView, titleView));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ErrorReporter.report("Missing required view with ID: ".concat(historyView.getResources().getResourceName(missingId)));
                }
                return holder;
            }
            // Settings mode. The inner switch maps each type number from getItemViewType (0 to 7)
            // to its own custom view class.
            default:
                switch (viewType) {
                    case 0: {
                        Context context = parent.getContext();
                        // Unlike the other seven types, the profile view is not passed through
                        // wrapFullWidth, so it gets no RecyclerView layout params here.
                        holder = new ProfileHolder(new SettingsProfileView(Objects.requireNonNull(context), null, 6, 0));
                        break;
                    }
                    case 1: {
                        Context context = parent.getContext();
                        holder = wrapFullWidth(new SettingsVipBannerView(Objects.requireNonNull(context)));
                        break;
                    }
                    case 2: {
                        Context context = parent.getContext();
                        holder = wrapFullWidth(new SettingsStatsDualView(Objects.requireNonNull(context), null, 6, 0));
                        break;
                    }
                    case 3: {
                        Context context = parent.getContext();
                        holder = wrapFullWidth(new SettingsStatsSingleView(Objects.requireNonNull(context)));
                        break;
                    }
                    case 4: {
                        Context context = parent.getContext();
                        holder = wrapFullWidth(new SettingsSectionHeaderView(Objects.requireNonNull(context), null, 6, 0));
                        break;
                    }
                    case 5: {
                        Context context = parent.getContext();
                        holder = wrapFullWidth(new SettingsMenuRowView(Objects.requireNonNull(context), null, 6, 0));
                        break;
                    }
                    case 6: {
                        Context context = parent.getContext();
                        holder = wrapFullWidth(new SettingsSignRowView(Objects.requireNonNull(context), null, 6, 0));
                        break;
                    }
                    case 7: {
                        Context context = parent.getContext();
                        holder = wrapFullWidth(new SettingsVersionView(Objects.requireNonNull(context)));
                        break;
                    }
                    default:
                        // Any type number outside 0 to 7 ends here, and holder stays null.
                        Assertions.fail("Unknown view type");
                        break;
                }
                return holder;
        }
    }

    /**
     * Fills the holder at position from the current mode's list. In settings mode, the row kind is
     * chosen by the item's runtime class, in the same instanceof order as getItemViewType, so each
     * cast matches the view created for that type. Sign-in state and stored values are read on
     * every bind, so a rebind reflects their latest values.
     */
    @Override
    public final void onBindViewHolder(ItemViewHolder2 itemViewHolder2, int position) {
        // Shared fallback text. It is the mode 2 subtitle when the record has none, and the base
        // of the profile's ID line, so a signed-out profile shows an empty second line.
        String text = "";
        // Stays 0 for the last chip, so only the chips before it get a gap at their end.
        int marginEnd = 0;
        switch (this.viewType) {
            case 0: {
                ChatHistoryHolder chatHistoryHolder = (ChatHistoryHolder) itemViewHolder2;
                Object[] formatArgs = new Object[1];
                ChatSessionCard chatHistoryItem = (ChatSessionCard) ((ArrayList) this.items).get(position);
                ItemChatHistoryCardBinding binding = chatHistoryHolder.binding;
                binding.titleText.setText(chatHistoryItem.title);
                binding.contentText.setText(chatHistoryItem.content);
                TextView replyCount = binding.replyCount;
                Context context = binding.root.getContext();
                formatArgs[0] = chatHistoryItem.replyCount;
                // The reply count is formatted into the reply_count string resource as its single
                // argument.
                replyCount.setText(context.getString(R.string.reply_count, formatArgs));
                binding.timeText.setText(chatHistoryItem.timeString);
                return;
            }
            case 1: {
                GenericViewBinding quickBinding = ((QuickQuestionHolder) itemViewHolder2).binding;
                TextView textView = (TextView) quickBinding.child;
                textView.setTypeface(FontLoader.getRegularTypeface());
                FrameLayout frameLayout = (FrameLayout) quickBinding.root;
                Context context = frameLayout.getContext();
                // getClass() here only forces a NullPointerException when the value is null. The
                // same idiom recurs throughout this method.
                context.getClass();
                // Adds 5dp of extra line spacing, converted to pixels by screen density. At
                // density 2.0 that gives 10px.
                textView.setLineSpacing(5.0f * context.getResources().getDisplayMetrics().density, 1.0f);
                List list = (List) this.items;
                textView.setText((CharSequence) list.get(position));
                Context layoutContext = frameLayout.getContext();
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                layoutParams.getClass();
                // The cast assumes the parent supplies margin-capable params, which
                // RecyclerView.LayoutParams are.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // The start margin is reset to 0 on every bind. Recycled chip views therefore
                // never keep margins set for another position.
                marginLayoutParams.setMarginStart(0);
                // Every chip except the last gets a 15dp end margin. With three chips at density
                // 3.0, positions 0 and 1 get 45px and position 2 gets 0.
                if (position != list.size() - 1) {
                    layoutContext.getClass();
                    marginEnd = (int) (layoutContext.getResources().getDisplayMetrics().density * 15.0f);
                }
                marginLayoutParams.setMarginEnd(marginEnd);
                frameLayout.setLayoutParams(marginLayoutParams);
                // The listener captures this position. Because it is recreated on each bind, it
                // follows the row after recycling.
                frameLayout.setOnClickListener(new ChapterClickListener(position, 1, this));
                return;
            }
            case 2:
                // Footer rows arrive as PlainViewHolder and are skipped, since only history rows
                // have data to bind.
                if (itemViewHolder2 instanceof ListenHistoryHolder) {
                    ListenHistoryHolder listenHolder = (ListenHistoryHolder) itemViewHolder2;
                    ListenRecord record = (ListenRecord) ((List) this.data).get(position);
                    Latch latch = listenHolder.binding;
                    TextView titleView = (TextView) latch.title;
                    String title = record.getTitle();
                    // A null title shows as empty text rather than the word null.
                    titleView.setText(title == null ? "" : title);
                    TextView subtitleView = (TextView) latch.subtitle;
                    titleView.setTypeface(FontLoader.getBoldTypeface());
                    String subtitle = record.getSubtitle();
                    subtitleView.setText(subtitle != null ? subtitle : text);
                    subtitleView.setTypeface(FontLoader.getRegularTypeface());
                    Double progress = record.getProgress();
                    // Progress is a fraction scaled by 1000 for the bar. For example, 0.25 sets
                    // 250. A record with no progress shows as 0.5, which sets 500.
                    double fraction = progress != null ? progress.doubleValue() : 0.5d;
                    ((ProgressBar) latch.progressBar).setProgress((int) (fraction * 1000.0d));
                    ((FrameLayout) latch.root).setOnClickListener(new ClickRouter(this, 10, record));
                    ((ImageView) latch.favIcon).setClickable(false);
                    ((ImageView) latch.playIcon).setClickable(false);
                    ((ImageView) latch.cover).setClipToOutline(true);
                }
                return;
            default: {
                Context context = itemViewHolder2.itemView.getContext();
                // Row kinds are matched in the same order as getItemViewType, so the holder cast
                // in each branch fits.
                final SettingsItem settingsItem = (SettingsItem) ((List) this.items).get(position);
                if (settingsItem instanceof ProfileItem) {
                    // Display name rule: a signed-in user with a non-blank trimmed name shows that
                    // name, and every other case becomes "Guest". "Guest" is then swapped for the
                    // localized guest string, which also happens for a user literally named Guest.
                    boolean signedIn = UserSession.isSignedIn();
                    String userName = UserSession.getUserName();
                    String displayName;
                    if (signedIn) {
                        displayName = userName != null ? StringUtils.trim(userName).toString() : null;
                        if (displayName == null) {
                            displayName = "";
                        }
                        if (displayName.length() <= 0) {
                            displayName = "Guest";
                        }
                    } else {
                        displayName = "Guest";
                    }
                    if (displayName.equals("Guest")) {
                        displayName = context.getString(R.string.guest);
                    }
                    displayName.getClass();
                    ProfileHolder profileHolder = (ProfileHolder) itemViewHolder2;
                    SettingsProfileView settingsProfileView = profileHolder.profileView;
                    String imageUrl = null;
                    // For a signed-in user, the second line is "ID: " followed by the stored
                    // user_id. For example, user_id 42 gives "ID: 42". If no id is stored, the
                    // line is just "ID: ".
                    if (signedIn && UserSession.isSignedIn()) {
                        String userId = Providers.defaultFactory.getString("user_id", null);
                        if (userId != null) {
                            text = userId;
                        }
                        text = "ID: ".concat(text);
                    }
                    if (UserSession.isSignedIn()) {
                        imageUrl = Providers.defaultFactory.getString("user_image", null);
                    }
                    IconTextBinding profileBinding = settingsProfileView.profileBinding;
                    ((TextView) profileBinding.textView).setText(displayName);
                    ((TextView) profileBinding.secondaryView).setText(text);
                    // Only a non-blank URL is fetched. The default avatar serves as both
                    // placeholder and error image. Otherwise the default is set directly, so a
                    // recycled view drops a previous user's avatar.
                    if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
                        ImageView avatarView = (ImageView) profileBinding.imageView;
                        ImageFetcher imageFetcher = ImageFetchers.of(avatarView.getContext());
                        ImageRequestBuilder requestBuilder = new ImageRequestBuilder(avatarView.getContext());
                        requestBuilder.data = imageUrl;
                        requestBuilder.target(avatarView);
                        requestBuilder.crossfade(100);
                        requestBuilder.placeholder(R.drawable.ic_default_avator);
                        requestBuilder.errorResId = R.drawable.ic_default_avator;
                        imageFetcher.enqueue(requestBuilder.build());
                    } else {
                        ((ImageView) profileBinding.imageView).setImageResource(R.drawable.ic_default_avator);
                    }
                    // The profile, banner and sign rows share SettingsRowClickListener, told apart
                    // by its second argument 0, 1 or 2.
                    profileHolder.profileView.setOnClickListener(new SettingsRowClickListener(this, 0));
                    return;
                }
                if (settingsItem instanceof VipBannerItem) {
                    SettingsVipBannerView settingsVipBannerView = (SettingsVipBannerView) itemViewHolder2.itemView;
                    String bannerTitle = context.getString(R.string.Join_us_for_Pro);
                    bannerTitle.getClass();
                    String bannerSubtitle = context.getString(R.string.Click_to_claim_your_offer);
                    bannerSubtitle.getClass();
                    VipBannerBinding bannerBinding = settingsVipBannerView.binding;
                    bannerBinding.titleText.setText(bannerTitle);
                    bannerBinding.subtitleText.setText(bannerSubtitle);
                    // Logged on each bind, so the event fires again whenever the banner row is
                    // rebound, for example after scrolling back into view.
                    DebugLogger.log("profile_banner_pro", "show", EmptyParams.DEFAULT);
                    itemViewHolder2.itemView.setOnClickListener(new SettingsRowClickListener(this, 1));
                    return;
                }
                if (settingsItem instanceof StatsDualItem) {
                    SettingsStatsDualView settingsStatsDualView = (SettingsStatsDualView) itemViewHolder2.itemView;
                    CoroutineScopeHolder userStore = UserSession.userStore;
                    // Both counts default to 0 when nothing is stored. The second cell shows the
                    // value stored under longest_streak.
                    int currentStreak = Providers.defaultFactory.getInt("curr_streak", 0);
                    int longestStreak = Providers.defaultFactory.getInt("longest_streak", 0);
                    String consecutiveLabel = context.getString(R.string.Consecutive_Days);
                    consecutiveLabel.getClass();
                    String accumulatedLabel = context.getString(R.string.Accumulated_Days);
                    accumulatedLabel.getClass();
                    StatsDualBinding statsBinding = settingsStatsDualView.statsBinding;
                    View consecutiveCell = (ConstraintLayout) ((StatCellBinding) statsBinding.firstCell).root;
                    ((TextView) consecutiveCell.findViewById(R.id.valueText)).setText(String.valueOf(currentStreak));
                    ((TextView) consecutiveCell.findViewById(R.id.titleText)).setText(consecutiveLabel);
                    View accumulatedCell = (ConstraintLayout) ((StatCellBinding) statsBinding.secondCell).root;
                    ((TextView) accumulatedCell.findViewById(R.id.valueText)).setText(String.valueOf(longestStreak));
                    ((TextView) accumulatedCell.findViewById(R.id.titleText)).setText(accumulatedLabel);
                    // The stats cells share SettingsStatsClickListener, told apart by index: 0 and
                    // 1 for the two cells here and 2 for the single-stat row.
                    settingsStatsDualView.setOnConsecutiveClick(new SettingsStatsClickListener(this, 0));
                    settingsStatsDualView.setOnAccumulatedClick(new SettingsStatsClickListener(this, 1));
                    return;
                }
                if (settingsItem instanceof StatsSingleItem) {
                    SettingsStatsSingleView settingsStatsSingleView = (SettingsStatsSingleView) itemViewHolder2.itemView;
                    CoroutineScopeHolder userStore = UserSession.userStore;
                    t90 jsonParser = BibleSelection.jsonParser;
                    // Convert a stored millisecond total to seconds once.
                    if (!Providers.defaultFactory.getBoolean("total_listen_duration_is_seconds", false)) {
                        long storedDuration = Providers.defaultFactory.getLong("total_listen_duration", 0L);
                        if (storedDuration > 0) {
                            long seconds = storedDuration / 1000;
                            Providers.defaultFactory.storeLong(seconds, "total_listen_duration");
                        }
                        Providers.defaultFactory.putBoolean("total_listen_duration_is_seconds", true);
                    }
                    long totalSeconds = Providers.defaultFactory.getLong("total_listen_duration", 0L);
                    // Seconds are shown as hours and minutes, with leftover seconds dropped. For
                    // example, 3725 s is 62 min, shown as "1h 2m". 59 s gives "0m", and zero or
                    // negative totals also give "0m".
                    String durationText = totalSeconds <= 0 ? "0m" : "";
                    if (totalSeconds > 0) {
                        long totalMinutes = totalSeconds / 60;
                        long hours = totalMinutes / 60;
                        long minutes = totalMinutes % 60;
                        if (hours >= 1) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(hours);
                            sb.append("h ");
                            durationText = sb.toString();
                        }
                        durationText = durationText + minutes + "m";
                    }
                    String durationLabel = context.getString(R.string.Reading_Duration);
                    durationLabel.getClass();
                    // This single-stat card fills only the secondCell of its card binding.
                    View durationCell = (ConstraintLayout) ((StatCellBinding) settingsStatsSingleView.cardBinding.secondCell).root;
                    ((TextView) durationCell.findViewById(R.id.valueText)).setText(durationText);
                    ((TextView) durationCell.findViewById(R.id.titleText)).setText(durationLabel);
                    settingsStatsSingleView.setOnClick(new SettingsStatsClickListener(this, 2));
                    return;
                }
                if (settingsItem instanceof SectionHeaderItem) {
                    SettingsSectionHeaderView settingsSectionHeaderView = (SettingsSectionHeaderView) itemViewHolder2.itemView;
                    SectionHeaderItem headerItem = (SectionHeaderItem) settingsItem;
                    String headerTitle = headerItem.title;
                    Integer iconRes = headerItem.iconRes;
                    boolean showArrow = headerItem.showArrow;
                    // A null header title fails here with a NullPointerException, before any view
                    // is changed.
                    headerTitle.getClass();
                    ((TextView) settingsSectionHeaderView.sectionHeaderBinding.textView).setText(headerTitle);
                    ImageView iconView = (ImageView) settingsSectionHeaderView.sectionHeaderBinding.secondaryView;
                    // Visibility 0 is VISIBLE and 8 is GONE, so a header without an icon collapses
                    // that space. The arrow follows showArrow the same way.
                    if (iconRes != null) {
                        iconView.setVisibility(0);
                        ((ImageView) settingsSectionHeaderView.sectionHeaderBinding.secondaryView).setImageResource(iconRes.intValue());
                    } else {
                        iconView.setVisibility(8);
                    }
                    ((ImageView) settingsSectionHeaderView.sectionHeaderBinding.imageView).setVisibility(showArrow ? 0 : 8);
                    // A header is clickable only when it has an action. Otherwise the listener is
                    // cleared and clicks are disabled, because a recycled view may still carry a
                    // listener from an earlier header.
                    if (headerItem.action != null) {
                        itemViewHolder2.itemView.setOnClickListener(new ClickRouter(this, 14, headerItem));
                    } else {
                        itemViewHolder2.itemView.setOnClickListener(null);
                        itemViewHolder2.itemView.setClickable(false);
                    }
                    return;
                }
                if (settingsItem instanceof MenuRowItem) {
                    SettingsMenuRowView settingsMenuRowView = (SettingsMenuRowView) itemViewHolder2.itemView;
                    // A MenuRowItem is read through the MenuRow type, so each MenuRowItem must
                    // also be a MenuRow. Its title goes into the binding's secondaryView.
                    String menuTitle = ((MenuRow) settingsItem).title;
                    ((TextView) settingsMenuRowView.menuRowBinding.secondaryView).setText(menuTitle);
                    itemViewHolder2.itemView.setOnClickListener(new ClickRouter(this, 15, settingsItem));
                    return;
                }
                if (settingsItem instanceof SignRowItem) {
                    boolean signedIn = UserSession.isSignedIn();
                    SettingsSignRowView settingsSignRowView = (SettingsSignRowView) itemViewHolder2.itemView;
                    String signInLabel = context.getString(R.string.signIn);
                    signInLabel.getClass();
                    String signOutLabel = context.getString(R.string.signOut);
                    signOutLabel.getClass();
                    ItemChatCopyBinding itemChatCopyBinding = settingsSignRowView.signRowBinding;
                    // Exactly one of the sign-out container and the sign-in text is visible,
                    // chosen by the current sign-in state.
                    if (signedIn) {
                        itemChatCopyBinding.signOutContainer.setVisibility(0);
                        itemChatCopyBinding.signInText.setVisibility(8);
                        itemChatCopyBinding.signOutText.setText(signOutLabel);
                    } else {
                        itemChatCopyBinding.signOutContainer.setVisibility(8);
                        itemChatCopyBinding.signInText.setVisibility(0);
                        itemChatCopyBinding.signInText.setText(signInLabel);
                    }
                    itemViewHolder2.itemView.setOnClickListener(new SettingsRowClickListener(this, 2));
                    return;
                }
                if (settingsItem instanceof VersionRow) {
                    SettingsVersionView settingsVersionView = (SettingsVersionView) itemViewHolder2.itemView;
                    String versionName = ((VersionRow) settingsItem).versionName;
                    ((TextView) settingsVersionView.binding.versionText).setText(versionName);
                    // The version row is made inert, clearing any listener a recycled view may
                    // hold.
                    itemViewHolder2.itemView.setOnClickListener(null);
                    itemViewHolder2.itemView.setClickable(false);
                    return;
                }
                // Reached only by a SettingsItem subclass that none of the checks above
                // recognizes.
                Assertions.unreachable();
                return;
            }
        }
    }

    /**
     * Modes 0, 1 and the settings mode count their items list. Mode 2 adds one footer row after
     * the records, but returns 0 when there are none, so a lone footer is never shown. For
     * example, 3 records give 4 rows, with the footer at position 3.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                if (((List) this.data).isEmpty()) {
                    return 0;
                }
                return ((List) this.data).size() + 1;
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int itemType;
        switch (this.viewType) {
            case 2:
                // Only the position equal to the record count, one past the last record, is the
                // footer (type 1). All earlier positions are type 0.
                return position == ((List) this.data).size() ? 1 : 0;
            case 3:
                // Each SettingsItem class maps to the number that onCreateViewHolder's inner
                // switch uses to pick its view. The two lists must be changed together.
                SettingsItem settingsItem = (SettingsItem) ((List) this.items).get(position);
                if (settingsItem instanceof ProfileItem) {
                    itemType = 0;
                } else if (settingsItem instanceof VipBannerItem) {
                    itemType = 1;
                } else if (settingsItem instanceof StatsDualItem) {
                    itemType = 2;
                } else if (settingsItem instanceof StatsSingleItem) {
                    itemType = 3;
                } else if (settingsItem instanceof SectionHeaderItem) {
                    itemType = 4;
                } else if (settingsItem instanceof MenuRowItem) {
                    itemType = 5;
                } else if (settingsItem instanceof SignRowItem) {
                    itemType = 6;
                } else if (settingsItem instanceof VersionRow) {
                    itemType = 7;
                } else {
                    Assertions.unreachable();
                    itemType = 0;
                }
                return itemType;
            default:
                // Modes 0 and 1 use a single row layout each, so they take the inherited per-row
                // type.
                return super.getItemViewType(position);
        }
    }

    /**
     * Settings mode: the callbacks are stored in data, and items starts as an empty ArrayList for
     * the caller to fill.
     */
    public ChatSettingsAdapter(IntCallback settingsCallbacks) {
        this.viewType = 3;
        this.data = settingsCallbacks;
        this.items = new ArrayList();
    }

    /**
     * Chat card mode: the dispatcher is stored in data, and the cards go into items.
     */
    public ChatSettingsAdapter(ActionDispatcher actionDispatcher) {
        this.viewType = 0;
        this.data = actionDispatcher;
        this.items = new ArrayList();
    }
}
