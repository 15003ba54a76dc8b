/*
 * Renders one of three kinds of list with a single adapter, chosen by the viewType field fixed at
 * construction: 0 shows the check-in days of a CheckInWeekView, 1 shows the home feed of a
 * HomeFragment, and any other value shows story reading pages from an ArrayList. Every overridden
 * method switches on that mode first, so the runtime type of data must match it or the casts throw
 * ClassCastException. In mode 1, getItemViewType maps each position to a subtype (0 to 3),
 * onCreateViewHolder inflates a layout for that subtype, and onBindViewHolder picks its branch
 * from the holder's class. getItemCount and getItemViewType both read the "book_last_bookId"
 * preference on their own to decide whether a reading-history row exists, so the two stay in step
 * only while that value doesn't change between calls.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audio.view.CheckInDayView;
import com.belnotia.audio.view.CheckInWeekView;
import com.belnotia.audio.view.ProgressRingView;
import com.belnotia.audiobook.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 签到周视图、首页与故事阅读页共用的 RecyclerView 适配器
 */
public final class HomeAdapter extends ItemAdapter {
    // 0: 签到周视图, 1: 首页, 其他: 故事阅读页
    public final int viewType;
    /**
     * The type held depends on viewType: a CheckInWeekView for 0, a HomeFragment for 1, and
     * otherwise an ArrayList whose elements are per-page lists of StoryVerse. It is final, so the
     * item source changes only by mutating the object it refers to.
     */
    public final Object data;

    /**
     * Builds a reading-page adapter in mode 2 with an empty list, so getItemCount returns 0 until
     * pages are added. Mode 2 is also the only value for which onViewRecycled and
     * onViewAttachedToWindow reset the scroll position.
     */
    public HomeAdapter() {
        this.viewType = 2;
        this.data = new ArrayList();
    }

    public HomeAdapter(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }

    /**
     * The outer switch uses the adapter's own mode, while the inner switch in mode 1 uses the
     * viewType parameter, which comes from getItemViewType. When a required child view is missing,
     * the error is reported and no holder is assigned on that path.
     */
    @Override
    public final ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder2 holder = null;
        switch (this.viewType) {
            case 0: {
                CheckInWeekView weekView = (CheckInWeekView) this.data;
                // Splits the screen width, minus the value CheckInWeekView.dp40 returns, into
                // seven equal day cells. For example, with a 1080 px screen and a dp40 result of
                // 120, (1080 - 120) / 7 ≈ 137.1 is rounded to about 137 px per day.
                int dayWidth = DimensUtils.round((weekView.getResources().getDisplayMetrics().widthPixels - CheckInWeekView.dp40(weekView)) / 7f);
                Context context = parent.getContext();
                CheckInDayView item = new CheckInDayView(Objects.requireNonNull(context), null);
                // A height of -1 is MATCH_PARENT, so each day cell fills the height of the week
                // strip.
                item.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(dayWidth, -1));
                // Each day view gets the week view's click callback when it is created, and
                // onBindViewHolder sets it again on every bind.
                item.setOnDayClick(weekView.getOnDayClick());
                holder = new CheckInDayViewHolder(item);
                break;
            }

            case 1: {
                HomeFragment homeFragment = (HomeFragment) this.data;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                switch (viewType) {
                    case 0: {
                        View view = inflater.inflate(R.layout.item_home_week_calendar, parent, false);
                        CheckInWeekView weekView = (CheckInWeekView) ViewBinder.findView(view, R.id.weekView);
                        if (weekView != null) {
                            FrameLayout root = (FrameLayout) view;
                            WeekCalendarBinding binding = new WeekCalendarBinding(root, weekView);
                            holder = new WeekCalendarViewHolder(binding);
                        } else {
                            // The missing view is reported by its resource name, and holder stays
                            // null on this path.
                            ErrorReporter.raise("Missing required view with ID: " .concat(view.getResources().getResourceName(R.id.weekView)));
                        }
                        break;
                    }

                    case 1: {
                        View view = inflater.inflate(R.layout.item_home_daily_module, parent, false);
                        // i always holds the id currently being looked up, so if a lookup returns
                        // null, the report at the end of this case names the first view that is
                        // missing.
                        int i = R.id.collapseIcon;
                        ImageView collapseIcon = (ImageView) ViewBinder.findView(view, R.id.collapseIcon);
                        if (collapseIcon != null) {
                            i = R.id.moduleBg;
                            ImageView moduleBg = (ImageView) ViewBinder.findView(view, R.id.moduleBg);
                            if (moduleBg != null) {
                                i = R.id.moduleBody;
                                TextView moduleBody = (TextView) ViewBinder.findView(view, R.id.moduleBody);
                                if (moduleBody != null) {
                                    FrameLayout moduleCard = (FrameLayout) view;
                                    i = R.id.moduleGo;
                                    TextView moduleGo = (TextView) ViewBinder.findView(view, R.id.moduleGo);
                                    if (moduleGo != null) {
                                        i = R.id.moduleMore;
                                        ImageView moduleMore = (ImageView) ViewBinder.findView(view, R.id.moduleMore);
                                        if (moduleMore != null) {
                                            i = R.id.moduleShade;
                                            View moduleShade = ViewBinder.findView(view, R.id.moduleShade);
                                            if (moduleShade != null) {
                                                i = R.id.moduleTitle;
                                                TextView moduleTitle = (TextView) ViewBinder.findView(view, R.id.moduleTitle);
                                                if (moduleTitle != null) {
                                                    // moduleCard is passed twice, once as the binding
                                                    // root and once as the card itself.
                                                    HomeDailyModuleBinding binding = new HomeDailyModuleBinding( moduleCard, collapseIcon, moduleBg, moduleBody, moduleCard, moduleGo, moduleMore, moduleShade, moduleTitle);
                                                    CardViewHolder holder2 = new CardViewHolder(binding);
                                                    FrameLayout card = (FrameLayout) holder2.binding.root;
                                                    // The card gets its background drawable and an
                                                    // outline from OutlineProvider(3, homeFragment), and
                                                    // clipToOutline makes the card's content clip to
                                                    // that outline shape.
                                                    card.setBackground(homeFragment.getHostContext().getDrawable(R.drawable.bg_home_module_card));
                                                    card.setOutlineProvider(new OutlineProvider(3, homeFragment));
                                                    card.setClipToOutline(true);
                                                    holder = holder2;
                                                    // This break runs only when every lookup succeeded.
                                                    // Any null result falls through the nested ifs to
                                                    // the error report below.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when one of the seven lookups above returned null, and i
                        // names that view.
                        ErrorReporter.raise("Missing required view with ID: " .concat(view.getResources().getResourceName(i)));
                        break;
                    }

                    case 2: {
                        View view = inflater.inflate(R.layout.item_home_history, parent, false);
                        // Works the same way as the daily-module case: i tracks the current id,
                        // and a failed lookup falls through to the report.
                        int i = R.id.historyArrow;
                        ImageView historyArrow = (ImageView) ViewBinder.findView(view, R.id.historyArrow);
                        if (historyArrow != null) {
                            i = R.id.historyCard;
                            FrameLayout historyCard = (FrameLayout) ViewBinder.findView(view, R.id.historyCard);
                            if (historyCard != null) {
                                i = R.id.historyIcon;
                                ImageView historyIcon = (ImageView) ViewBinder.findView(view, R.id.historyIcon);
                                if (historyIcon != null) {
                                    i = R.id.historyLine1;
                                    TextView historyLine1 = (TextView) ViewBinder.findView(view, R.id.historyLine1);
                                    if (historyLine1 != null) {
                                        i = R.id.historyLine2;
                                        TextView historyLine2 = (TextView) ViewBinder.findView(view, R.id.historyLine2);
                                        if (historyLine2 != null) {
                                            i = R.id.historyLine3;
                                            TextView historyLine3 = (TextView) ViewBinder.findView(view, R.id.historyLine3);
                                            if (historyLine3 != null) {
                                                i = R.id.historyTitle;
                                                TextView historyTitle = (TextView) ViewBinder.findView(view, R.id.historyTitle);
                                                if (historyTitle != null) {
                                                    LinearLayout root = (LinearLayout) view;
                                                    // historyArrow and historyIcon must exist in the
                                                    // layout, but the binding keeps only the root, the
                                                    // card and the four text views.
                                                    HomeHistoryBinding binding = new HomeHistoryBinding( root, historyCard, historyLine1, historyLine2, historyLine3, historyTitle);
                                                    holder = new HistoryViewHolder(binding);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        ErrorReporter.raise("Missing required view with ID: " .concat(view.getResources().getResourceName(i)));
                        break;
                    }

                    default: {
                        // Subtype 3 is the spacer row that getItemViewType returns for the last
                        // position.
                        View view = inflater.inflate(R.layout.item_home_spacer, parent, false);
                        if (view != null) {
                            holder = new SimpleViewHolder(view);
                        } else {
                            ErrorReporter.raise("rootView");
                        }
                        break;
                    }
                }
                break;
            }

            default: {
                View slotView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story_reading_page, parent, false);
                // getClass() serves as a null check: it throws NullPointerException if inflation
                // produced no view.
                slotView.getClass();
                ViewGroup slot = (ViewGroup) slotView;
                holder = new ReadingPageViewHolder(slot);
                break;
            }
        } return holder;
    }

    /**
     * Each mode binds from its own data: a day from weekView.days, a feed row from fragment state
     * and preferences, or a page from the ArrayList by position.
     */
    @Override
    public final void onBindViewHolder(ItemViewHolder2 holder, int position) {
        switch (this.viewType) {
            case 0: {
                CheckInWeekView weekView = (CheckInWeekView) this.data;
                CheckInDayView holderView = ((CheckInDayViewHolder) holder).view;
                // The position indexes weekView.days, which is the same list whose size
                // getItemCount reports in mode 0.
                DayItem data = (DayItem) weekView.days.get(position);
                data.getClass();
                holderView.currentDay = data;
                holderView.state = data.state;
                holderView.dayIndex = data.count;
                holderView.dayLabel.setText(data.label);
                TextView dayNumberLabel = holderView.numberLabel;
                dayNumberLabel.setText(String.valueOf(data.dayOfMonth));
                ProgressRingView progressRing = holderView.progressRing;
                // 8 is GONE and 0 is VISIBLE. The ring, number, dot and icon are all hidden first,
                // because a recycled view keeps whatever a previous day showed, and each state
                // branch then reveals only its own parts.
                progressRing.setVisibility(8);
                dayNumberLabel.setVisibility(8);
                holderView.dotView.setVisibility(8);
                holderView.iconView.setVisibility(8);
                // Branches on the ordinal of the day state. For ordinal 0, a count of 4 or more
                // shows the signed icon. A smaller count shows the day number and a ring filled to
                // count / 4, so a count of 3 gives a ring at 0.75.
                switch (holderView.state.ordinal()) {
                    case 0:
                        if (holderView.dayIndex >= 4) {
                            holderView.showIcon(R.drawable.ic_cal_signed, -791322); break;
                        } else {
                            dayNumberLabel.setVisibility(0);
                            dayNumberLabel.setTextColor(-16777216);
                            progressRing.setVisibility(0);
                            progressRing.setPlaceholder(false);
                            progressRing.setProgress(holderView.dayIndex / 4f); break;
                        }

                    // State 1 shows the signed icon whatever the count.
                    case 1:
                        holderView.showIcon(R.drawable.ic_cal_signed, -791322);
                        break;

                    // State 2 shows the same number and ring as an unfinished state 0 day, with a
                    // different number color.
                    case 2:
                        dayNumberLabel.setVisibility(0);
                        dayNumberLabel.setTextColor(1161246519);
                        progressRing.setVisibility(0);
                        progressRing.setPlaceholder(false);
                        progressRing.setProgress(holderView.dayIndex / 4f);
                        break;

                    // State 3 shows only the locked icon.
                    case 3:
                        holderView.showIcon(R.drawable.ic_cal_locked, 615033000); break;

                    // State 4 shows the number with the ring in placeholder mode at zero progress.
                    case 4:
                        dayNumberLabel.setVisibility(0);
                        dayNumberLabel.setTextColor(-16777216);
                        progressRing.setVisibility(0);
                        progressRing.setPlaceholder(true);
                        progressRing.setProgress(0f);
                        break;

                    default:
                        // Any other ordinal is reported as unexpected, and the return skips the
                        // label color and listener setup below.
                        Assertions.unexpected();
                        return;
                }

                // Only the day whose state is TODAY gets the first label color; all other days get
                // the second.
                holderView.dayLabel.setTextColor(holderView.state == DayState.TODAY ? -13158601 : -7697782);
                // Clicks go through ClickRouter with tag 8 and carry this day's DayItem.
                holderView.setOnClickListener(new ClickRouter(holderView, 8, data));
                // The capsule is invalidated so it redraws for the new state.
                holderView.capsule.invalidate();
                holderView.setOnDayClick(weekView.getOnDayClick());
                break;
            }

            case 1: {
                // Mode 1 holders are told apart by class, not by position, so each branch matches
                // the holder type that onCreateViewHolder built for that subtype.
                if (holder instanceof WeekCalendarViewHolder) {
                    HomeFragment fragment = (HomeFragment) this.data;
                    WeekCalendarViewHolder holder2 = (WeekCalendarViewHolder) holder;
                    List categories = HomeFragment.CATEGORIES;
                    LocalDate today = LocalDate.now();
                    List labels = CalendarBuilder.WEEKDAY_LABELS;

                    today.getClass();
                    Set ids = fragment.selectedIds;
                    DailyCheckinStateStore todayState = fragment.todayState;
                    // Creates today's DailyCheckinStateStore on first use, keyed by today's date
                    // formatted with fragment.dateFormat, and caches it on the fragment. The card
                    // branch below does the same, so whichever row binds first creates it and
                    // later binds reuse it.
                    if (todayState == null) {
                        Object cardIds = DailyCheckinStateStore.DEFAULT_CARD_IDS;
                        PrefsStore prefs = Providers.defaultFactory;
                        PrefsStore factory = Providers.defaultFactory;
                        String key = fragment.dateFormat.format(LocalDate.now());
                        key.getClass();
                        todayState = new DailyCheckinStateStore(factory, key);
                        fragment.todayState = todayState;
                    }
                    // The week's days are built from today's date, the fragment's selected ids and
                    // how many cards today's state has counted as exposed.
                    ArrayList days = CalendarBuilder.buildDays(today, ids, todayState
                            .getExposedCount());
                    ((CheckInWeekView) holder2.binding.weekView).setOnDayClick(new ValueConverter(11));
                    CheckInWeekView weekView = (CheckInWeekView) holder2.binding.weekView;
                    // The inner week view's day list is replaced first and only then is its
                    // adapter notified. The adapter can be null before the week view has one, and
                    // in that case no notification is sent.
                    weekView.days = days;
                    ItemAdapter adapter = (ItemAdapter) weekView.getAdapter();
                    if (adapter != null) adapter.notifyChanged();
                    // hasScrolled makes the posted scroll action run once per week view, and only
                    // when at least seven days exist. Later binds only refresh the days.
                    if (!weekView.hasScrolled && days.size() >= 7) {
                        weekView.hasScrolled = true;
                        weekView.post(new PostedAction(weekView, 6, days)); break;
                    } break;
                } else if (holder instanceof CardViewHolder) {
                    HomeFragment fragment = (HomeFragment) this.data;
                    CardViewHolder holder3 = (CardViewHolder) holder;
                    // Position 0 is the calendar, so feed positions 1 to 4 map to DEFAULT_CARD_IDS
                    // indices 0 to 3. For example, position 3 reads index 2.
                    int cardPosition = position - 1;
                    List categories = HomeFragment.CATEGORIES;
                    DailyCheckinStateStore state = fragment.todayState;
                    if (state == null) {
                        Object cardIds = DailyCheckinStateStore.DEFAULT_CARD_IDS;
                        PrefsStore factory = Providers.defaultFactory;
                        PrefsStore prefs = Providers.defaultFactory;
                        String key = fragment.dateFormat.format(LocalDate.now());
                        key.getClass();
                        state = new DailyCheckinStateStore(prefs, key);
                        fragment.todayState = state;
                    }
                    String id = (String) DailyCheckinStateStore.DEFAULT_CARD_IDS.get(cardPosition);
                    // Three ids are matched by name, and any other id gets the prayer title. The
                    // drawable choices below follow the same rule.
                    int title = id.equals("daily_verse") ? R.string.daily_verse : (
                            id.equals("daily_connection") ? R.string.daily_connection_literal : (id.equals("daily_devotional") ? R.string.daily_devotional : R.string.daily_prayer_literal ));
                    holder3.binding.moduleTitle.setText(title);
                    Boolean collapsed = (Boolean) state.collapsedStates.get(id);
                    // An explicit entry in collapsedStates wins. Without one, the card is
                    // collapsed exactly when exposedStates holds TRUE for the id. For example, no
                    // collapsed entry plus an exposed value of TRUE gives a collapsed card.
                    boolean isCollapsed = collapsed != null ? collapsed : Equality.same(state.exposedStates.get(id), Boolean.TRUE);
                    int baseDrawable = id.equals("daily_verse") ? R.drawable.daily_verse : (
                            id.equals("daily_connection") ? R.drawable.daily_connection : (id.equals("daily_devotional") ? R.drawable.daily_devotional : R.drawable.daily_prayer ));
                    int fewDrawable = id.equals("daily_verse") ? R.drawable.daily_verse_few : (
                            id.equals("daily_connection") ? R.drawable.daily_connection_few : (id.equals("daily_devotional") ? R.drawable.daily_devotional_few : R.drawable.daily_prayer_few ));
                    ((ImageView) holder3.binding.moduleBg).setImageResource(isCollapsed ? fewDrawable : baseDrawable);
                    ((ImageView) holder3.binding.collapseIcon).setImageResource(isCollapsed ? R.drawable.home_card_down : R.drawable.home_card_up);
                    // Collapsed cards are 120 dp tall and expanded cards 220 dp, converted to
                    // pixels by the fragment and written back through the layout params.
                    int height = fragment.dpToPx(isCollapsed ? 120 : 220);
                    FrameLayout moduleCard = (FrameLayout) holder3.binding.root;
                    ViewGroup.LayoutParams params = moduleCard.getLayoutParams();
                    params.height = height;
                    moduleCard.setLayoutParams(params);
                    // A single space stands in for the body text whenever the cached plan or the
                    // field needed for this card is null. The connection card always uses a string
                    // resource instead.
                    String content = id.equals("daily_verse") ?
                            ((fragment.cachedPlan != null && fragment.cachedPlan.scripture != null) ?
                                    fragment.cachedPlan.scripture : " "
                            ) : (
                            id.equals("daily_connection") ? fragment.resolveString(R.string.daily_connection_question)
                                    :
                                    (id.equals("daily_devotional") ?
                                            ((fragment.cachedPlan != null) ?
                                                    fragment.cachedPlan.joinVerseTexts() : " ") :
                                            ((fragment.cachedPlan != null && fragment.cachedPlan.prayerContent != null) ?
                                                    fragment.cachedPlan.prayerContent : " ")
                                    )
                    );
                    // getClass() throws if content were null, although every branch above yields a
                    // string.
                    content.getClass();
                    holder3.binding.moduleBody.setText(content);
                    // Collapsing hides the body text and the go button and shows the more icon
                    // instead; expanding does the reverse.
                    holder3.binding.moduleBody.setVisibility(isCollapsed ? 8 : 0);
                    holder3.binding.moduleGo.setVisibility(isCollapsed ? 8 : 0);
                    ((ImageView) holder3.binding.moduleMore).setVisibility(isCollapsed ? 0 : 8);
                    ViewGroup.LayoutParams lp = holder3.binding.moduleGo.getLayoutParams();
                    lp.getClass();
                    ((ViewGroup.MarginLayoutParams)lp).bottomMargin = fragment.dpToPx(isCollapsed ? 20 : 18);
                    holder3.binding.moduleGo.setLayoutParams(lp);
                    ((FrameLayout) holder3.binding.root).post(new DeferredAction(25, holder3));
                    ((ImageView) holder3.binding.collapseIcon).setOnClickListener(new CardToggleClickListener(state, id, holder3, fragment, fewDrawable, baseDrawable));
                    // One ClickRouter instance, tagged 13, is shared by the card root, the go
                    // button and the more icon.
                    ClickRouter toggle = new ClickRouter(holder3, 13, fragment);
                    ((FrameLayout) holder3.binding.root).setOnClickListener(toggle);
                    holder3.binding.moduleGo.setOnClickListener(toggle);
                    ((ImageView) holder3.binding.moduleMore).setOnClickListener(toggle); break;
                } else if (holder instanceof HistoryViewHolder) {
                    HomeFragment fragment = (HomeFragment) this.data;
                    HistoryViewHolder holder4 = (HistoryViewHolder) holder;
                    List categories = HomeFragment.CATEGORIES;
                    // lastBookId on the fragment is refreshed from preferences on every bind of
                    // the history row, with -1 when nothing is stored.
                    fragment.lastBookId = Prefs.getInt(-1, "book_last_bookId");
                    holder4.binding.historyTitle.setText(R.string.reading_history);
                    TextView bookLine = holder4.binding.historyLine1;
                    PrefsStore prefs = Providers.defaultFactory;
                    // A stored null is replaced with an empty string, so the text line never shows
                    // "null".
                    String bookName = Providers.defaultFactory.getString("book_last_bookName", "");
                    if (bookName == null) {
                        bookName = "";
                    }
                    int chapterId = Prefs.getInt(0, "book_last_chapterId");
                    // The first line is the book name, a space and the chapter id, with the
                    // chapter id defaulting to 0. For example, "Genesis" with chapter 3 gives
                    // "Genesis 3".
                    bookLine.setText(new StringBuilder(bookName).append(" ").append(chapterId).toString());
                    TextView contentLine = holder4.binding.historyLine2;
                    String lastContent = Providers.defaultFactory.getString("book_last_content", "");
                    contentLine.setText(lastContent != null ? lastContent : "");
                    // The third line is cleared on each bind, so a recycled view never keeps old
                    // text there.
                    holder4.binding.historyLine3.setText("");
                    holder4.binding.historyCard.setOnClickListener(new ClickListener(fragment, 2)); break;
                }
                break;
            }

            default: {
                // Each position is one page: a list of StoryVerse whose texts are joined into a
                // single TextView.
                ReadingPageViewHolder bodyHolder = (ReadingPageViewHolder) holder;
                List pageVerses = (List) ((ArrayList) this.data).get(position);
                pageVerses.getClass();
                // Scrolls back to the top so a recycled holder doesn't open the new page at the
                // previous page's offset.
                bodyHolder.scrollContainer.scrollTo(0, 0);
                TextView pageText = bodyHolder.pageText;
                // The capacity is sized from the page list so the text list needs no regrowth
                // while it is filled.
                int capacity = CollectionUtils.sizeHint(pageVerses);
                ArrayList texts = new ArrayList(capacity);

                for (StoryVerse verse : (Iterable<StoryVerse>) pageVerses) {
                    texts.add(verse.getText());
                }
                // The verse texts are joined with an empty separator, so consecutive verses run
                // together unless their own text has spacing.
                pageText.setText(ListUtils.join(texts, "", null, null, new ValueConverter(13), 30));
                break;
            }
        }
    }

    /**
     * In mode 1 there are always six rows, plus one history row when a last book id is stored. For
     * example, with no stored book there are 6 rows (calendar, four cards, spacer); with one there
     * are 7, and the history row sits at position 5.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((CheckInWeekView) this.data).days.size();

            case 1:
                // This reads the same preference as getItemViewType, which keeps the count and the
                // position-5 subtype in agreement.
                int lastBookId = Prefs.getInt(-1, "book_last_bookId");
                int historyCount = lastBookId != -1 ? 1 : 0;
                return historyCount + 6;

            default:
                return ((ArrayList) this.data).size();
        }
    }

    /**
     * Only mode 2 has work to do here: it resets the page scroll so a pooled holder starts at the
     * top.
     */
    @Override
    public void onViewRecycled(ItemViewHolder2 holder) {
        switch (this.viewType) {
            case 2:
                ReadingPageViewHolder holder2 = (ReadingPageViewHolder) holder;
                holder2.getClass();
                holder2.scrollContainer.scrollTo(0, 0);
                break;

            default:
                break;
        }
    }

    /**
     * Mode 1 positions map to subtypes: 0 is the calendar, 1 to 4 are cards, 5 is history if a
     * book id is stored, and everything else is the spacer. Other modes use the base class value.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 1:
                if (position == 0) return 0;
                if (1 <= position && position < 5) return 1;
                if (position == 5) {
                    int lastBookId = Prefs.getInt(-1, "book_last_bookId");
                    // Without a stored book, position 5 falls through and becomes the spacer,
                    // which matches the six-row count.
                    if (lastBookId != -1) return 2;
                } return 3;

            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Logs an impression each time a mode 1 row is attached. Mode 2 instead resets its page scroll
     * here.
     */
    @Override
    public void onViewAttachedToWindow(ItemViewHolder2 holder) {
        switch (this.viewType) {
            case 1:
                EmptyParams param = EmptyParams.INSTANCE;
                if (holder instanceof WeekCalendarViewHolder) {
                    DebugLogger logger = DebugLogger.INSTANCE;
                    DebugLogger.log("home_card_calendar", "show", param);
                } else if (holder instanceof CardViewHolder) {
                    // Only the card at adapter position 1 logs an impression, so the other three
                    // cards attach without logging.
                    if (((CardViewHolder) holder).getItemPosition() == 1) {
                        DebugLogger logger = DebugLogger.INSTANCE;
                        DebugLogger.log("home_card_dailyPrayer", "show", param);
                    }
                } else if (holder instanceof HistoryViewHolder) {
                    DebugLogger logger = DebugLogger.INSTANCE;
                    PrefsStore prefs = Providers.defaultFactory;
                    String bookName = Providers.defaultFactory.getString("book_last_bookName", "");
                    // The history impression carries the stored book name, with an empty string in
                    // place of null.
                    Analytics.logEvent("item_count", bookName != null ? bookName : "", "today_list_readingHistory", "show");
                } break;

            case 2:
                ((ReadingPageViewHolder) holder).scrollContainer.scrollTo(0, 0);
                break;

            default:
                break;
        }
    }
}
