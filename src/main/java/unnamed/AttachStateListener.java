package unnamed;

import android.view.View;

/**
 * A listener for the attach state of {@code view}. R8-merged by kind: kind 0 is a cascading menu
 * popup's anchor listener (owner); the view constructor gives the image request manager (kind 1).
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final View view;
    public boolean attached;
    public Binding binding;
    public RequestState request;
    public Object callbacks;
    public final int kind;
    public final Object owner;

    public AttachStateListener(View view)
    {
        this.view = view;
        this.kind = 1;
        this.owner = null;
    }

    public AttachStateListener(int kind, Object owner)
    {
        this.view = null;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View view)
    {
        // The popup's anchor listener acts on detach only.
        if(kind == 0) return;
        Binding binding = this.binding;
        // Without a binding, attaching does nothing and attached is left unchanged.
        if(binding == null) return;

        attached = true;
        binding.loader.load(binding.request);
    }

    @Override
    public final void onViewDetachedFromWindow(View view)
    {
        if(kind == 0)
        {
            // The anchor left the window: stop following its layout and this listener is done.
            CascadingMenuPopup popup = (CascadingMenuPopup) owner;
            if(popup.mTreeObserver != null)
            {
                if(!popup.mTreeObserver.isAlive()) popup.mTreeObserver = view.getViewTreeObserver();
                popup.mTreeObserver.removeGlobalOnLayoutListener(popup.mGlobalLayoutListener);
            }
            view.removeOnAttachStateChangeListener(this);
            return;
        }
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
