package unnamed;

/** A row of the grouped list: a header or an entry. */
public abstract class SectionRow {
}
