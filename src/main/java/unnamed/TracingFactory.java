package unnamed;

import androidx.tracing.Trace;

/**
 * Kind 0: the factory of a named component, run inside a trace section under the component's name
 * (Firebase's ComponentMonitor).
 */
public final class TracingFactory implements ComponentCreator {
    private final String name;
    private final int kind;
    private final ComponentSpec component;

    public TracingFactory(String name, int kind, ComponentSpec component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }

    @Override
    public Object create(ComponentLookup container) {
        if (kind != 0) {
            throw new IllegalStateException("TracingFactory kind " + kind);
        }
        Trace.beginSection(name);
        try {
            return ((ComponentCreator) component.factory).create(container);
        } finally {
            Trace.endSection();
        }
    }
}
