/*
 * Draws a month calendar whose layout and data depend on isHolyMode. In holy mode it loads
 * holidays per month and can show a card for one date. Otherwise it shows current and longest
 * streak counts for the month. onCreateView builds the whole view tree in code, creates a
 * HolidayRepository from a bundled JSON asset and the cache directory, then starts the first
 * render or load. refreshMonth redraws after mMonth changes. Both render paths hand a style
 * factory to buildGrid and then call updateNavButtons, sharing mMonth, selectedDate, holidays,
 * streakMonths and cellSize.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belnotia.audio.view.ProgressRingView;
import com.belnotia.audiobook.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class HolidayCalendarFragment extends BaseFragment {
   /**
    * Side length in pixels of each day cell, computed once in onCreateView from the screen width
    * and reused by buildGrid for the cell and its circle.
    */
   public int cellSize;
   public TextView holyCardTitle;
   public ImageView holyCardBg;
   public FrameLayout holyCardImage;
   public TextView holyDateTitle;
   public LinearLayout holyCardWrap;
   /**
    * Two TextViews, the current-streak value at index 0 and the longest-streak value at index 1.
    * It is filled only when not in holy mode, so renderStreakMonth must not run in holy mode.
    */
   public ArrayList streakValues;
   public ImageView nextBtn;
   public ImageView prevBtn;
   public TextView monthTitle;
   public GridLayout grid;
   public FrameLayout root;
   /**
    * First day of the month last passed to refreshMonth in holy mode.
    */
   public LocalDate loadedMonth;
   /**
    * Date whose holiday card is shown. buildGrid compares each day against it to pass the selected
    * flag, and refreshMonth clears it.
    */
   public LocalDate selectedDate;
   public HolidayRepository holidayRepository;
   public RequestManager requestMgr;
   /**
    * Number of grid rows from the last buildGrid call, used there to drop the bottom gap on the
    * final row.
    */
   public int rowCount;
   public final LazyValue holyModeFlag;
   /**
    * Month on screen, always set to its first day here. Every render, title and navigation check
    * reads it.
    */
   public LocalDate mMonth;
   public List streakMonths;
   public List holidays;
   /**
    * Days of the streak month being shown, rebuilt by renderStreakMonth before it draws the grid.
    */
   public Set streakDays;
   /**
    * Seven drawables for the holiday card. showHolidayCard picks one by hashing the date, so a
    * given date always gets the same image.
    */
   public final int[] holyCardBackgrounds;

   public HolidayCalendarFragment() {
      // The flag behind isHolyMode is wrapped in SynchronizedLazy. isHolyMode decides the layout,
      // the navigation range and the data source.
      SelectorFunction flagSource = new SelectorFunction(4, this);
      holyModeFlag = new SynchronizedLazy(flagSource);
      mMonth = LocalDate.now().withDayOfMonth(1);
      // Both lists and the set start as shared empty singletons, so lookups before any load find
      // nothing instead of hitting null.
      holidays = streakMonths = EmptyListObject.INSTANCE;
      streakDays = EmptySetObject.INSTANCE;
      holyCardBackgrounds = new int[]{R.drawable.holy_cl_bg1, R.drawable.holy_cl_bg2, R.drawable.holy_cl_bg3,
            R.drawable.holy_cl_bg4, R.drawable.holy_cl_bg5, R.drawable.holy_cl_bg6, R.drawable.holy_cl_bg7};
   }

   /**
    * Builds one streak card, a rounded vertical box with a round badge holding the number and a
    * label underneath. It returns a KeyValue pairing the card with the number TextView so the
    * caller can place the card and later change the value. The value starts as "0".
    */
   public static final KeyValue createStreakCard(HolidayCalendarFragment fragment, int cardColor, String label,
                                                 int labelColor, int valueColor, int badgeColor) {
      LinearLayout card = new LinearLayout(fragment.requireContext());
      // Orientation 1 is LinearLayout.VERTICAL, so the badge sits above the label.
      card.setOrientation(1);
      card.setGravity(1);
      card.setPadding(0, fragment.dp(11), 0, fragment.dp(14));
      GradientDrawable cardBackground = new GradientDrawable();
      cardBackground.setColor(cardColor);
      cardBackground.setCornerRadius(fragment.dp(15));
      card.setBackground(cardBackground);
      FrameLayout badge = new FrameLayout(fragment.requireContext());
      GradientDrawable badgeBackground = new GradientDrawable();
      badgeBackground.setColor(badgeColor);
      badgeBackground.setCornerRadius(fragment.dp(14));
      badge.setBackground(badgeBackground);
      badge.setLayoutParams(new LinearLayout.LayoutParams(fragment.dp(27), fragment.dp(27)));
      TextView value = new TextView(fragment.requireContext());
      value.setGravity(17);
      value.setTextSize(20.0F);
      value.setTypeface(Fonts.getBoldTypeface());
      value.setTextColor(valueColor);
      value.setText("0");
      // -1 is MATCH_PARENT, which stretches the number over the whole badge so gravity 17 (CENTER)
      // centres it.
      value.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
      badge.addView(value);
      card.addView(badge);
      TextView title = new TextView(fragment.requireContext());
      title.setText(label);
      title.setTextSize(18.0F);
      title.setTypeface(Fonts.getRegularTypeface());
      title.setGravity(17);
      title.setTextColor(labelColor);
      LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
      titleParams.topMargin = fragment.dp(7);
      title.setLayoutParams(titleParams);
      card.addView(title);
      return new KeyValue(card, value);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      // Builds every view in code with no layout XML. The holy-only fields and streakValues are
      // each created in only one of the mode branches below.
      Context context = requireContext();
      FrameLayout rootLayout = new FrameLayout(context);
      rootLayout.setBackgroundColor(-921880);
      root = rootLayout;
      requestMgr = RequestManagers.getInstance();
      String json;
      try {
         // Reads the bundled holiday JSON as text. Any failure opening or reading it is caught by
         // the outer catch, and loading continues with an empty string.
         InputStream stream = requireContext().getAssets().open("local_holidays.json");
         Charset charset = Encodings.DEFAULT;
         InputStreamReader streamReader = new InputStreamReader(stream, charset);
         BufferedReader reader = new BufferedReader(streamReader, 8192);
         try {
            json = ReaderUtils.readText(reader);
         } catch (Throwable e) {
            CloseableUtils.closeFinally(reader, e);
            throw e;
         }
         reader.close();
      } catch (Throwable e) {
         json = "";
      }
      File cacheDir = requireContext().getCacheDir();
      HolidayFragmentCallback callback = new HolidayFragmentCallback(this, 0);
      LocalHolidayData localData = new LocalHolidayData(json, callback);
      LoaderConfig config = new LoaderConfig();
      // The repository gets the shared request manager, the cache directory, the local JSON
      // wrapped with a callback to this fragment, and a default LoaderConfig.
      holidayRepository = new HolidayRepository(requestMgr, cacheDir, localData, config);
      LinearLayout content = new LinearLayout(requireContext());
      content.setOrientation(1);
      content.setPadding(0, dp(35), 0, 0);
      FrameLayout header = new FrameLayout(requireContext());
      header.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      ImageView prev = new ImageView(requireContext());
      prev.setImageResource(R.drawable.cal_previous);
      int prevWidth = dp(30);
      int prevHeight = dp(18);
      ViewGroup.MarginLayoutParams prevParams = new FrameLayout.LayoutParams(prevWidth, prevHeight, 8388627);
      prevParams.setMarginStart(dp(20));
      prev.setLayoutParams(prevParams);
      // Both arrows use MonthNavClickListener; the second argument tells previous (0) from next
      // (1).
      prev.setOnClickListener(new MonthNavClickListener(this, 0));
      ViewFeedback.attach(prev, false, false);
      prevBtn = prev;
      TextView title = new TextView(requireContext());
      title.setTextSize(20.0F);
      title.setGravity(17);
      title.setTextColor(-16777216);
      title.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, 17));
      monthTitle = title;
      ImageView next = new ImageView(requireContext());
      next.setImageResource(R.drawable.cal_next);
      int nextWidth = dp(30);
      int nextHeight = dp(18);
      ViewGroup.MarginLayoutParams nextParams = new FrameLayout.LayoutParams(nextWidth, nextHeight, 8388629);
      nextParams.setMarginEnd(dp(20));
      next.setLayoutParams(nextParams);
      next.setOnClickListener(new MonthNavClickListener(this, 1));
      ViewFeedback.attach(next, false, false);
      nextBtn = next;
      // The title is added first so the arrows are drawn over its full-width area and still get
      // the taps at each end.
      header.addView(monthTitle);
      header.addView(prevBtn);
      header.addView(nextBtn);
      content.addView(header);
      LinearLayout weekdayRow = new LinearLayout(requireContext());
      weekdayRow.setOrientation(0);
      int weekdayRowHeight = dp(18);
      LinearLayout.LayoutParams weekdayParams = new LinearLayout.LayoutParams(-1, weekdayRowHeight);
      weekdayParams.topMargin = dp(43);
      weekdayParams.setMarginStart(dp(19));
      weekdayParams.setMarginEnd(dp(19));
      weekdayRow.setLayoutParams(weekdayParams);
      // Each weekday label gets weight 1 and width 0, so the labels split the row evenly across
      // seven columns.
      for (String label : (List<String>) CalendarConstants.WEEKDAY_LABELS) {
         TextView weekday = new TextView(requireContext());
         weekday.setText(label);
         weekday.setTextSize(13.0F);
         weekday.setTextColor(-2145317876);
         weekday.setGravity(17);
         weekday.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0F));
         weekdayRow.addView(weekday);
      }
      content.addView(weekdayRow);
      // Subtracts the grid's 28 dp start and end margins (56 dp) and the six 19 dp gaps between
      // seven columns, then divides by 7. For example, 1080 px wide at density 3 gives (1080 − 168
      // − 342) / 7 = 81 px.
      cellSize = (getResources().getDisplayMetrics().widthPixels - dp(56) - dp(19) * 6) / 7;
      GridLayout dayGrid = new GridLayout(requireContext());
      dayGrid.setColumnCount(7);
      LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(-1, -2);
      gridParams.topMargin = dp(22);
      gridParams.setMarginStart(dp(28));
      gridParams.setMarginEnd(dp(28));
      dayGrid.setLayoutParams(gridParams);
      grid = dayGrid;
      content.addView(dayGrid);
      LinearLayout bottomSection;
      // Holy mode builds a hidden section holding a date title and an image card. showHolidayCard
      // fills it and makes it visible.
      if (isHolyMode()) {
         bottomSection = new LinearLayout(requireContext());
         bottomSection.setOrientation(1);
         bottomSection.setVisibility(View.GONE);
         TextView dateTitle = new TextView(requireContext());
         dateTitle.setTextSize(18.0F);
         dateTitle.setTypeface(Typeface.DEFAULT_BOLD);
         dateTitle.setTextColor(-16119286);
         dateTitle.setGravity(8388627);
         ViewGroup.MarginLayoutParams dateTitleParams = new LinearLayout.LayoutParams(-1, -2);
         dateTitleParams.setMarginStart(dp(30));
         dateTitleParams.setMarginEnd(dp(20));
         dateTitle.setLayoutParams(dateTitleParams);
         holyDateTitle = dateTitle;
         bottomSection.addView(dateTitle);
         FrameLayout card = new FrameLayout(requireContext());
         int cardHeight = dp(100);
         LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, cardHeight);
         cardParams.topMargin = dp(10);
         cardParams.setMarginStart(dp(20));
         cardParams.setMarginEnd(dp(20));
         card.setLayoutParams(cardParams);
         // Clipping to the outline from RoundedOutlineProvider keeps the center-cropped image
         // inside the rounded corners.
         card.setClipToOutline(true);
         GradientDrawable cardBackground = new GradientDrawable();
         cardBackground.setColor(-2568256);
         cardBackground.setCornerRadius(dp(15));
         card.setBackground(cardBackground);
         card.setOutlineProvider(new RoundedOutlineProvider(0, this));
         holyCardImage = card;
         ImageView background = new ImageView(requireContext());
         background.setScaleType(ImageView.ScaleType.CENTER_CROP);
         background.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
         holyCardBg = background;
         holyCardImage.addView(background);
         // A translucent layer between the image and the white title keeps the title readable on
         // any of the seven backgrounds.
         View shade = new View(requireContext());
         shade.setBackgroundColor(1191182336);
         shade.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
         holyCardImage.addView(shade);
         TextView cardTitle = new TextView(requireContext());
         cardTitle.setTextSize(18.0F);
         cardTitle.setTextColor(-1);
         cardTitle.setMaxLines(3);
         cardTitle.setGravity(8388627);
         ViewGroup.MarginLayoutParams cardTitleParams = new FrameLayout.LayoutParams(-1, -2, 16);
         cardTitleParams.setMarginStart(dp(22));
         cardTitleParams.setMarginEnd(dp(16));
         cardTitle.setLayoutParams(cardTitleParams);
         holyCardTitle = cardTitle;
         holyCardImage.addView(cardTitle);
         bottomSection.addView(holyCardImage);
         holyCardWrap = bottomSection;
      } else {
         bottomSection = new LinearLayout(requireContext());
         bottomSection.setOrientation(0);
         bottomSection.setPadding(dp(20), 0, dp(20), 0);
         TextView[] values = new TextView[2];
         String currentLabel = getString(R.string.current_streak);
         // The same colour is used for the current card's background and its number, while the
         // badge and label use the same colour as each other. This gives the contrast on the
         // filled card.
         KeyValue current = createStreakCard(this, -5680380, currentLabel, -1, -5680380, -1);
         LinearLayout currentCard = (LinearLayout) current.first;
         TextView currentValue = (TextView) current.second;
         String longestLabel = getString(R.string.longest_streak);
         values[0] = currentValue;
         KeyValue longest = createStreakCard(this, -1847365, longestLabel, -5680380, -1122867, -5680380);
         LinearLayout longestCard = (LinearLayout) longest.first;
         values[1] = (TextView) longest.second;
         // Both cards use weight 1 with width 0 so they share the row equally, and the second gets
         // a 13 dp start gap.
         bottomSection.addView(currentCard, new LinearLayout.LayoutParams(0, -2, 1.0F));
         ViewGroup.MarginLayoutParams longestParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
         longestParams.setMarginStart(dp(13));
         bottomSection.addView(longestCard, longestParams);
         streakValues = ListBuilders.arrayListOf(values);
      }
      // short screens scroll the whole page instead of pinning the bottom section
      if (getResources().getDisplayMetrics().heightPixels / getResources().getDisplayMetrics().density <= 667.0F) {
         ScrollView scroller = new ScrollView(requireContext());
         scroller.setVerticalScrollBarEnabled(false);
         scroller.setOverScrollMode(2);
         LinearLayout page = new LinearLayout(requireContext());
         page.setOrientation(1);
         content.setClipToPadding(true);
         content.setClipChildren(true);
         page.addView(content, new LinearLayout.LayoutParams(-1, -2));
         LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(-1, -2);
         bottomParams.topMargin = dp(16);
         int bottomGap = dp(30);
         // Adds 30 dp above the navigation bar inset. The inset can read 0 while root has no
         // window insets yet, which is why the listener below applies it again.
         bottomParams.bottomMargin = navigationBarInset() + bottomGap;
         page.addView(bottomSection, bottomParams);
         scroller.addView(page);
         root.addView(scroller, new FrameLayout.LayoutParams(-1, -1));
      } else {
         root.addView(content, new FrameLayout.LayoutParams(-1, -1));
         FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(-1, -2, 80);
         int bottomGap = dp(30);
         bottomParams.bottomMargin = navigationBarInset() + bottomGap;
         root.addView(bottomSection, bottomParams);
      }
      // Recomputes the bottom margin whenever insets are dispatched. The cast works in both
      // layouts because both LinearLayout and FrameLayout params extend MarginLayoutParams.
      root.setOnApplyWindowInsetsListener((v, insets) -> {
         ViewGroup.MarginLayoutParams sectionParams = (ViewGroup.MarginLayoutParams) bottomSection.getLayoutParams();
         sectionParams.bottomMargin = navigationBarInset() + dp(30);
         bottomSection.setLayoutParams(sectionParams);
         return v.onApplyWindowInsets(insets);
      });
      monthTitle.setText(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()).format(mMonth));
      // Holy mode always loads its month. Streak mode draws at once if streakMonths already holds
      // data from an earlier load, otherwise it starts InitialLoadSuspend on the fragment's
      // lifecycle scope.
      if (isHolyMode()) {
         loadHolyMonth();
      } else if (!streakMonths.isEmpty()) {
         renderStreakMonth();
      } else {
         CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new InitialLoadSuspend(this, null, 0), 3);
      }
      return root;
   }

   /**
    * Enables or dims the arrows at 0.3 alpha and blocks clicks on them. In holy mode the range
    * runs from 24 months before to 12 months after the current month. Otherwise there is no lower
    * limit and the current month is the last one. For example, in streak mode with mMonth on the
    * current month, one month later is after latest, so next is disabled.
    */
   public final void updateNavButtons() {
      LocalDate today = LocalDate.now();
      boolean holyMode = isHolyMode();
      boolean canGoBack = true;
      LocalDate earliest;
      if (holyMode) {
         earliest = today.minusMonths(24L).withDayOfMonth(1);
      } else {
         earliest = null;
      }
      LocalDate latest = (isHolyMode() ? today.plusMonths(12L) : today).withDayOfMonth(1);
      // Back is blocked only when the month before mMonth would fall before the earliest allowed
      // month.
      if (earliest != null && mMonth.minusMonths(1L).isBefore(earliest)) {
         canGoBack = false;
      }
      boolean pastLatest = mMonth.plusMonths(1L).isAfter(latest);
      boolean canGoForward = !pastLatest;
      float disabledAlpha = 0.3F;
      prevBtn.setAlpha(canGoBack ? 1.0F : 0.3F);
      prevBtn.setEnabled(canGoBack);
      prevBtn.setClickable(canGoBack);
      nextBtn.setAlpha(!pastLatest ? 1.0F : disabledAlpha);
      nextBtn.setEnabled(canGoForward);
      nextBtn.setClickable(canGoForward);
   }

   /**
    * Records the date and searches holidays in order, stopping at the first whose dateKey equals
    * the date's ISO text (yyyy-MM-dd). With no match the card is hidden and its click listener
    * removed.
    */
   public final void showHolidayCard(LocalDate date) {
      selectedDate = date;
      Iterator iterator = holidays.iterator();
      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
      } while (!((Holiday) found).dateKey.equals(date.toString()));
      Holiday holiday = (Holiday) found;
      if (holiday == null) {
         holyCardWrap.setVisibility(View.GONE);
         holyCardImage.setOnClickListener(null);
         return;
      }
      holyDateTitle.setText(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.getDefault()).format(date));
      holyCardTitle.setText(holiday.title);
      String key = date.toString();
      byte[] bytes = key.getBytes(Encodings.DEFAULT);
      boolean canTap = false;
      // 32-bit FNV-1a hash of the date picks a stable background
      long hash = 2166136261L;
      for (byte b : bytes) {
         hash = (hash ^ b & 0xffL) * 16777619L & 0xffffffffL;
      }
      // The hash is masked to 32 bits, so it is never negative and index is between 0 and 6, one
      // slot for each of the seven backgrounds.
      int index = (int) (hash % 7L);
      int backgroundRes;
      if (index >= 0) {
         int[] backgrounds = this.holyCardBackgrounds;
         if (index < backgrounds.length) {
            backgroundRes = backgrounds[index];
         } else {
            backgroundRes = R.drawable.holy_cl_bg1;
         }
      } else {
         backgroundRes = R.drawable.holy_cl_bg1;
      }
      holyCardBg.setImageResource(backgroundRes);
      holyCardWrap.setVisibility(View.VISIBLE);
      Integer contentId = holiday.contentId;
      // Only a positive contentId makes the card clickable. The listener is attached either way
      // and receives canTap, the date and the holiday.
      if (contentId != null && contentId.intValue() > 0) {
         canTap = true;
      }
      holyCardImage.setClickable(canTap);
      holyCardImage.setOnClickListener(new HolyCardClickListener(canTap, date, holiday, this));
   }

   /**
    * Updates the title, then redraws. In holy mode it first drops the old selection and holidays
    * and hides the card, so the grid shows the new month without the previous month's holidays.
    * The loaded data arrives through loadHolyMonth.
    */
   public final void refreshMonth() {
      monthTitle.setText(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()).format(mMonth));
      if (isHolyMode()) {
         loadedMonth = LocalDate.of(mMonth.getYear(), mMonth.getMonthValue(), 1);
         selectedDate = null;
         holidays = EmptyListObject.INSTANCE;
         holyCardWrap.setVisibility(View.GONE);
         renderHolyMonth();
         loadHolyMonth();
         return;
      }
      renderStreakMonth();
   }

   /**
    * Indexes holidays by dateKey in a LinkedHashMap with room for at least 16 entries. If two
    * holidays share a key the later one wins. The map is handed to DayStyleFactory for styling
    * each day.
    */
   public final void renderHolyMonth() {
      Iterable items = holidays;
      int capacity = MapSizing.capacityFor(IterableSizes.collectionSizeOrDefault(items));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      Map byDate = new LinkedHashMap<>(initialCapacity);
      for (Object item : items) {
         byDate.put(((Holiday) item).dateKey, item);
      }
      // getDayOfWeek runs Monday=1 to Sunday=7, so % 7 maps Sunday to 0 and gives the number of
      // blank cells before day 1 in a Sunday-first week.
      buildGrid(LocalDate.of(mMonth.getYear(), mMonth.getMonthValue(), 1).getDayOfWeek().getValue() % 7,
            LocalDate.of(mMonth.getYear(), mMonth.getMonthValue(), 1).lengthOfMonth(), new DayStyleFactory(2, byDate));
      updateNavButtons();
   }

   /**
    * Clears the grid and adds rowCount × 7 cells. Cells before day 1 and after the last day stay
    * as empty frames so the columns stay aligned. styleFor is called with the date, whether it is
    * after today, and whether it is selectedDate, and must return a DayStyle.
    */
   public final void buildGrid(int leadingBlanks, int daysInMonth, TriFunction styleFor) {
      grid.removeAllViews();
      // Rounds up to whole weeks. For example, 3 leading blanks and 31 days give (3 + 31 + 6) / 7
      // = 5 rows.
      this.rowCount = (leadingBlanks + daysInMonth + 6) / 7;
      LocalDate today = LocalDate.now();
      int columnGap = dp(19);
      int rowGap = dp(14);
      int rows = this.rowCount;
      int cellIndex = 0;
      for (int row = 0; row < rows; row++) {
         for (int column = 0; column < 7; column++) {
            FrameLayout cell = new FrameLayout(requireContext());
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.height = params.width = cellSize;
            params.columnSpec = GridLayout.spec(column);
            params.rowSpec = GridLayout.spec(row);
            // The column gap is applied as a start margin on every column except the first, and
            // the row gap as a bottom margin on every row except the last. This matches the six
            // gaps subtracted when cellSize was computed.
            params.setMargins(column == 0 ? 0 : columnGap, 0, 0, row == this.rowCount - 1 ? 0 : rowGap);
            cell.setLayoutParams(params);
            // Turns the running cell index into a day number. With 3 leading blanks, cell 3
            // becomes day 1 and cells 0 to 2 get day ≤ 0 and stay empty.
            int day = cellIndex - leadingBlanks + 1;
            if (1 <= day && day <= daysInMonth) {
               LocalDate date = LocalDate.of(mMonth.getYear(), mMonth.getMonthValue(), day);
               boolean future = date.isAfter(today);
               boolean selected = Objects.equals(selectedDate, date);
               DayStyle style = (DayStyle) styleFor.invoke(date, future, selected);
               FrameLayout circle = new FrameLayout(requireContext());
               int size;
               circle.setLayoutParams(new FrameLayout.LayoutParams(size = cellSize, size));
               GradientDrawable drawable = new GradientDrawable();
               drawable.setShape(1);
               int background = style.background;
               int progressSteps = style.streakIndex;
               if (background == 0) {
                  background = 0;
               }
               drawable.setColor(background);
               if (style.border) {
                  drawable.setStroke(dp(1), -5680380);
               }
               circle.setBackground(drawable);
               circle.setClipToOutline(true);
               circle.setOutlineProvider(new OvalOutlineProvider(0));
               TextView label = new TextView(requireContext());
               label.setText(String.valueOf(day));
               label.setTextSize(16.0F);
               label.setTextColor(style.foreground);
               label.setGravity(17);
               label.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
               circle.addView(label);
               // A streakIndex of 1 to 3 adds a partial ring filled to streakIndex/4. For example,
               // 2 draws half a ring. 0 and values of 4 or more add no ring.
               if (1 <= progressSteps && progressSteps < 4) {
                  ProgressRingView ring = new ProgressRingView(requireContext(), null);
                  ring.setTrackColor(-1847365);
                  ring.setProgress(progressSteps / 4.0F);
                  circle.addView(ring, new FrameLayout.LayoutParams(-1, -1));
               }
               // Only in holy mode does each day circle get a click listener, which is given the
               // fragment and that day's style.
               if (isHolyMode()) {
                  circle.setOnClickListener(new CopyClickListener(this, 4, style));
               }
               cell.addView(circle);
            }
            grid.addView(cell);
            cellIndex++;
         }
      }
   }

   /**
    * Finds the StreakMonth whose month field equals year × 100 + month, so month 7 of year Y is
    * Y*100 + 7. A missing month or missing days list falls back to empty, and both counts then
    * show 0. It then draws the grid using DayStyleFactory with this fragment as its source.
    */
   public final void renderStreakMonth() {
      int yearPart = mMonth.getYear() * 100;
      int monthKey = mMonth.getMonthValue() + yearPart;
      Iterator iterator = streakMonths.iterator();
      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
      } while (((StreakMonth) found).month != monthKey);
      StreakMonth streakMonth = (StreakMonth) found;
      List days;
      if (streakMonth == null || (days = streakMonth.days) == null) {
         days = EmptyListObject.INSTANCE;
      }
      // streakDays is replaced before buildGrid runs, so the style factory built below sees the
      // days of this month.
      streakDays = CollectionConversions.toSet(days);
      ((TextView) streakValues.get(0)).setText(String.valueOf(streakMonth != null ? streakMonth.currentStreak : 0));
      ((TextView) streakValues.get(1)).setText(String.valueOf(streakMonth != null ? streakMonth.longestStreak : 0));
      buildGrid(LocalDate.of(mMonth.getYear(), mMonth.getMonthValue(), 1).getDayOfWeek().getValue() % 7,
            LocalDate.of(mMonth.getYear(), mMonth.getMonthValue(), 1).lengthOfMonth(), new DayStyleFactory(1, this));
      updateNavButtons();
   }

   /**
    * Returns the bottom inset of the insets type passed as 2 from root's window insets, or 0 when
    * no insets or no such inset values are available.
    */
   public final int navigationBarInset() {
      WindowInsets2 insets = ViewInsetsAccess.getRootWindowInsets(root);
      if (insets != null) {
         InsetValue bars = insets.impl.getInsets(2);
         if (bars != null) {
            return bars.bottom;
         }
      }
      return 0;
   }

   /**
    * Builds the same year × 100 + month key as renderStreakMonth and starts ReaderLoadCoroutine on
    * the fragment's lifecycle scope to fetch that month's holidays.
    */
   public final void loadHolyMonth() {
      int yearPart = mMonth.getYear() * 100;
      int monthKey = mMonth.getMonthValue() + yearPart;
      CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new ReaderLoadCoroutine(this, monthKey, null, 2), 3);
   }

   public final boolean isHolyMode() {
      return (Boolean) holyModeFlag.getValue();
   }

   /**
    * Converts dp to pixels and truncates toward zero. For example, 19 dp at density 2.625 is
    * 49.875, which becomes 49 px.
    */
   public final int dp(int value) {
      return (int) (value * getResources().getDisplayMetrics().density);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Logs entry under the "bvpage" tag with the simple class name each time the fragment
      // resumes.
      Log.d("bvpage", "enter ".concat(HolidayCalendarFragment.class.getSimpleName()));
   }
}
