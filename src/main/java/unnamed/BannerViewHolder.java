package unnamed;

/** A page of the explore banner (ContentAdapter kind 1): its binding and the adapter that made it. */
public final class BannerViewHolder extends BaseHolder {
    public final ContentAdapter adapter;
    public final Binder2 binding;

    public BannerViewHolder(ContentAdapter adapter, Binder2 binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
