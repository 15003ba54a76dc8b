package unnamed;

import android.view.View;

/**
 * A listener for the attach state of {@code view}.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final View view;
    public boolean attached;
    public Binding binding;
    public RequestState request;
    public Callbacks callbacks;

    public AttachStateListener(View view)
    {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View view)
    {
        Binding binding = this.binding;
        // Without a binding, attaching does nothing and attached is left unchanged.
        if(binding == null) return;

        attached = true;
        binding.loader.load(binding.request);
    }

    @Override
    public final void onViewDetachedFromWindow(View view)
    {
        Binding binding = this.binding;
        if(binding != null)
        {
            StateHolder2 scope = binding.scope;

            // The job is cancelled before anything is dispatched to the scope. The target is
            // dispatched only when present; the binding always is.
            binding.job.cancel(null);
            Target target = binding.target;

            if(target != null)
            {
                scope.dispatch(target);
            }
            scope.dispatch(binding);
        }
    }
}
