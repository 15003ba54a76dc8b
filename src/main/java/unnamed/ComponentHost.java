package unnamed;

import android.content.Context;

import java.util.List;

/**
 * What a host exposes to the parts it owns: its context, registry, dispatcher, factory (a
 * MultiTypeFactory), transaction and child list, and whether it has reached its end.
 */
public interface ComponentHost {
    List getList();

    Registry getRegistry();

    Dispatcher getDispatcher();

    Object getFactory();

    Context getContext();

    Transaction getTransaction();

    boolean isTerminal();
}
