/*
 * Immutable value holding one chat session's id, title, content, date, reply count and
 * preformatted time text, with value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class ChatSessionCard {
    public final String content;
    public final long date;
    public final int replyCount;
    public final String sessionId;
    public final String timeString;
    public final String title;

    public ChatSessionCard(String sessionId, String title, String content, long date, int replyCount, String timeString) {
        this.sessionId = sessionId;
        this.title = title;
        this.content = content;
        this.date = date;
        this.replyCount = replyCount;
        this.timeString = timeString;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatSessionCard)) {
            return false;
        }
        ChatSessionCard chatSessionCard = (ChatSessionCard) obj;
        // Compares every field; sessionId and content go through ej0.Il, while title and
        // timeString call equals directly, so this card's title and timeString must not be null.
        return ej0.Il(this.sessionId, chatSessionCard.sessionId) && this.title.equals(chatSessionCard.title) && ej0.Il(this.content, chatSessionCard.content) && this.date == chatSessionCard.date && this.replyCount == chatSessionCard.replyCount && this.timeString.equals(chatSessionCard.timeString);
    }

    public final int hashCode() {
        // Folds the fields in the order sessionId, title, content, date, replyCount with
        // multiplier 31, then adds timeString's hash; sessionId and timeString must be non-null or
        // this throws NullPointerException.
        return this.timeString.hashCode() + HashUtil.combineInt(this.replyCount, HashUtil.combineLong(HashUtil.combineString(this.content, HashUtil.combineString(this.title, this.sessionId.hashCode() * 31, 31), 31), 31, this.date), 31);
    }

    public final String toString() {
        // Produces text such as ChatSessionCard(sessionId=s1, title=T, content=C, date=0,
        // replyCount=2, timeString=now).
        StringBuilder startBuilder = StringFormatUtils.startBuilder("ChatSessionCard(sessionId=", this.sessionId, ", title=", this.title, ", content=");
        startBuilder.append(this.content);
        startBuilder.append(", date=");
        startBuilder.append(this.date);
        startBuilder.append(", replyCount=");
        startBuilder.append(this.replyCount);
        startBuilder.append(", timeString=");
        startBuilder.append(this.timeString);
        startBuilder.append(')');
        return startBuilder.toString();
    }
}
