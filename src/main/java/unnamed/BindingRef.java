package unnamed;

import kotlinx.coroutines.Job;

/** A request bound to a view: its effect (the target), the lifecycle holder and the job. */
public class BindingRef {
    public final Effect effect;
    /** The lifecycle the request observes (StateHolder2). */
    public final Object holder;
    public final Job subscription;

    public BindingRef(Effect effect, Object holder, Job subscription) {
        this.effect = effect;
        this.holder = holder;
        this.subscription = subscription;
    }
}
