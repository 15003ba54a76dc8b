package unnamed;

import kotlinx.coroutines.Job;

/**
 * A view-bound image request: the loader to restart it with when the view is attached again,
 * the request, its target, the lifecycle scope and the running job.
 */
public final class Binding extends BindingRef {
    public final ImageFetcher loader;
    public final ImageRequestBuilder.Request request;
    public final Target target;
    /** The lifecycle scope. */
    public final StateHolder2 scope;
    public final Job job;

    public Binding(ImageFetcher loader, ImageRequestBuilder.Request request, Target target, StateHolder2 scope, Job job) {
        super(target, scope, job);
        this.loader = loader;
        this.request = request;
        this.target = target;
        this.scope = scope;
        this.job = job;
    }
}
