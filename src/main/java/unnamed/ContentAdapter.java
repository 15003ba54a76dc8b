/*
 * Adapter with two fixed modes chosen by constructor: mode 0 lists books whose rows expand into
 * grids of chapter chips, and mode 1 lists story banners. Every override switches on the viewType
 * field, so items, holders and layouts must match the mode: BibleBookDto items with
 * CollapsibleViewHolder, or StoryItem items with BannerViewHolder. Expansion state comes from the
 * shared ExpandedBooks.ids set, and onBindViewHolder rebuilds the chapter grid on each bind,
 * animating open or closed only when the row is laid out. onViewRecycled cancels any running
 * expansion animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audio.view.ExploreBannerView;
import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ContentAdapter extends ItemAdapter {
    /**
     * Mode selector set once by the constructor, 0 for books and 1 for banners; the viewType
     * argument passed to onCreateViewHolder is not consulted.
     */
    public final int viewType;
    public final IntCallback listener;
    /**
     * Holds the BibleUiFunction in mode 0 and the ExploreBannerView in mode 1; mode 1's
     * onCreateViewHolder casts it to build the banner outline.
     */
    public final Object host;
    /**
     * Raw list read by position: BibleBookDto elements in mode 0, StoryItem elements in mode 1.
     * The mode 0 constructor starts it as EmptyLists.EMPTY, so the item count is zero until the
     * field is replaced.
     */
    public List items;

    public ContentAdapter(ActionDispatcher actionDispatcher, BibleUiFunction bibleUiFunction) {
        super();
        this.viewType = 0;
        this.listener = actionDispatcher;
        this.host = bibleUiFunction;
        this.items = EmptyLists.EMPTY;
    }

    public ContentAdapter(ExploreBannerView exploreBannerView, List<StoryItem> stories, ActionDispatcher actionDispatcher) {
        super();
        this.viewType = 1;
        this.host = exploreBannerView;
        this.listener = actionDispatcher;
        this.items = stories;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0: {
                return items.size();
            }
            default: {
                return items.size();
            }
        }
    }

    @Override
    public final ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter_book, parent, false);
                // missingId holds the ID currently being checked, so the error names the first
                // missing view.
                int missingId = R.id.bookArrow;
                ImageView bookArrow = (ImageView) ViewBinder.findChildViewById(view, R.id.bookArrow);
                if (bookArrow != null) {
                    missingId = R.id.bookHeader;
                    LinearLayout bookHeader = (LinearLayout) ViewBinder.findChildViewById(view, R.id.bookHeader);
                    if (bookHeader != null) {
                        missingId = R.id.bookIcon;
                        ImageView bookIcon = (ImageView) ViewBinder.findChildViewById(view, R.id.bookIcon);
                        if (bookIcon != null) {
                            missingId = R.id.bookName;
                            TextView bookName = (TextView) ViewBinder.findChildViewById(view, R.id.bookName);
                            if (bookName != null) {
                                missingId = R.id.chapterGrid;
                                LinearLayout chapterGrid = (LinearLayout) ViewBinder.findChildViewById(view, R.id.chapterGrid);
                                if (chapterGrid != null) {
                                    CalendarSheetBinding calendarSheetBinding = new CalendarSheetBinding((LinearLayout) view, bookArrow, bookHeader, bookName, chapterGrid, 13);
                                    return new CollapsibleViewHolder(this, calendarSheetBinding);
                                }
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explore_banner_page, parent, false);
                int missingId = R.id.bannerImage;
                ImageView image = (ImageView) ViewBinder.findChildViewById(view, R.id.bannerImage);
                if (image != null) {
                    missingId = R.id.bannerTitle;
                    TextView title = (TextView) ViewBinder.findChildViewById(view, R.id.bannerTitle);
                    if (title != null) {
                        FrameLayout root = (FrameLayout) view;
                        Binder2 binding = new Binder2(root, image, title, 20);
                        // Clipping to the outline makes the banner image and title follow the
                        // shape given by the OutlineProvider built with the host banner view.
                        root.setClipToOutline(true);
                        root.setOutlineProvider(new OutlineProvider(2, (ExploreBannerView) host));
                        return new BannerViewHolder(this, binding);
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
        }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder2 holder, int position) {
        switch (viewType){
            case 0: {
                CollapsibleViewHolder chapterHolder = (CollapsibleViewHolder) holder;
                BibleBookDto book = (BibleBookDto) items.get(position);
                View v = chapterHolder.itemView;
                CalendarSheetBinding b = chapterHolder.binding;
                book.getClass();
                Integer bookId = book.getBookId();
                // The holder's position field stores the book ID, or -1 when the DTO has none; it
                // keys the expansion lookup, the current-chapter test and the progress keys below.
                chapterHolder.position = bookId != null ? bookId : -1;
                String bookName = book.getBookName();
                if (bookName == null) {
                    bookName = "";
                }
                chapterHolder.text = bookName;
                TextView chapterHeader = (TextView) b.bookName;
                LinearLayout ll = (LinearLayout) b.chapterGrid;
                chapterHeader.setText(bookName);
                // Expansion state is read from the shared ExpandedBooks.ids set rather than kept
                // in the holder, so a reused holder shows the state of the book now bound.
                boolean isExpanded = ExpandedBooks.ids.contains(chapterHolder.position);
                ((ImageView) b.arrow).setImageResource(isExpanded ? R.drawable.ic_chapter_arrow_open : R.drawable.ic_chapter_arrow_close);
                List chapterIds = book.getChapterList();
                if (chapterIds == null)
                    chapterIds = EmptyLists.EMPTY;
                // The grid counts as visible only when shown with a nonzero height, and the row as
                // attached only after a layout pass gave it height; together they decide between
                // animating and an immediate change.
                boolean isVisible = ll.getVisibility() == View.VISIBLE && ll.getHeight() > 0;
                boolean isAttached = v.isLaidOut() && v.getHeight() > 0;
                // A book marked expanded but with no chapters falls through to the collapse
                // branches.
                if (isExpanded && !chapterIds.isEmpty()) {
                    // Rows are rebuilt on every bind, so the grid always shows this book's
                    // chapters, current chapter and read progress.
                    {
                        ll.removeAllViews();
                        Resources res = v.getResources();
                        float density = res.getDisplayMetrics().density;
                        // Padding is 21dp on the sides and 20dp top and bottom, rounded to pixels;
                        // at density 3 that is 63 px and 60 px.
                        float sidePadding = 21 * density;
                        int sidePx = CallbackRegistry.roundToInt(sidePadding);
                        int vertPx = CallbackRegistry.roundToInt(20 * density);
                        ll.setPadding(sidePx, vertPx, sidePx, vertPx);
                        // Before the row has been laid out its width is 0, so the screen width is
                        // used for the column count.
                        int widthPx = v.getWidth() > 0 ? v.getWidth() : res.getDisplayMetrics().widthPixels;
                        // Columns of 46dp chips with 12dp gaps that fit inside the 21dp side padding
                        int spanCount = (int) (float) Math.floor((widthPx / density - 21.0F + 12.0F) / 58.0F);
                        // A very narrow width floors to 0 or less, which is raised to one column.
                        if (spanCount < 1)
                            spanCount = 1;
                        int chapterCount = chapterIds.size();
                        // Example: 25 chapters in 6 columns give ceil(4.17) = 5 rows; rowCount is
                        // read only to leave the last row without a bottom margin.
                        int rowCount = (int) Math.ceil((double) chapterCount / (double) spanCount);
                        int gutterPx = CallbackRegistry.roundToInt(12 * density);
                        int sidePx2 = CallbackRegistry.roundToInt(sidePadding);
                        int chipWidth;
                        // The chip side splits the padded width among the columns after the
                        // gutters. With 1080 px at density 3: available is 1080 − 126 = 954,
                        // gutters are 5 × 36 = 180, and (954 − 180) / 6 = 129, which
                        // ColorUtil.clampInt receives with bounds 1 and 138, the rounded 46dp.
                        if (spanCount > 0 && widthPx > 0) {
                            int available = Math.max(0, widthPx - 2 * sidePx2);
                            int totalGutter = (spanCount - 1) * gutterPx;
                            chipWidth = (available - totalGutter) / spanCount;
                            int minWidth = 1;
                            int maxWidth = CallbackRegistry.roundToInt(46 * density);
                            chipWidth = ColorUtil.clampInt(chipWidth, minWidth, maxWidth);
                        } else {
                            chipWidth = CallbackRegistry.roundToInt(46 * density);
                            chipWidth = chipWidth >= 1 ? chipWidth : 1;
                        }
                        if (spanCount <= 0) {
                            Assertions.fail("size " + spanCount + " must be greater than zero.");
                            return;
                        }
                        List<List> rows;
                        // Chapters are cut into rows of spanCount in list order, by index for
                        // RandomAccess lists and through a PartitionIterator otherwise. Example:
                        // 25 chapters in 6 columns give capacity 4 + 1 = 5 and rows of 6, 6, 6, 6
                        // and 1.
                        if (chapterIds instanceof RandomAccess) {
                            int size = chapterIds.size();
                            int capacity = size / spanCount + (size % spanCount == 0 ? 0 : 1);
                            rows = new ArrayList<>(capacity);
                            // The index >= 0 test ends the loop if index += spanCount overflows
                            // past Integer.MAX_VALUE.
                            for (int index = 0; index >= 0 && index < size; index += spanCount) {
                                int chunkSize = size - index;
                                if (spanCount <= chunkSize)
                                    chunkSize = spanCount;
                                List chunk = new ArrayList<>(chunkSize);
                                for (int i = 0; i < chunkSize; i++)
                                    chunk.add(chapterIds.get(i + index));
                                rows.add(chunk);
                            }
                        } else {
                            rows = new ArrayList<>();
                            Iterator it = chapterIds.iterator();
                            it.getClass();
                            Iterator chunkIterator;
                            if (!it.hasNext()) {
                                chunkIterator = EmptyIterator.instance;
                            } else {
                                PartitionHolder partitionHolder = new PartitionHolder();
                                // The holder and the iterator refer to each other, and the holder
                                // is what the loop below iterates; an empty list uses
                                // EmptyIterator.instance instead.
                                PartitionIterator partitionIterator = new PartitionIterator(spanCount, spanCount, it, partitionHolder);
                                partitionIterator.scope = partitionHolder;
                                partitionHolder.nextStep = partitionIterator;
                                chunkIterator = partitionHolder;
                            }
                            while (chunkIterator.hasNext())
                                rows.add((List) chunkIterator.next());
                        }
                        int rowIndex = 0;
                        for (List row : rows) {
                            // The row and chip counters are checked for wrapping negative, in
                            // which case ViewBinder.throwIndexOverflow is called and the bind
                            // stops with an exception.
                            if (rowIndex < 0) {
                                ViewBinder.throwIndexOverflow();
                                throw null;
                            }
                            LinearLayout rowLayout = new LinearLayout(v.getContext());
                            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                            int chipIndex = 0;
                            for (Object chapter : row) {
                                if (chipIndex < 0) {
                                    ViewBinder.throwIndexOverflow();
                                    throw null;
                                }
                                int chapterId = ((Number) chapter).intValue();
                                // A chip is current when this book is the one
                                // BibleSelection.getBookId() returns and the chapter equals the
                                // stored "chapterID" value, which defaults to 1.
                                boolean isCurrent = chapterHolder.position == BibleSelection.getBookId() && chapterId == Providers.defaultFactory.getInt("chapterID", 1);
                                // Read progress is stored per book and chapter under a key built
                                // by HashUtil.formatKey; ColorUtil.clampFloat receives it with
                                // bounds 0 and 1 before it reaches ProgressStyle.
                                double progress = Providers.defaultFactory.getDouble(HashUtil.formatKey(chapterHolder.position, "chapter_read_progress_", chapterId, "_"));
                                Context ctx = v.getContext();
                                ProgressStyle progressStyle = new ProgressStyle(
                                        isCurrent ? -5680380 : -1847365,
                                        ColorUtil.clampFloat((float) progress, 0.0f, 1.0f),
                                        isCurrent ? -1 : -16777216);
                                ChapterChipView chipView = new ChapterChipView(ctx, progressStyle);
                                String label = String.valueOf(chapterId);
                                label.getClass();
                                chipView.text = label;
                                chipView.invalidate();
                                // Each chip's listener carries the holder, its adapter and the
                                // chapter number the chip was created for.
                                chipView.setOnClickListener(new ChapterClickListener(chapterHolder, chapterHolder.adapter, chapterId));
                                // Chips are square at chipWidth, and each chip after the first
                                // takes the gutter as start margin, so 6 chips of 129 px with 36
                                // px gutters fill the 954 px exactly.
                                LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(chipWidth, chipWidth);
                                if (chipIndex > 0)
                                    chipParams.setMarginStart(gutterPx);
                                rowLayout.addView(chipView, chipParams);
                                ++chipIndex;
                            }
                            // Rows match the parent's width and are one chip tall; rows before the
                            // last get a 12dp bottom margin, 36 px at density 3, so with 5 rows
                            // only row 4 has none.
                            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, chipWidth);
                            rowParams.bottomMargin = CallbackRegistry.roundToInt((rowIndex >= 0 && rowIndex < rowCount - 1 ? 12 : 0) * density);
                            ll.addView(rowLayout, rowParams);
                            ++rowIndex;
                        }
                    }
                    // An attached row whose grid is hidden animates open; otherwise any running
                    // animation is cancelled and the grid is shown at once.
                    if (isAttached && !isVisible) {
                        chapterHolder.animateExpansion(true);
                    } else {
                        // The field is cleared before cancelling, so the holder no longer refers
                        // to the stopped animator.
                        ValueAnimator animator = chapterHolder.animator;
                        chapterHolder.animator = null;
                        if (animator != null) {
                            animator.cancel();
                        }
                        ll.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams lp = ll.getLayoutParams();
                        // The grid sizes to its rows whatever height was set before.
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        ll.setLayoutParams(lp);
                    }
                } else if (isAttached && isVisible) {
                    // A grid still showing on a laid-out row animates closed when the book is
                    // collapsed or has no chapters.
                    chapterHolder.animateExpansion(false);
                } else {
                    // Otherwise the grid is hidden at once after any running animation is
                    // cancelled, and its height is reset to WRAP_CONTENT so a later expansion
                    // measures it from its content.
                    ValueAnimator animator = chapterHolder.animator;
                    chapterHolder.animator = null;
                    if (animator != null) {
                        animator.cancel();
                    }
                    ll.setVisibility(View.GONE);
                    ViewGroup.LayoutParams lp = ll.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ll.setLayoutParams(lp);
                }
                return;
            }
            default: {
                BannerViewHolder bannerHolder = (BannerViewHolder) holder;
                // Banner bind: the title gets the regular typeface from FontLoader, and the cover
                // string chooses between a network load and a local drawable.
                StoryItem item = (StoryItem) items.get(position);
                item.getClass();
                Binder2 b = bannerHolder.binding;
                TextView title = (TextView) b.title;
                FrameLayout root = (FrameLayout) b.root;
                ImageView image = (ImageView) b.image;
                title.setText(item.getTitle());
                title.setTypeface(FontLoader.getRegularTypeface());
                String url = StringUtils.trim(item.getCoverUrl()).toString();
                String urlStr = url;
                urlStr.getClass();
                String trimmed = StringUtils.trim(urlStr).toString();
                boolean loadUrl = false;
                // Only a nonempty string that parses as a URI with scheme http or https and a
                // nonempty host counts as a URL; a parse exception counts as not a URL, and the
                // string is then looked up as a drawable name.
                if (trimmed.length() != 0) {
                    try {
                        Uri uri = Uri.parse(trimmed);
                        String uriScheme = uri.getScheme();
                        if (uriScheme != null
                                && (uriScheme.equals("http") || uriScheme.equals("https"))
                                && uri.getHost() != null
                                && uri.getHost().length() != 0) {
                            loadUrl = true;
                        }
                    } catch (Exception e) {
                        loadUrl = false;
                    }
                }
                if (!loadUrl) {
                    // getIdentifier returns 0 when the package has no drawable with that name; the
                    // image is then cleared and a plain background color is set.
                    int resId = root.getResources().getIdentifier(url, "drawable", root.getContext().getPackageName());
                    if (resId != 0) {
                        image.setImageResource(resId);
                    } else {
                        image.setImageDrawable(null);
                        image.setBackgroundColor(-2039584);
                    }
                } else {
                    // Network covers go through an ImageRequestBuilder carrying the URL, the
                    // target view and a list placeholder, and the ImageFetcher for the view's
                    // context loads the built request.
                    ImageFetcher appComponent = ImageFetchers.of(image.getContext());
                    Context imageCtx = image.getContext();
                    ImageRequestBuilder imgBuilder = new ImageRequestBuilder(imageCtx);
                    String imageUrl = url;
                    imgBuilder.url = imageUrl;
                    imgBuilder.into(image);
                    imgBuilder.placeholder(R.drawable.list_placeholder);
                    appComponent.load(imgBuilder.build());
                }
                ContentAdapter adapter = bannerHolder.adapter;
                // The click listener is set again on every bind, so it refers to the holder now
                // showing this item.
                root.setOnClickListener(new ClickRouter(bannerHolder, 9, adapter));
                return;
            }
        }
    }

    @Override
    public void onViewRecycled(ItemViewHolder2 holder) {
        switch (viewType) {
            case 0: {
                CollapsibleViewHolder chapterHolder = (CollapsibleViewHolder) holder;
                chapterHolder.getClass();
                ValueAnimator animator = chapterHolder.animator;
                chapterHolder.animator = null;
                if (animator != null) {
                    animator.cancel();
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}
