package unnamed;

// كائن يمثل تعليقًا في الدليل
public final class GuideCommentItem {
    /**
     * All three fields must be non-null, because equals and hashCode dereference them without
     * checks.
     */
    public final String name;
    public final String time;
    public final String content;

    // المُنشئ
    public GuideCommentItem(String name, String time, String content) {
        this.name = name;
        this.time = time;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        // كل شيء يعد نفسه مساويًا
        if (this == other) {
            return true;
        }

        // ما ليس من نفس النوع
        if (!(other instanceof GuideCommentItem)) {
            return false;
        }

        GuideCommentItem castedOther = (GuideCommentItem) other;

        // إذا اختلفت أية قيمة بين العنصر الحالي والعنصر المشابه فهما مختلفان
        return this.name.equals(castedOther.name) &&
                this.time.equals(castedOther.time) &&
                this.content.equals(castedOther.content);
    }

    /**
     * Hashes the same fields equals compares, as ((name*31)+time)*31+content; for example, hashes
     * 1, 2 and 3 give (33*31)+3 = 1026.
     */
    @Override
    public final int hashCode() {
        // تجمع كل القيم لإعطاء قيمة التجزئة.
        return (((this.name.hashCode() * 31) + this.time.hashCode()) * 31) + this.content.hashCode();
    }

    @Override
    public final String toString() {
        String n = "GuideCommentItem(name=";
        String name = this.name;
        String time = this.time;
        String content = this.content;
        return n + name + ", time=" + time + ", content=" + content + ")";
    }
}
