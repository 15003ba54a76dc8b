/*
 * Packs nine unrelated coroutine bodies into one class, and classId picks which one runs. lll is
 * the entry point: it casts its argument, asks ll1 for a fresh instance that keeps this one's
 * captured value and stores the argument, then runs that copy's l1l with gc2.l. The constructors
 * fill payload or input with the captured value, and ll1 fills the other slot before l1l switches
 * on classId. The bodies load chat history into the screen, record and prune receiver names in
 * preferences, run a block on the calling thread, rebuild a message, register with a lifecycle,
 * look up a session and check identity.
 */
package unnamed;

import androidx.glance.session.SessionWorker;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import com.belnotia.audio.controller.ChatAIActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import sun.misc.Unsafe;

public final class ChatHistoryCoroutine2 extends v22 implements i60 {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int classId;
    /**
     * Holds the captured value for most classIds: the activity for classId 0 and the set, block,
     * config or worker for classIds 2 to 8. For classId 1 it instead receives the preferences
     * passed to lll.
     */
    public Object payload;
    /**
     * Holds the argument passed to lll for classIds 2 to 8. For classIds 0 and 1 it holds the
     * captured list.
     */
    public Object input;

    /**
     * Builds the classId 0 instance: input is the list of stored entities and payload is the
     * activity that will show them.
     */
    public ChatHistoryCoroutine2(ArrayList arrayList, ChatAIActivity chatAIActivity, ed continuation) {
        super(2, continuation);
        this.classId = 0;
        this.input = arrayList;
        this.payload = chatAIActivity;
    }

    @Override
    public final Object l1l(Object obj) {
        try {
            gc2 unit = gc2.l;
            switch (this.classId) {
                case 0: {
                    // Each body first hands the resumed value to GeneralUtils.throwIfFailure,
                    // before it reads any captured state.
                    GeneralUtils.throwIfFailure(obj);
                    ArrayList<ChatHistoryEntity> arrayList = (ArrayList<ChatHistoryEntity>) this.input;
                    ChatAIActivity chatAIActivity = (ChatAIActivity) this.payload;
                    // New messages are appended to the activity's own list, so earlier messages
                    // stay and the adapter receives the combined list.
                    ArrayList<ChatMessage> arrayList2 = chatAIActivity.messages;
                    for (ChatHistoryEntity chatHistoryEntity : arrayList) {
                        int i = chatHistoryEntity.msgType;
                        // msgType 0 becomes 1, 1 becomes 2 and any other value becomes 3; an
                        // entity with msgType 5 is appended as type 3.
                        arrayList2.add(new ChatMessage(i != 0 ? i != 1 ? 3 : 2 : 1, chatHistoryEntity.msg, null, chatHistoryEntity.sessionType, 60));
                    }
                    ChatAdapter chatAdapter = chatAIActivity.chatAdapter;
                    // A null adapter goes to ej0.l1ll with the name "adapter" and then ends in a
                    // NullPointerException from throw null, so neither setItems nor scrolling
                    // runs.
                    if (chatAdapter == null) {
                        ej0.l1ll("adapter");
                        throw null;
                    }
                    chatAdapter.setItems(arrayList2);
                    // Scrolling runs only after setItems has the full list.
                    chatAIActivity.scrollToBottom();
                    return unit;
                }
                case 1: {
                    GeneralUtils.throwIfFailure(obj);
                    Map current = Collections.unmodifiableMap(((d31) this.payload).l);
                    // Works on a copy of the current map built with flag false, so the preferences
                    // passed in are not edited.
                    d31 mutablePreferences = new d31(new LinkedHashMap<>(current), false);
                    ArrayList receivers = (ArrayList) this.input;
                    zc1 providersKey = u70.II;
                    ArrayList receiverNames = new ArrayList<>(l6.IllI(receivers));
                    int size = receivers.size();
                    int nameIndex = 0;
                    while (nameIndex < size) {
                        Object receiver = receivers.get(nameIndex);
                        nameIndex++;
                        // These names come from getName, which writes nested classes with '$',
                        // while the per-receiver keys below use getCanonicalName.
                        receiverNames.add(((x70) receiver).getClass().getName());
                    }
                    Set names = k6.lllll(receiverNames);
                    // The set of receiver names is written under u70.II, the same key that case 2
                    // reads to find stale names.
                    mutablePreferences.l(providersKey, names);
                    int count = receivers.size();
                    int index = 0;
                    while (index < count) {
                        Object item = receivers.get(index);
                        index++;
                        x70 receiver = (x70) item;
                        String receiverName = receiver.getClass().getCanonicalName();
                        // getCanonicalName returns null for anonymous and local classes. Such a
                        // receiver goes to ap.Il1 and the body returns null, so later receivers
                        // are not written.
                        if (receiverName == null) {
                            ap.Il1("no receiver name");
                            return null;
                        }
                        // Each receiver gets its own key, made from its canonical name by q70.I,
                        // and it maps to the canonical name of the class of the object its l()
                        // returns.
                        zc1 receiverKey = q70.I(receiverName);
                        String providerName = receiver.l().getClass().getCanonicalName();
                        if (providerName == null) {
                            ap.Il1("no provider name");
                            return null;
                        }
                        mutablePreferences.l(receiverKey, providerName);
                    }
                    return mutablePreferences.I();
                }
                case 2: {
                    GeneralUtils.throwIfFailure(obj);
                    d31 preferences = (d31) this.input;
                    zc1 providersKey = u70.II;
                    LinkedHashMap values = preferences.l;
                    Set stored = (Set) values.get(providersKey);
                    // If nothing is stored under u70.II, the preferences come back as the same
                    // object.
                    if (stored != null) {
                        Set known = (Set) this.payload;
                        ArrayList stale = new ArrayList<>();
                        Iterator iterator = stored.iterator();
                        while (iterator.hasNext()) {
                            Object name = iterator.next();
                            // A stored name is stale when the captured set of current names lacks
                            // it: stored {A, B, C} with known {A, C} gives stale [B].
                            if (!known.contains((String) name)) {
                                stale.add(name);
                            }
                        }
                        if (!stale.isEmpty()) {
                            // Edits go into a copy of the map, so the incoming preferences are
                            // left as they were.
                            Map map = new LinkedHashMap<>(Collections.unmodifiableMap(values));
                            AtomicBoolean frozen = new AtomicBoolean(false);
                            Set remaining;
                            if (stale.isEmpty()) {
                                remaining = k6.lllll(stored);
                            } else {
                                LinkedHashSet kept;
                                // Either branch keeps the stored order and drops the stale names;
                                // in the example, remaining is {A, C}.
                                if (stale instanceof Set) {
                                    kept = new LinkedHashSet<>();
                                    for (Object name : stored) {
                                        if (!((Set) stale).contains(name)) {
                                            kept.add(name);
                                        }
                                    }
                                } else {
                                    kept = new LinkedHashSet<>(stored);
                                    kept.removeAll(stale);
                                }
                                remaining = kept;
                            }
                            if (!frozen.get()) {
                                Set immutable = Collections.unmodifiableSet(k6.lllll(remaining));
                                // The pruned set replaces the old one under u70.II before the
                                // per-receiver entries are removed.
                                map.put(providersKey, immutable);
                                int size = stale.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = stale.get(index);
                                    index++;
                                    // Each stale name's own key, made by q70.I as in case 1, is
                                    // removed, so B's provider entry goes along with B.
                                    zc1 receiverKey = q70.I((String) item);
                                    if (frozen.get()) {
                                        ap.III("Do mutate preferences once returned to DataStore.");
                                        return null;
                                    }
                                    map.remove(receiverKey);
                                }
                                // Returns a new d31 built from another copy with flag true. When
                                // nothing is stale, the original object is returned instead.
                                return new d31(new LinkedHashMap<>(Collections.unmodifiableMap(map)), true);
                            }
                            ap.III("Do mutate preferences once returned to DataStore.");
                            return null;
                        }
                    }
                    return preferences;
                }
                case 3: {
                    GeneralUtils.throwIfFailure(obj);
                    // Within this body, the context from input is used only to make the handle
                    // stored in threadState.IlI; the block itself runs on the calling thread.
                    CoroutineContext context = ((CoroutineScope) this.input).getCoroutineContext();
                    lIlI1I block = (lIlI1I) this.payload;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        f62 threadState = new f62();
                        threadState.IlI = ym2.III(ym2.IlI(context), true, threadState);
                        // Wait until the state allows running the block on this thread.
                        while (true) {
                            Unsafe unsafe = Unsafe2.unsafe;
                            long stateOffset = f62.Il1;
                            // State 0 goes through a compare-and-swap from 0 to 0 and retries if
                            // it fails. States 2 and 3 go straight on to run the block. Any other
                            // state goes to f62.l1I and then to throw null.
                            int state = unsafe.getIntVolatile(threadState, stateOffset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    f62.l1I(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(threadState, stateOffset, state, 0)) {
                                continue;
                            }
                            try {
                                // threadState.l1l() runs in finally, so it runs whether the block
                                // returns or throws.
                                return block.I();
                            } finally {
                                threadState.l1l();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is turned into a CancellationException that carries the
                        // InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 4: {
                    GeneralUtils.throwIfFailure(obj);
                    kn0 message = (kn0) this.input;
                    // message.I(5) yields a builder. When the builder's lI1 does not equal the
                    // message, ll() is called and a70.lI is applied to builder.l1l and the
                    // message; otherwise the builder is used as is.
                    a70 builder = (a70) message.I(5);
                    if (!builder.lI1.equals(message)) {
                        builder.ll();
                        a70.lI(builder.l1l, message);
                    }
                    en0 config = (en0) this.payload;
                    a70 typedBuilder = (jn0) builder;
                    int count = ((kn0) typedBuilder.l1l).l1l();
                    // Every write to typedBuilder.l1l comes after a call to ll(). The count read
                    // from l1l is passed back through l11, and lIl runs before any entries are
                    // added.
                    typedBuilder.ll();
                    ((kn0) typedBuilder.l1l).l11(count);
                    typedBuilder.ll();
                    ((kn0) typedBuilder.l1l).lIl();
                    // Only map entries whose integer value is in config.l1 are added: with I =
                    // {k1: 2, k2: 9} and l1 = {2}, only k1 with value 2 is added.
                    for (Map.Entry entry : (Set<Map.Entry>) config.I.entrySet()) {
                        on0 key = (on0) entry.getKey();
                        int value = ((Number) entry.getValue()).intValue();
                        if (config.l1.contains(new Integer(value))) {
                            a70 entryBuilder = mn0.lII();
                            entryBuilder.ll();
                            ((mn0) entryBuilder.l1l).lI1(key);
                            entryBuilder.ll();
                            ((mn0) entryBuilder.l1l).l1l(value);
                            typedBuilder.ll();
                            ((kn0) typedBuilder.l1l).ll1((mn0) entryBuilder.l());
                        }
                    }
                    // The returned value comes from typedBuilder.l(), after every entry has been
                    // added.
                    return typedBuilder.l();
                }
                case 5: {
                    GeneralUtils.throwIfFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.input;
                    no0 lifecycleScope = (no0) this.payload;
                    IlllI1 lifecycle = lifecycleScope.lI1;
                    // At or above mo0.INITIALIZED, the captured object is passed to lifecycle.llI.
                    // Below it, ym2.l1 is called with the incoming scope's context and null.
                    if (lifecycle.lII().compareTo(mo0.INITIALIZED) >= 0) {
                        lifecycle.llI(lifecycleScope);
                    } else {
                        ym2.l1(scope.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 6: {
                    GeneralUtils.throwIfFailure(obj);
                    throw null;
                }
                case 7: {
                    GeneralUtils.throwIfFailure(obj);
                    SessionRegistry registry = (SessionRegistry) this.input;
                    // The key is read from the captured SessionWorker through
                    // LibraryInternals.get, using the name "key".
                    String key = (String) LibraryInternals.get(this.payload, "key");
                    // Returns whatever the registry holds for the worker's key, cast to Session.
                    return (Session) registry.getSessions().get(key);
                }
                default: {
                    GeneralUtils.throwIfFailure(obj);
                    oz1 current = (oz1) this.input;
                    oz1 expected = (oz1) this.payload;
                    // True only when both refer to the same object and that object is neither an
                    // xf nor a tz; equal but distinct objects give false.
                    return !(expected instanceof xf) && !(expected instanceof tz) && current == expected;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this statement never completes; the original throwable,
            // checked or not, reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final ed ll1(ed continuation, Object obj) {
        switch (this.classId) {
            case 0:
                return new ChatHistoryCoroutine2((ArrayList) this.input, (ChatAIActivity) this.payload, continuation);
            case 1: {
                ChatHistoryCoroutine2 chatHistoryCoroutine2 = new ChatHistoryCoroutine2((ArrayList) this.input, continuation);
                // For classId 1 the receiver list is the captured value, so obj, the preferences,
                // goes into payload rather than input.
                chatHistoryCoroutine2.payload = obj;
                return chatHistoryCoroutine2;
            }
            case 2: {
                ChatHistoryCoroutine2 chatHistoryCoroutine2 = new ChatHistoryCoroutine2((Set) this.payload, continuation, 2);
                chatHistoryCoroutine2.input = obj;
                return chatHistoryCoroutine2;
            }
            case 3: {
                ChatHistoryCoroutine2 chatHistoryCoroutine2 = new ChatHistoryCoroutine2((lIlI1I) this.payload, continuation, 3);
                chatHistoryCoroutine2.input = obj;
                return chatHistoryCoroutine2;
            }
            case 4: {
                ChatHistoryCoroutine2 chatHistoryCoroutine2 = new ChatHistoryCoroutine2((en0) this.payload, continuation, 4);
                chatHistoryCoroutine2.input = obj;
                return chatHistoryCoroutine2;
            }
            case 5: {
                ChatHistoryCoroutine2 chatHistoryCoroutine2 = new ChatHistoryCoroutine2((no0) this.payload, continuation, 5);
                chatHistoryCoroutine2.input = obj;
                return chatHistoryCoroutine2;
            }
            case 6: {
                ChatHistoryCoroutine2 chatHistoryCoroutine2 = new ChatHistoryCoroutine2((ow0) this.payload, continuation, 6);
                chatHistoryCoroutine2.input = obj;
                return chatHistoryCoroutine2;
            }
            case 7: {
                ChatHistoryCoroutine2 chatHistoryCoroutine2 = new ChatHistoryCoroutine2((SessionWorker) this.payload, continuation, 7);
                chatHistoryCoroutine2.input = obj;
                return chatHistoryCoroutine2;
            }
            default: {
                // The default branch builds classId 8, the identity check.
                ChatHistoryCoroutine2 chatHistoryCoroutine2 = new ChatHistoryCoroutine2((oz1) this.payload, continuation, 8);
                chatHistoryCoroutine2.input = obj;
                return chatHistoryCoroutine2;
            }
        }
    }

    @Override
    public final Object lll(Object obj, Object continuation) {
        gc2 unit = gc2.l;
        switch (this.classId) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((ChatHistoryCoroutine2) ll1((ed) continuation, scope)).l1l(unit);
                return unit;
            }
            case 1: {
                d31 preferences = (d31) obj;
                return ((ChatHistoryCoroutine2) ll1((ed) continuation, preferences)).l1l(unit);
            }
            case 2: {
                d31 preferences = (d31) obj;
                return ((ChatHistoryCoroutine2) ll1((ed) continuation, preferences)).l1l(unit);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((ChatHistoryCoroutine2) ll1((ed) continuation, scope)).l1l(unit);
            }
            case 4: {
                kn0 message = (kn0) obj;
                return ((ChatHistoryCoroutine2) ll1((ed) continuation, message)).l1l(unit);
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((ChatHistoryCoroutine2) ll1((ed) continuation, scope)).l1l(unit);
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((ChatHistoryCoroutine2) ll1((ed) continuation, scope)).l1l(unit);
                throw null;
            }
            case 7: {
                SessionRegistry registry = (SessionRegistry) obj;
                return ((ChatHistoryCoroutine2) ll1((ed) continuation, registry)).l1l(unit);
            }
            default: {
                oz1 current = (oz1) obj;
                return ((ChatHistoryCoroutine2) ll1((ed) continuation, current)).l1l(unit);
            }
        }
    }

    /**
     * Builds the classId 1 instance around the receivers that case 1 records; payload stays unset
     * until ll1 supplies it.
     */
    public ChatHistoryCoroutine2(ArrayList arrayList, ed continuation) {
        super(2, continuation);
        this.classId = 1;
        this.input = arrayList;
    }

    /**
     * Shared constructor for classIds 2 to 8: the captured value goes into payload, and ll1 fills
     * input later.
     */
    public ChatHistoryCoroutine2(Object captured, ed continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.payload = captured;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
