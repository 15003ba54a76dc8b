package unnamed;

/** A place in the Bible as three values: (book id, chapter, book name) or (verse, book id, chapter). */
public final class ChapterPosition {
    public final Object first;
    public final Object second;
    public final Object third;

    public ChapterPosition(Integer first, Object second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ChapterPosition(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
