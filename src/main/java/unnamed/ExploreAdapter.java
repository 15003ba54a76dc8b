/*
 * Feeds a list of watch items into a recycler list laid out as a top spacer row, one full-width
 * cover card per item and a trailing progress footer. The constructor turns the screen width and
 * density into pixel sizes once. getItemCount and getItemViewType define the row layout that
 * onCreateViewHolder and onBindViewHolder rely on, and item rows read items at position minus one.
 * Binding sizes each card, loads its cover only from an absolute http or https URL and routes
 * clicks through a ClickRouter, while attaching an item row passes that item to clickListener.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belnotia.audiobook.R;

import java.util.List;

public final class ExploreAdapter extends ItemAdapter {
    /**
     * All sizes are pixels, computed once in the constructor by multiplying fixed factors by
     * density.
     */
    public final int bottomMargin;
    public final int coverHeight;
    public final int coverWidth;
    public final int loadingHeight;
    public final int sideMargin;
    public final int spacerHeight;

    /**
     * Invoked from onViewAttachedToWindow with the item whose row was attached, not from a click;
     * null turns it off.
     */
    public IntCallback clickListener;

    /**
     * Starts as EmptyItemList.INSTANCE, so the adapter reports zero rows until a list is assigned;
     * elements shown in card rows are cast to WatchItemDto.
     */
    public List items;

    public kotlin.jvm.functions.Function2 moreListener;
    /**
     * Read only when the footer row is bound, so a change shows only after that row is bound
     * again.
     */
    public boolean footerVisible = true;

    public ExploreAdapter(int width, float density) {
        this.sideMargin = (int)(11.0f * density);
        this.bottomMargin = (int)(15.0f * density);
        this.spacerHeight = this.bottomMargin;
        this.loadingHeight = (int)(50.0f * density);
        // Example: width 1080 and density 2 give sideMargin 22, coverWidth 1036 and coverHeight
        // 1036 * 200 / 353 = 586 after truncation, keeping cards at a 353:200 aspect.
        this.coverWidth = width - this.sideMargin * 2;
        this.coverHeight = (int)((float)this.coverWidth * 200.0f / 353.0f);
        this.items = EmptyItemList.INSTANCE;
    }

    @Override
    public final ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 0 is the top spacer and 2 the loading footer; every other type inflates a
        // cover card.
        if (viewType == 0) {
            Context context = parent.getContext();
            View spacer = new View(context);
            int height = this.spacerHeight;
            // Full-width blank row whose height equals the card bottom margin.
            spacer.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
            return new SpacerViewHolder(spacer);
        } else if (viewType != 2) {
            View view = inflater.inflate(R.layout.item_explore_watch, parent, false);
            FrameLayout layout = (FrameLayout)view;
            ImageView cover = (ImageView) MiscUtils.findChildViewById(view, R.id.watchCover);
            if (cover == null) {
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.watchCover)));
                // Returns null instead of a holder when the layout lacks the cover view, after
                // reporting the missing resource name.
                return null;
            } else {
                PrefsStore binding = new PrefsStore(layout, 6, cover);
                return new FrameViewHolder(binding);
            }
        } else {
            Context context = parent.getContext();
            FrameLayout loading = new FrameLayout(context);
            loading.setLayoutParams(new ViewGroup.LayoutParams(-1, this.loadingHeight));
            ProgressBar progressBar = new ProgressBar(loading.getContext());
            // The progress bar wraps its content and is centred inside the fixed-height footer.
            loading.addView(progressBar, new FrameLayout.LayoutParams(-2, -2, 17));
            return new ProgressViewHolder(loading);
        }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder2 holder, int position) {
        if (holder instanceof FrameViewHolder) {
            FrameViewHolder frameHolder = (FrameViewHolder)holder;
            // Position 0 is the spacer, so card rows map to items index position minus one.
            WatchItemDto item = (WatchItemDto) this.items.get(position - 1);
            PrefsStore binding = frameHolder.holder;
            View root = (FrameLayout) binding.root;
            // The cast relies on the parent having given the inflated root margin layout params;
            // size and margins are reset on every bind.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
            params.width = this.coverWidth;
            params.height = this.coverHeight;
            int sideMargin = this.sideMargin;
            params.setMarginStart(sideMargin);
            params.setMarginEnd(sideMargin);
            params.bottomMargin = this.bottomMargin;
            root.setLayoutParams(params);
            String coverUrl = StringHelpers.trim(item.getCoverUrl()).toString();
            loadCover: {
                // The URL is already trimmed, so a value made only of spaces loads nothing.
                if (coverUrl.length() > 0) {
                    String trimmed = StringHelpers.trim(coverUrl).toString();
                    if (trimmed.length() != 0) {
                        // Only load absolute http(s) URLs with a host
                        try {
                            Uri uri = Uri.parse(trimmed);
                            String scheme = uri.getScheme();
                            // Rejects a missing scheme and anything other than lowercase http or
                            // https, such as a relative path; the comparison is case-sensitive.
                            if (scheme == null || !scheme.equals("http") && !scheme.equals("https")) {
                                break loadCover;
                            }

                            String host = uri.getHost();
                            if (host == null || host.length() == 0) {
                                break loadCover;
                            }
                        } catch (Exception e) {
                            break loadCover;
                        }

                        ImageView cover = (ImageView) binding.child;
                        ImageFetcher imageLoader = ImageFetchers.of(cover.getContext());
                        ImageRequestBuilder request = new ImageRequestBuilder(cover.getContext());
                        // The image is shown in the card's cover view, with the placeholder
                        // drawable until it arrives and a crossfade of 300.
                        request.data = coverUrl;
                        request.target(cover);
                        request.placeholder(R.drawable.list_placeholder);
                        request.crossfade(300);
                        imageLoader.enqueue(request.build());
                    }
                }
            }

            // A new click handler is built on each bind from the holder and this adapter.
            root.setOnClickListener(new ClickRouter(frameHolder, 12, this));
        } else if (holder instanceof ProgressViewHolder) {
            int visibility;
            if (this.footerVisible) {
                // VISIBLE when true, INVISIBLE otherwise, so the footer keeps its height either
                // way.
                visibility = 0;
            } else {
                visibility = 4;
            }

            ((ProgressViewHolder)holder).progressBar.setVisibility(visibility);
        }
    }

    @Override
    public final int getItemCount() {
        // Spacer and footer exist only with at least one item: 3 items give 5 rows, an empty list
        // gives 0.
        return this.items.isEmpty() ? 0 : this.items.size() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            int viewType;
            // The last row is the footer; with 3 items, position 0 is the spacer, 1 to 3 are cards
            // and 4 is the footer.
            if (position == this.getItemCount() - 1) {
                viewType = 2;
            } else {
                viewType = 1;
            }

            return viewType;
        }
    }

    @Override
    public final void onViewAttachedToWindow(ItemViewHolder2 holder) {
        if (holder instanceof FrameViewHolder) {
            // The range check skips holders whose reported position no longer maps to an item,
            // such as a negative position or one past a shrunk list.
            int index = ((FrameViewHolder)holder).getAdapterPosition() - 1;
            if (index >= 0 && index < this.items.size()) {
                IntCallback listener = this.clickListener;
                if (listener != null) {
                    listener.invoke(this.items.get(index));
                }
            }
        }
    }
}
