/*
 * Holds fixed option vocabularies for list-style keywords and a whitespace splitter, plus an
 * immutable row, column and spacing triple.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ListStyleConfig {
  public static final Pattern WHITESPACE =
      Pattern.compile("\\s+");

  /**
   * The leading number in each OptionSet.of call matches the count of names that follow it.
   */
  public static final OptionSet autoNoneOptions = OptionSet.of(2, "auto", "none");
  public static final OptionSet markerShapes = OptionSet.of(3, "dot", "sesame", "circle");
  public static final OptionSet fillStyles = OptionSet.of(2, "filled", "open");
  public static final OptionSet positions = OptionSet.of(3, "after", "before", "outside");

  public final int rowCount;
  public final int columnCount;
  public final int spacing;

  public ListStyleConfig(int rowCount, int columnCount, int spacing) {
    this.rowCount = rowCount;
    this.columnCount = columnCount;
    this.spacing = spacing;
  }
}
