/*
 * Holds a type code and a value whose kind depends on the constructor: a list for type 0, an
 * AtomicReference for 2, a Wrapper around a listener for 4, and a ControllerHost for 6. Other
 * types get a LinkedHashMap, or a value passed in directly. Methods cast value to the kind they
 * expect, so getList and isTerminal need a list value and flush needs a ControllerHost; a mismatch
 * throws ClassCastException. Subclasses supply attach, bind, dispatch, detach and createOp.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder2 implements ComponentHost, ViewLifecycle {
    public final int type;
    public Object value;

    /**
     * Stores value as given, with no check that it matches type.
     */
    public StateHolder2(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public StateHolder2(Listener listener) {
        this(4, new Wrapper(listener));
    }

    /**
     * Type 2 starts with an empty AtomicReference and type 3 leaves value null. Type 0 starts with
     * an empty ArrayList and every other type starts with an empty LinkedHashMap.
     */
    public StateHolder2(int type) {
        this.type = type;

        switch (type) {
            case 0:
                this.value = new ArrayList<>();
                break;
            case 2:
                this.value = new AtomicReference<>();
                break;
            case 3:
                break;
            default:
                this.value = new LinkedHashMap<>();
                break;
        }
    }

    @Override
    public List getList() {
        return (List) this.value;
    }

    @Override
    public Registry getRegistry() {
        throw null;
    }

    @Override
    public Dispatcher getDispatcher() {
        throw null;
    }

    @Override
    public MultiTypeFactory getFactory() {
        throw null;
    }

    public void flush() {
        // The transaction goes through ControllerHost.ensureReady before it is committed.
        Transaction transaction = ((ControllerHost) this.value).transaction;
        ControllerHost.ensureReady(transaction);
        transaction.commit();
    }

    @Override
    public Context getContext() {
        throw null;
    }

    abstract public AttachResult attach(Object target, Composer composer);

    abstract public void bind(Binder2 binder);

    public String getLabel() {
        return null;
    }

    @Override
    public Transaction getTransaction() {
        throw null;
    }

    @Override
    public boolean isTerminal() {
        Object obj = this.value;
        // True for an empty list, or for a list of exactly one Callback that reports itself
        // terminal; two or more entries give false.
        return ((List) obj).isEmpty()
                || (((List) obj).size() == 1
                && ((Callback) ((List) obj).get(0)).isTerminal());
    }

    abstract public void dispatch(Listener2 listener);

    abstract public void detach(Listener2 listener);

    abstract public Adapter createOp();

    @Override
    public String toString() {
        // Type 0 prints "values=" followed by the elements in brackets, or an empty string for an
        // empty list; other types use Object.toString.
        switch (type) {
            case 0:
                StringBuilder stringBuilder = new StringBuilder();
                Object obj = this.value;
                if (!((List) obj).isEmpty()) {
                    stringBuilder.append("values=");
                    stringBuilder.append(Arrays.toString(((List) obj).toArray()));
                }
                return stringBuilder.toString();

            default:
                return super.toString();
        }
    }

    /**
     * The host is passed to Util.checkNotNull before being stored.
     */
    public StateHolder2(ControllerHost controllerHost) {
        this.type = 6;
        Util.checkNotNull(controllerHost);
        this.value = controllerHost;
    }
}
