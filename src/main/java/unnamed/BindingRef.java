package unnamed;

import kotlinx.coroutines.Job;

/** A request bound to a view: its effect (the target), the lifecycle holder and the job. */
public class BindingRef implements Listener2 {
    public final Effect effect;
    /** The lifecycle the request observes. */
    public final StateHolder2 holder;
    public final Job subscription;

    public BindingRef(Effect effect, StateHolder2 holder, Job subscription) {
        this.effect = effect;
        this.holder = holder;
        this.subscription = subscription;
    }
}
