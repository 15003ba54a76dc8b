/*
 * One suspendable task class carries three unrelated bodies, picked by the action code: reading
 * every chat history row newest first, pushing a stream writer's buffered data, and tearing down
 * an attach listener's binding. create makes a fresh instance with the same action and target,
 * bound to the given continuation. invoke builds that instance and runs its invokeSuspend, which
 * does the actual work. Each body checks the incoming resume value before it touches its target.
 */
package unnamed;

import android.database.Cursor;

import com.belnotia.audio.model.chat.ChatHistoryDb_Impl;

import java.io.IOException;
import java.util.ArrayList;

public final class ChatHistoryCoroutine extends SuspendTask implements TwoArgFunction {
    public final int action;
    public final Object target;

    public ChatHistoryCoroutine(Object obj, Resumable continuation, int i) {
        super(2, continuation);
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        int i = this.action;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return new ChatHistoryCoroutine((ChatHistoryFragment) obj2, continuation, 0);
            case 1:
                return new ChatHistoryCoroutine((StreamWriter) obj2, continuation, 1);
            default:
                return new ChatHistoryCoroutine((AttachStateListener) obj2, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        VoidResult unit = VoidResult.INSTANCE;
        TaskScope coroutineScope = (TaskScope) obj;
        Resumable continuation = (Resumable) obj2;
        switch (i) {
            case 0:
                // Actions 0 and 1 pass on invokeSuspend's result. The default action discards it
                // and returns the unit value, which is also what that body itself returns.
                return ((ChatHistoryCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((ChatHistoryCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                ((ChatHistoryCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.action;
        Object obj2 = this.target;
        VoidResult unit = VoidResult.INSTANCE;
        switch (i) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                ChatHistoryFragment chatHistoryFragment = (ChatHistoryFragment) obj2;
                PrefsStore chatHistoryDao = AppPrefs.get(chatHistoryFragment.requireContext()).getChatHistoryDao();
                RoomStatement acquire = RoomStatement.acquire(0, "SELECT * FROM chat_history ORDER BY date DESC");
                ChatHistoryDb_Impl chatHistoryDb_Impl = (ChatHistoryDb_Impl) chatHistoryDao.database;
                chatHistoryDb_Impl.assertNotSuspendingTransaction();
                Cursor query = chatHistoryDb_Impl.query(acquire);
                try {
                    // Column indices are looked up by name once, before the loop, so each row only
                    // reads by index.
                    int columnIndexOrThrow = ResultChecks.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = ResultChecks.getColumnIndexOrThrow(query, "msg");
                    int columnIndexOrThrow3 = ResultChecks.getColumnIndexOrThrow(query, "msgType");
                    int columnIndexOrThrow4 = ResultChecks.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow5 = ResultChecks.getColumnIndexOrThrow(query, "sessionId");
                    int columnIndexOrThrow6 = ResultChecks.getColumnIndexOrThrow(query, "sessionType");
                    int columnIndexOrThrow7 = ResultChecks.getColumnIndexOrThrow(query, "topicTitle");
                    int columnIndexOrThrow8 = ResultChecks.getColumnIndexOrThrow(query, "isWelcomeWithQuestions");
                    int columnIndexOrThrow9 = ResultChecks.getColumnIndexOrThrow(query, "isDefaultGuide");
                    // The list is presized from the cursor count. An empty table yields an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The two flag columns are stored as integers and any nonzero value
                        // becomes true, e.g. 2 reads as true. The argument order must stay id,
                        // msg, msgType, date, sessionId, sessionType, topicTitle, then the two
                        // flags.
                        arrayList.add(new ChatHistoryEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8) != 0, query.getInt(columnIndexOrThrow9) != 0));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the statement released both after the normal return
                    // and when reading a row throws.
                    query.close();
                    acquire.release();
                }
            case 1:
                ResultChecks.throwOnFailure(obj);
                StreamWriter streamWriter = (StreamWriter) obj2;
                // Holding the writer's lock keeps the open and closed checks, the write and the
                // flush together against other code that locks the same object.
                synchronized (streamWriter) {
                    if (streamWriter.open) {
                        // An open writer that is already closed returns without writing; a writer
                        // that is not open is skipped entirely.
                        if (streamWriter.closed) {
                            return unit;
                        }
                        try {
                            streamWriter.writeBuffer();
                        } catch (IOException unused) {
                            // A failed buffer write is only recorded. The flush check below still
                            // runs.
                            streamWriter.writeFailed = true;
                        }
                        try {
                            // Flushing waits until bufferSize reaches 2000, e.g. 1999 stays
                            // buffered and 2000 flushes.
                            if (streamWriter.bufferSize >= 2000) {
                                streamWriter.flushBuffer();
                            }
                        } catch (IOException e) {
                            // On a flush failure the flag is set and error is replaced by a
                            // SinkError wrapping a DiscardingSink.
                            streamWriter.flushFailed = true;
                            streamWriter.error = new SinkError(new DiscardingSink());
                        }
                    }
                }
                return unit;
            default:
                ResultChecks.throwOnFailure(obj);
                AttachStateListener attachStateListener = (AttachStateListener) obj2;
                BindingRef bindingRef = attachStateListener.binding;
                if (bindingRef != null) {
                    StateHolder2 stateHolder2 = bindingRef.holder;
                    // The subscription is cancelled first. The holder then receives the pending
                    // effect, if there is one, and after it the binding ref itself, in that order.
                    bindingRef.subscription.cancel(null);
                    Effect effect = bindingRef.effect;
                    if (effect != null) {
                        stateHolder2.dispatch(effect);
                    }
                    stateHolder2.dispatch(bindingRef);
                }
                // The field is set to null even when it already was, so a second run finds null
                // and only clears it again.
                attachStateListener.binding = null;
                return unit;
        }
    }
}
