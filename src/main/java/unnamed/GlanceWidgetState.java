package unnamed;

import android.content.Context;

/** A glance session as the recomposer frame job hands it the composed tree (Session.processEmittableTree). */
public final class GlanceWidgetState {
    public final androidx.glance.session.Session session;

    public GlanceWidgetState(androidx.glance.session.Session session) {
        this.session = session;
    }

    /** True (or the suspension marker) once the session took the tree as its UI. */
    public Object evaluate(Context context, androidx.glance.EmittableWithChildren root, Object continuation) {
        return session.processEmittableTree(context, root, (kotlin.coroutines.Continuation) continuation);
    }
}
