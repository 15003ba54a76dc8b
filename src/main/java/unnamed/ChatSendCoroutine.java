/*
 * A coroutine body that stores two ChatHistoryEntity rows in the PrefsStore, each under a fresh
 * random UUID and tagged with the activity's session id, session type and topic title. The first
 * row holds the conversation id with a 0 at baseTime. The second holds the prompt text with a 1 at
 * baseTime + 1. invoke builds a fresh copy through create, bound to the given completion, and runs
 * its body at once with the unit value.
 */
package unnamed;

import com.belnotia.audio.controller.ChatAIActivity;

import java.util.UUID;

public final class ChatSendCoroutine extends CoroutineBlock implements TwoArgFunction {
   public final PrefsStore chatStore;
   public final String conversationId;
   public final long baseTime;
   public final ChatAIActivity chatActivity;
   public final String promptText;

   public ChatSendCoroutine(PrefsStore chatStore, String conversationId, long baseTime, ChatAIActivity chatActivity, String promptText, Binder3 completion) {
      super(2, completion);
      this.chatStore = chatStore;
      this.conversationId = conversationId;
      this.baseTime = baseTime;
      this.chatActivity = chatActivity;
      this.promptText = promptText;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwIfFailure(result);
      String id = UUID.randomUUID().toString();
      this.chatStore.insert(new ChatHistoryEntity(id, this.conversationId, 0,    this.baseTime, this.chatActivity.sessionId, this.chatActivity.sessionType, this.chatActivity.topicTitle != null ? this.chatActivity.topicTitle : "", false, false));
      String promptId = UUID.randomUUID().toString();
      // The +1 gives the prompt row a time one unit after the first row; in both rows a null topic
      // title is stored as an empty string.
      this.chatStore.insert(new ChatHistoryEntity(promptId, this.promptText, 1,    this.baseTime + 1L, this.chatActivity.sessionId, this.chatActivity.sessionType, this.chatActivity.topicTitle != null ? this.chatActivity.topicTitle : "", false, false));
      return UnitValue.INSTANCE;
   }

   @Override
   public final Binder3 create(Binder3 completion, Object value) {
      return new ChatSendCoroutine(this.chatStore, this.conversationId, this.baseTime, this.chatActivity, this.promptText, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // create copies the captured fields into a new instance bound to the completion; the scope
      // passed as its value is not stored.
      ChatSendCoroutine coroutine = (ChatSendCoroutine)(this.create((Binder3) completion, scope));
      UnitValue unit = UnitValue.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
