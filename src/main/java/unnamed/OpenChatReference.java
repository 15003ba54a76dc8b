package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * ChatFragment::openChat: a chat scene card of the chat list opens a new AI chat titled with the
 * card's title that sends the scene's text as its first message.
 */
public final class OpenChatReference extends FunctionReferenceImpl implements IntCallback {
    public final int kind;

    public OpenChatReference(int arity, ChatFragment receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scene) {
        ChatFragment fragment = (ChatFragment) getBoundReceiver();
        ChatItem item = (ChatItem) scene;
        // Flags 4|8|64|128: a new session, not read-only, no welcome text and no questions.
        fragment.startActivity(ValueType.createChatIntent(fragment.requireContext(), "chat_tab", null,
                item.text == null ? "" : item.text, item.getTitle(), null, null, 204));
        return kotlin.Unit.INSTANCE;
    }
}
