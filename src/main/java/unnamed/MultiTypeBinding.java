/*
 * Supplies one stored adapter for exactly two types, Calendar and GregorianCalendar. It returns
 * null for every other token so that the lookup moves on to other factories.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** Offers the calendar adapter for Calendar and GregorianCalendar. */
public final class MultiTypeBinding implements ea2 {
    public final da2 adapter;
    public final int kind;

    public MultiTypeBinding(da2 adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public da2 l(t90 gson, mb2 token) {
        // The classes are compared by identity, so a subclass of GregorianCalendar gets null here
        // rather than the adapter.
        return token.l == Calendar.class || token.l == GregorianCalendar.class ? adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + adapter + "]";
    }
}
