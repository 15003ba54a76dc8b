/*
 * Fills the table once at class load, DIRECT with 1 and HTTP with 2, while every other type keeps
 * 0; the NoSuchFieldError catches let a missing constant be skipped.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeMapper {
    // Maps Proxy.Type ordinals to switch case indices.
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] is = new int[Proxy.Type.values().length];
        try {
            is[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = is;
    }
}
