/*
 * Small static helpers for the reader: duration text, font-size lookup, chapter titles, and
 * finding the next chapter in a book list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TextFormatUtils {
    /**
     * The selectable font sizes; their list indices are what fontSizeIndex returns.
     */
    public static final List fontSizes = ViewBinder.listOf(new Integer[]{Integer.valueOf(16), Integer.valueOf(18), Integer.valueOf(20), Integer.valueOf(24), Integer.valueOf(28)});
    public static final ValueType formatHelper = new ValueType(17);

    /**
     * Divides into whole seconds and then minutes; 125000 ms gives "02:05", and minutes are not
     * capped, so 3600000 gives "60:00".
     */
    public static String formatDuration(long millis) {
        Object[] args = new Object[2];
        long seconds = millis / 1000L;
        args[0] = seconds / 60L;
        args[1] = seconds % 60L;
        return String.format("%02d:%02d", Arrays.copyOf(args, 2));
    }

    /**
     * A listed size returns its index, so 20 gives 2; an unlisted size is itself clamped to 0..4,
     * so 22 gives 4.
     */
    public static int fontSizeIndex(int size) {
        int indexOf = fontSizes.indexOf(Integer.valueOf(size));
        if (indexOf >= 0) {
            return indexOf;
        }
        return RangeUtils.coerceIn(size, 0, fontSizes.size() - 1);
    }

    /**
     * Drops a prefix that is empty after trimming: ("  ", "Chapter", 3) gives "Chapter 3" and
     * ("Book", "Chapter", 3) gives "Book Chapter 3".
     */
    public static String buildTitle(int number, String prefix, String label) {
        String trimmed = StringHelpers.trim(prefix).toString();
        if (trimmed.length() == 0) {
            return new StringBuilder(label).append(" ").append(number).toString();
        }
        return new StringBuilder(trimmed).append(" ").append(label).append(" ").append(number).toString();
    }

    /**
     * Books without chapters are skipped first. The result is the next chapter in the same book,
     * or the first chapter of the following book. It is null when the book is missing or no book
     * follows.
     */
    public static ChapterPosition findNextPosition(int i, int i2, List list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            List<Integer> chapterList = ((BibleBookDto) obj).getChapterList();
            if (!(chapterList == null || chapterList.isEmpty())) {
                arrayList.add(obj);
            }
        }
        int i3 = -1;
        for (int j = 0; j < arrayList.size(); j++) {
            Integer bookId2 = ((BibleBookDto) arrayList.get(j)).getBookId();
            if (bookId2 != null && bookId2.intValue() == i) {
                i3 = j;
                break;
            }
        }
        if (i3 >= 0) {
            Integer bookId3;
            List chapterList2 = ((BibleBookDto) arrayList.get(i3)).getChapterList();
            int indexOf = chapterList2.indexOf(Integer.valueOf(i2));
            // The current chapter must exist and not be last. If it is missing, indexOf gives -1
            // and the search falls through to the next book.
            if (indexOf >= 0 && indexOf < chapterList2.size() - 1) {
                bookId3 = ((BibleBookDto) arrayList.get(i3)).getBookId();
                Object nextChapter = chapterList2.get(indexOf + 1);
                String bookName2 = ((BibleBookDto) arrayList.get(i3)).getBookName();
                if (bookName2 == null) {
                    bookName2 = "";
                }
                return new ChapterPosition(bookId3, nextChapter, bookName2);
            }
            if (i3 < arrayList.size() - 1) {
                BibleBookDto bibleBookDto = (BibleBookDto) arrayList.get(i3 + 1);
                bookId3 = bibleBookDto.getBookId();
                List chapterList3 = bibleBookDto.getChapterList();
                Object firstChapter = ListUtils.first(chapterList3);
                String bookName = bibleBookDto.getBookName();
                if (bookName == null) {
                    bookName = "";
                }
                return new ChapterPosition(bookId3, firstChapter, bookName);
            }
        }
        return null;
    }
}
