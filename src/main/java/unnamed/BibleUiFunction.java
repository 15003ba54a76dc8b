/*
 * Bundles several unrelated three-argument callbacks into one ComposableLambda. The mode given at
 * construction picks the behavior, and target is cast to the type that mode expects. The modes
 * are: a Bible chapter pick, two calendar day stylers that return DayVisualState, error
 * forwarding, a sheet that relays a chapter pick and closes, a small icon-and-label composable,
 * completing a ContinuationOwner, and disposing an ExceptionHandler as the fallback. Both mode and
 * target are final, so a given instance runs the same branch on every call and uses only its
 * arguments plus target.
 */
package unnamed;

import android.os.Handler;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import java.time.LocalDate;
import java.util.LinkedHashMap;

public final class BibleUiFunction implements ComposableLambda {
    public final int mode;
    public final Object target;

    /**
     * This constructor fixes mode 6, so invoke takes the ContinuationOwner branch with owner as
     * target.
     */
    public BibleUiFunction(ContinuationOwner owner, ContinuationHandle handle) {
        this.mode = 6;
        this.target = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int mode = this.mode;
        // These text color and background defaults are shared by the two calendar modes, and each
        // branch overrides them for today, checked, holiday or past days.
        int textColor = -16777216;
        int background = -5680380;
        // steps stays 0 unless mode 1 loads a check-in count for the day.
        int steps = 0;
        Object target = this.target;
        switch (mode) {
            // Chapter pick: the arguments are bookId, bookName and chapter. The pick is logged,
            // written to ReaderState and to stored settings, shown on the chapter button, and then
            // a reload is scheduled.
            case 0: {
                BiblePlayerFragment fragment = (BiblePlayerFragment) target;
                KeyValuePair[] params = new KeyValuePair[2];
                Integer bookIdValue = (Integer) first;
                int bookId = bookIdValue;
                String bookName = (String) second;
                Integer chapterValue = (Integer) third;
                int chapter = chapterValue;
                params[0] = new KeyValuePair("bookId", bookIdValue);
                params[1] = new KeyValuePair("chapter", chapterValue);
                DebugLogger.log("bible_selector_chapter", "change", MapBuilders.pairsToMap(params));
                ReaderState.bookId = bookId;
                ReaderState.bookName = bookName;
                ReaderState.chapterId = chapter;
                // The values are stored under the keys "bookId" and "chapterID";
                // VerseActionHandler reads "chapterID" back when sending a bookmark.
                Providers.defaultFactory.putInt(bookId, "bookId");
                BibleSelection.setBookName(bookName);
                Providers.defaultFactory.putInt(chapter, "chapterID");
                TextView chapterButton = fragment.chapterButton;
                ViewModelTask loadRunnable = fragment.progressTicker;
                Handler loadHandler = fragment.tickHandler;
                if (chapterButton == null) {
                    GuideState.requireView("btnChapter");
                    throw null;
                }
                // The button label joins the name and number with a space, so bookName "John" with
                // chapter 3 shows "John 3".
                chapterButton.setText(new StringBuilder(bookName).append(" ").append(chapter).toString());
                // Reload shortly after the last selection change
                loadHandler.removeCallbacks(loadRunnable);
                // Without the removeCallbacks just before this, every quick pick would queue its
                // own run of progressTicker instead of only the last one running.
                loadHandler.postDelayed(loadRunnable, 300L);
                return UnitResult.INSTANCE;
            }
            // Streak calendar day: first is the date and second says whether the day is selected;
            // days listed in streakDays count as checked.
            case 1: {
                HolidayCalendarFragment calendar = (HolidayCalendarFragment) target;
                LocalDate date = (LocalDate) first;
                boolean isSelected = (Boolean) second;
                LocalDate today = LocalDate.now();
                String dateText = date.toString();
                // The ISO date text from LocalDate has its dashes removed and is parsed as an int
                // of the form yyyymmdd, which is the form streakDays must hold.
                int dayKey = Integer.parseInt(StringHelper.replace(dateText, "-", ""));
                boolean checked = calendar.streakDays.contains(dayKey);
                boolean before = date.isBefore(today);
                // Today wins over checked, and checked wins over past or future, so today keeps
                // the default background even when it is in streakDays.
                if (date.equals(today)) {
                    textColor = -1;
                } else if (checked) {
                    background = -1847365;
                    textColor = -5680380;
                } else {
                    if (before) {
                        textColor = 1073741824;
                    }
                    background = 0;
                }
                // Only days that are neither checked nor selected load a count from
                // DailyCheckinStateStore, under the same dashless key; all other days report 0.
                if (!checked && !isSelected) {
                    String key = StringHelper.replace(date.toString(), "-", "");
                    steps = new DailyCheckinStateStore(Providers.defaultFactory, key).getExposedCount();
                }
                return new DayVisualState(date, background, textColor, steps, false, false);
            }
            // Holiday calendar day: target maps ISO date strings to Holiday records, first is the
            // date and third is the selection flag.
            case 2: {
                LinkedHashMap records = (LinkedHashMap) target;
                LocalDate date = (LocalDate) first;
                boolean isSelected = (Boolean) third;
                // The lookup uses date.toString(), so the map keys must be ISO yyyy-MM-dd text or
                // no day ever finds its holiday.
                Holiday record = (Holiday) records.get(date.toString());
                LocalDate today = LocalDate.now();
                int dayBackground;
                if (date.equals(today)) {
                    dayBackground = -5680380;
                    textColor = -1;
                } else {
                    if (date.isBefore(today)) {
                        textColor = 1073741824;
                    }
                    dayBackground = 0;
                }
                boolean marked;
                // A holiday overrides the today and past styling. A selected holiday gets the
                // filled background with text color -1, and an unselected one gets colored text on
                // no background; marked is true in both cases.
                if (record != null) {
                    if (isSelected) {
                        dayBackground = -5680380;
                        textColor = -1;
                        marked = true;
                    } else {
                        textColor = -5680380;
                        marked = true;
                        dayBackground = 0;
                    }
                } else {
                    // A selected day without a holiday replaces any background it had, including
                    // today's, with its own background and text color.
                    if (isSelected) {
                        dayBackground = 782848772;
                        textColor = -5680380;
                    }
                    marked = false;
                }
                // marked is set true exactly when a record exists, so both booleans passed here
                // always have the same value.
                return new DayVisualState(date, dayBackground, textColor, 0, record != null, marked);
            }
            // Passes the Throwable in first straight to the FailureHandler held as target.
            case 3: {
                FailureHandler handler = (FailureHandler) target;
                Throwable error = (Throwable) first;
                handler.handle(error);
                return UnitResult.INSTANCE;
            }
            case 4: {
                SheetFragment dialog = (SheetFragment) target;
                Integer bookId = (Integer) first;
                String bookName = (String) second;
                Integer chapter = (Integer) third;
                // The host callback receives the pick before the sheet is dismissed, with the same
                // three values the caller supplied.
                dialog.host.invoke(bookId, bookName, chapter);
                dialog.dismissSheet(false, false);
                return UnitResult.INSTANCE;
            }
            // Composable content: target is the label text and second is the composer. It draws a
            // 20-unit-high icon, then the label at text size 12 and font weight 400 in the default
            // font family.
            case 5: {
                String label = (String) target;
                ComposeContext composer = (ComposeContext) second;
                ResourcePainter icon = new ResourcePainter(R.drawable.en_dias);
                SizeValue iconSize = new SizeValue(20.0F);
                GeneralUtils.RenderContent(icon, Modifiers.height(WidthModifierKt.WidthModifier(new DimensionValue(iconSize.value)), 20.0F), 0, (NodeComposer) composer, 48, 24);
                FontFamilyRef family = FontFamilies.DEFAULT;
                long fontSize = ColorUtil.packTextUnit(4294967296L, 12.0F);
                TextSizeValue size = new TextSizeValue(fontSize);
                TextWeight weight = new TextWeight(400);
                ArrayHelpers.text(label, null, new TextStyleSpec(family, size, weight, null, 56), 1, composer, 3072, 2);
                return UnitResult.INSTANCE;
            }
            case 6: {
                ContinuationOwner owner = (ContinuationOwner) target;
                // The owner's state is reset to null through stateUpdater before the owner is
                // completed with null.
                ContinuationOwner.stateUpdater.set(owner, null);
                owner.complete(null);
                return UnitResult.INSTANCE;
            }
            // Mode 7 and any other unknown mode land here and dispose the ExceptionHandler target.
            default: {
                ExceptionHandler task = (ExceptionHandler) target;
                task.dispose();
                return UnitResult.INSTANCE;
            }
        }
    }

    /**
     * The caller must pair each mode with a target of the matching type, or invoke fails with a
     * ClassCastException.
     */
    public BibleUiFunction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
