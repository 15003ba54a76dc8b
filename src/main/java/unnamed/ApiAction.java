package unnamed;

/** Paths of the reader, story and profile calls, relative to {@link ApiClient#baseUrl}. */
public final class ApiAction {
    public static final String GET_USER_INFO = ApiEndpoint.GET_USER_INFO;
    public static final String SET_TODAY_STATE = "today/set_state";
    public static final String CALENDAR_DAILY_PRAYER = "prayer/calendar";
    public static final String CANCEL_COLLECTION = "collection/cancel";
    public static final String GET_BIBLE_VERSION = "bible/versions";
    public static final String GET_BIBLE_CHAPTER = "bible/chapters";
    /** The chapter-detail call (verses, timings, audio); BibleChapterRepository (slice 25) is to use it. */
    public static final String GET_BIBLE_CHAPTER_DETAIL = "bible/chapter_detail";
    public static final String PROFILE_STATISTICS = "profile/statistics";
    public static final String STORY_LIST = "story/list";
    public static final String STORY_DETAIL = "story/detail";
    public static final String STORY_PLAN_DAY_CONTENT = "story/plan_day_content";
    public static final String STORY_VERSE_COMPLETE = "story/verse_complete";
    public static final String WATCH_LIST = "watch/list";

    private ApiAction() {
    }
}
