package unnamed;

/**
 * One stored chat message, a row of the chat history table (columns id, msg, msgType, date,
 * sessionId, sessionType, topicTitle, isWelcomeWithQuestions, isDefaultGuide).
 */
public final class ChatHistoryEntity {
    public final String id;
    public final String msg;
    public final int msgType;
    public final long date;
    public final String sessionId;
    public final String sessionType;
    public final String topicTitle;
    public final boolean isWelcomeWithQuestions;
    public final boolean isDefaultGuide;

    public ChatHistoryEntity(String id, String msg, int msgType, long date, String sessionId, String sessionType,
                             String topicTitle, boolean isWelcomeWithQuestions, boolean isDefaultGuide) {
        this.id = id;
        this.msg = msg;
        this.msgType = msgType;
        this.date = date;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.topicTitle = topicTitle;
        this.isWelcomeWithQuestions = isWelcomeWithQuestions;
        this.isDefaultGuide = isDefaultGuide;
    }
}
