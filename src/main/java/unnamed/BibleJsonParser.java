package unnamed;

/** The JSON mapper of the Bible reader: caches of books and versions, verse states and read progress. */
public class BibleJsonParser extends Gson {
}
