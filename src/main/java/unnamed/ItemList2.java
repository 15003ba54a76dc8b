/*
 * Builds each list row from the class of its entry in items: header rows become a title view, a
 * carousel row becomes one banner, and every other row becomes a story card built in code.
 * getItemViewType turns the row class into 0, 1 or 2, and onCreateViewHolder and onBindViewHolder
 * repeat the same class tests, so all three must agree. Callers set items and the listeners, then
 * call lI. The card click reads planClickListener when the click happens, while the banner takes
 * its copy when it is bound.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belnotia.audio.view.ExploreBannerView;
import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The explore story list: section headers, the featured stories as a looping banner, and the
 * stories of each group as two-column cards. A click on a banner page or a card goes to
 * planClickListener with the story; each card bound is reported to actionListener (impression).
 */
public final class ItemList2 extends ItemAdapter {
    /**
     * Starts as an empty list, so getItemCount is zero until data is set. The adapter reads this
     * list directly, so each replacement must be followed by lI.
     */
    public List items = EmptyLists.EMPTY;
    public IntCallback planClickListener;
    public IntCallback actionListener;
    public SuspendFunction multiActionListener;

    /** The rows changed: redraw the list. */
    public final void lI() {
        // Rebinds every row on screen, which also reports each visible card to actionListener
        // again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = items.get(position);
        // items may hold only these three row classes: any other class falls to type 2 and then
        // fails the StoryItemRow cast in onBindViewHolder.
        return row instanceof StoryHeaderRow ? 0 : row instanceof StoryCarouselRow ? 1 : 2;
    }

    @Override
    public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == 0) {
            return new SectionHeaderViewHolder(ExecutionContext.inflate(LayoutInflater.from(context), parent));
        }
        if (viewType == 1) {
            ExploreBannerView banner = new ExploreBannerView(context);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. bindBanner replaces the height on every
            // bind.
            banner.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            return new ItemViewHolder2(banner);
        }
        // Sizes are given in dp and multiplied by density: at density 3.0 the cover is 330 px tall
        // with 30 px corners, and the title's top margin is 18 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Clipping to the outline of the rounded background keeps a loaded image inside the
        // rounded corners.
        cover.setClipToOutline(true);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(10.0f * density);
        shape.setColor(-2039584);
        cover.setBackground(shape);
        // The cover is child 0 and the title is child 1, and onBindViewHolder finds them by these
        // indexes.
        card.addView(cover, new LinearLayout.LayoutParams(-1, (int) (110.0f * density)));
        TextView title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(14.0f);
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTypeface(FontLoader.getRegularTypeface());
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
        titleParams.topMargin = (int) (6.0f * density);
        card.addView(title, titleParams);
        return new ItemViewHolder2(card);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, int position) {
        Object row = items.get(position);
        if (row instanceof StoryHeaderRow) {
            TextView label = (TextView) ((SectionHeaderViewHolder) holder).binding.label;
            label.setText(((StoryHeaderRow) row).title);
            label.setTypeface(FontLoader.getBoldTypeface());
        } else if (row instanceof StoryCarouselRow) {
            bindBanner((ExploreBannerView) holder.itemView, ((StoryCarouselRow) row).items);
        } else {
            final StoryItem story = ((StoryItemRow) row).item;
            LinearLayout card = (LinearLayout) holder.itemView;
            ImageView cover = (ImageView) card.getChildAt(0);
            ((TextView) card.getChildAt(1)).setText(story.getTitle());
            // A null URL becomes an empty string, and trimming removes surrounding spaces that
            // would otherwise spoil the scheme check.
            String url = story.getCoverUrl() != null ? story.getCoverUrl().trim() : "";
            // An empty or relative URL gives a null scheme, so it falls to the branch that clears
            // the image.
            String scheme = url.isEmpty() ? null : Uri.parse(url).getScheme();
            // Only http and https are loaded. For anything else the image is cleared, so a
            // recycled card does not keep the previous story's cover.
            if ("http".equals(scheme) || "https".equals(scheme)) {
                ImageRequestBuilder request = new ImageRequestBuilder(cover.getContext());
                request.data = url;
                request.into(cover);
                request.placeholder(R.drawable.list_placeholder);
                ImageFetchers.of(cover.getContext()).load(request.build());
            } else {
                cover.setImageDrawable(null);
            }
            // Each bind sets a new listener bound to this row's story, replacing the one from the
            // holder's earlier row.
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (planClickListener != null) {
                        planClickListener.invoke(story);
                    }
                }
            });
            // Called on every bind, so a card that scrolls back into view, or a call to lI,
            // reports the same story again.
            if (actionListener != null) {
                actionListener.invoke(story);
            }
        }
    }

    /**
     * Fills the banner with the featured stories. With more than one, the pager holds a copy of
     * the last story before the first and of the first after the last, and starts on the first
     * real page, so it can loop both ways; one dot per story marks the page shown.
     */
    private void bindBanner(ExploreBannerView banner, List stories) {
        int width = banner.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // For example, a width of 1080 px gives 1080 * 200 / 353 ≈ 611.8, which truncates to 611
        // px.
        params.height = (int) (width * 200.0f / 353.0f);
        banner.setLayoutParams(params);
        banner.banners = stories;
        banner.setOnItemClick(planClickListener);
        // Works on a copy, so adding the wrap pages leaves stories (held by banner.banners)
        // unchanged. With A, B, C the pages are C, A, B, C, A.
        List pages = new ArrayList(stories);
        if (stories.size() > 1) {
            pages.add(0, stories.get(stories.size() - 1));
            pages.add(stories.get(0));
        }
        ViewPager2 pager = (ViewPager2) banner.binding.secondary;
        pager.setAdapter(new ContentAdapter(banner, pages, new ActionDispatcher(6, banner)));
        LinearLayout dots = (LinearLayout) banner.binding.primary;
        // A recycled banner still holds the dots from its previous bind, so they are cleared
        // first.
        dots.removeAllViews();
        if (stories.size() > 1) {
            // The same size serves as the dot diameter and as the gap between dots: a dotSpacing
            // of 20 gives 10 px dots spaced 10 px apart.
            int size = (int) (banner.dotSpacing / 2);
            for (int i = 0; i < stories.size(); i++) {
                View dot = new View(banner.getContext());
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(Color.WHITE);
                dot.setBackground(circle);
                LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(size, size);
                if (i > 0) {
                    dotParams.setMarginStart(size);
                }
                dots.addView(dot, dotParams);
            }
            // Page 1 is the first real story, because page 0 is the copy of the last one. A single
            // story gets no dots, no starting page and no auto-advance.
            pager.setCurrentItem(1, false);
            banner.updateIndicators(1);
            banner.scheduleAutoAdvance();
        }
    }
}
