package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A MutableStateFlow (kotlinx's), with the short names l = collect and l1 = compareAndSet. */
public class sz1<T> implements kotlinx.coroutines.flow.MutableStateFlow<T>, StateSlot<T> {
    private final kotlinx.coroutines.flow.MutableStateFlow<T> flow;

    public sz1(T initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        // A null expect is kotlinx's internal updateState(null, value), the plain set that R8
        // leaves where Kotlin code assigned the value (the app's code reads it as this call).
        if (expect == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expect, update);
    }

    public final boolean l1(T expect, T update) {
        return compareAndSet(expect, update);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** collect for callers that hold the collector and continuation untyped. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Object l(Object collector, Object continuation) {
        return collect((FlowCollector) collector, (Continuation) continuation);
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public String toString() {
        return "MutableStateFlow(" + getValue() + ")";
    }
}
