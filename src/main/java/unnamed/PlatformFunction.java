package unnamed;

import java.util.List;

/**
 * The script functions of the measurement runtime's platform module, by kind: 4 is the module
 * object internal.platform (calling it gives undefined), 3 its getVersion, which answers 0.
 */
public final class PlatformFunction extends CallableValue {
    public final int kind;

    public PlatformFunction(int kind, String name) {
        super(name);
        this.kind = kind;
    }

    @Override
    public JsValue call(ExecutionContext context, List list) {
        switch (kind) {
            case 3:
                return new NumberValue(0.0d);
            case 4:
                return JsValue.UNDEFINED;
            default:
                throw new IllegalStateException("PlatformFunction kind " + kind + " is not recovered");
        }
    }
}
