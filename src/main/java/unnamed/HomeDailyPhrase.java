/*
 * Holds one phrase record: book, chapter and verse fields, a prayer text and status, collection
 * ids and flags, and an optional list of chapter verses. getReference and joinVerseTexts turn the
 * nullable fields into display strings. equals, hashCode and toString cover all thirteen fields,
 * so any field change must be made in all three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Daily phrase shown on the home screen. */
public final class HomeDailyPhrase {

  public final Integer id;
	public final Integer bookId;
	public final String book;
  public final Integer chapter;
  public final String verses;
	public final String scripture;
  public final String prayerContent;
	/**
	 * joinVerseTexts reads this as a list of VerseText, so other element types cause a
	 * ClassCastException there.
	 */
	public final List chapterVerses;
	/**
	 * The only primitive field, so it is never null, unlike the two Boolean collection flags.
	 */
	public final boolean prayerStatus;
	public final Integer scriptureCollectionId;
	public final Integer chapterCollectionId;
	public final Boolean scriptureCollectionStatus;
	public final Boolean chapterCollectionStatus;

  /**
   * prayerStatus comes last here although it sits after chapterVerses among the fields, so callers
   * must pass it at the end.
   */
  public HomeDailyPhrase(Integer id, Integer bookId, String book, Integer chapter, String verses, String scripture, String prayerContent, List chapterVerses, Integer scriptureCollectionId, Integer chapterCollectionId, Boolean scriptureCollectionStatus, Boolean chapterCollectionStatus, boolean prayerStatus) {
    this.id = id;
    this.bookId = bookId;
    this.book = book;
    this.chapter = chapter;
    this.verses = verses;
    this.scripture = scripture;
    this.prayerContent = prayerContent;
    this.chapterVerses = chapterVerses;
    this.prayerStatus = prayerStatus;
    this.scriptureCollectionId = scriptureCollectionId;
    this.chapterCollectionId = chapterCollectionId;
    this.scriptureCollectionStatus = scriptureCollectionStatus;
    this.chapterCollectionStatus = chapterCollectionStatus;
  }

  /** Builds the verse reference string (e.g. "Mark 6:15"). */
  public final String getReference() {
    // Null parts are replaced rather than printed: a phrase with no book, chapter or verses gives
    // " 0:", meaning a leading space, chapter 0 and an empty verse part.
    String book = this.book;
    if (book == null) {
      book = "";
    }

    // 构造引用字符串
    StringBuilder sb = new StringBuilder(book);
    sb.append(" ");

    // Unboxing happens only after the null check, so a null chapter cannot throw here.
    int chapterNum = 0;
    if (chapter != null) {
      chapterNum = chapter;
    }

    sb.append(chapterNum);
    sb.append(":");

    String versesStr = verses;
    if (versesStr == null) {
      versesStr = "";
    }

    sb.append(versesStr);
    return sb.toString();
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof HomeDailyPhrase)) {
      return false;
    } else {
      HomeDailyPhrase other = (HomeDailyPhrase) object;
      // Fields are compared in declaration order and the first mismatch ends the check;
      // Intrinsics.areEqual is used for the object fields and plain != for the primitive
      // prayerStatus.
      if (!Intrinsics.areEqual(this.id, other.id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.bookId, other.bookId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.book, other.book)) {
        return false;
      } else if (!Intrinsics.areEqual(this.chapter, other.chapter)) {
        return false;
      } else if (!Intrinsics.areEqual(this.verses, other.verses)) {
        return false;
      } else if (!Intrinsics.areEqual(this.scripture, other.scripture)) {
        return false;
      } else if (!Intrinsics.areEqual(this.prayerContent, other.prayerContent)) {
        return false;
      } else if (!Intrinsics.areEqual(this.chapterVerses, other.chapterVerses)) {
        return false;
      } else if (this.prayerStatus != other.prayerStatus) {
        return false;
      } else if (!Intrinsics.areEqual(this.scriptureCollectionId, other.scriptureCollectionId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.chapterCollectionId, other.chapterCollectionId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.scriptureCollectionStatus, other.scriptureCollectionStatus)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.chapterCollectionStatus, other.chapterCollectionStatus);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Each step adds a field's hash, with 0 for null, and then multiplies by 31. prayerStatus is
    // folded in through HashCodes.mixBoolean together with the running value and 31.
    int result = this.id == null ? 0 : this.id.hashCode();
    result = result * 31;
    result = (result + (this.bookId == null ? 0 : this.bookId.hashCode())) * 31;
    result = (result + (this.book == null ? 0 : this.book.hashCode())) * 31;
    result = (result + (this.chapter == null ? 0 : this.chapter.hashCode())) * 31;
    result = (result + (this.verses == null ? 0 : this.verses.hashCode())) * 31;
    result = (result + (this.scripture == null ? 0 : this.scripture.hashCode())) * 31;
    result = (result + (this.prayerContent == null ? 0 : this.prayerContent.hashCode())) * 31;
    result = HashCodes.mixBoolean((result + (this.chapterVerses == null ? 0 : this.chapterVerses.hashCode())) * 31, 31, this.prayerStatus);
    result = (result + (this.scriptureCollectionId == null ? 0 : this.scriptureCollectionId.hashCode())) * 31;
    result = (result + (this.chapterCollectionId == null ? 0 : this.chapterCollectionId.hashCode())) * 31;
    result = (result + (this.scriptureCollectionStatus == null ? 0 : this.scriptureCollectionStatus.hashCode())) * 31;
    return result + (this.chapterCollectionStatus == null ? 0 : this.chapterCollectionStatus.hashCode());
  }

  /** Joins chapter verse texts into a single string. */
  public final String joinVerseTexts() {
    // A null list gives an empty string; inside a list, verses whose text is null are skipped
    // before the texts are passed to k6.IIII with " " as an argument.
    Iterable chapterVerses = this.chapterVerses;
    if (chapterVerses != null) {
      ArrayList texts = new ArrayList<>();
      for (VerseText verse : (Iterable<VerseText>) chapterVerses) {
        String text = verse.getText();
        if (text != null) {
          texts.add(text);
        }
      }
      return k6.IIII(texts, " ", null, null, null, 62);
    } else {
      return "";
    }
  }

  @Override
  public final String toString() {
    // Lists the fields in declaration order, and string concatenation shows a null field as the
    // text null.
    return "HomeDailyPhrase(id=" + this.id + ", bookId=" + this.bookId + ", book=" + this.book + ", chapter=" + this.chapter + ", verses=" + this.verses + ", scripture=" + this.scripture + ", prayerContent=" + this.prayerContent + ", chapterVerses=" + this.chapterVerses + ", prayerStatus=" + this.prayerStatus + ", scriptureCollectionId=" + this.scriptureCollectionId + ", chapterCollectionId=" + this.chapterCollectionId + ", scriptureCollectionStatus=" + this.scriptureCollectionStatus + ", chapterCollectionStatus=" + this.chapterCollectionStatus + ")";
  }
}
