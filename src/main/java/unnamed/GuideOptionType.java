package unnamed;

/** How a guide page's option rows are drawn. */
public enum GuideOptionType {
    BOOK_TYPE,
    GENDER,
    AVATAR
}
