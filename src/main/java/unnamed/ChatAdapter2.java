/*
 * Feeds a list with a quote header, a section title and one category card per item, mapping
 * adapter position i of 2 or more to items.get(i - 2). onCreateViewHolder inflates one of three
 * layouts by view type and builds a binding only when every required child view is found;
 * otherwise it reports the first missing ID and returns null. updateCardSize turns the available
 * width into cardWidth and cardHeight and asks for the category rows to be rebound, and
 * onBindViewHolder applies those sizes. Taps are routed back to this adapter through listener
 * objects that carry a numeric code.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Shows two fixed rows, the verse header at position 0 and the section title at 1, followed by one
 * category card per entry of items.
 */
public final class ChatAdapter2 extends ItemAdapter {
    private static final int TYPE_VERSE_HEADER = 0;
    private static final int TYPE_SECTION_TITLE = 1;
    private static final int TYPE_CATEGORY_CARD = 2;
    /**
     * Supplies the quoted scripture for the header; while it is null, the quote is left empty.
     */
    public HomeDailyPhrase verse;
    public SuspendContinuation continuation;
    /**
     * The fixed lengths 8, 13 and 20 are multiplied by this factor before they are used as pixel
     * sizes.
     */
    public final float scale;
    /**
     * Holds ChatItem entries, which are cast on bind. It starts as EmptyLists.EMPTY, so only the
     * two fixed rows show until it is replaced.
     */
    public List items;
    /**
     * Both sizes are written only by updateCardSize. While they are zero, binding keeps the
     * layout's own height and leaves the title width uncapped.
     */
    public int cardWidth;
    public int cardHeight;
    /** The card taps: open the prayer (verse card) and open a chat scene (category card). */
    public Object viewHolderFactory;
    public Object dataHolder;

    public ChatAdapter2(float f) {
        this.scale = f;
        this.items = EmptyLists.EMPTY;
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder2 viewHolder, int i) {
        if (viewHolder instanceof FrameViewHolder2) {
            ViewHolderBundle binding = ((FrameViewHolder2) viewHolder).source;
            TextView verseTitle = (TextView) binding.fourth;
            FrameLayout verseCard = (FrameLayout) binding.fifth;
            verseTitle.setTypeface(FontLoader.getBoldTypeface());
            TextView verseBody = (TextView) binding.second;
            verseBody.setTypeface(FontLoader.getRegularTypeface());
            TextView verseAction = (TextView) binding.third;
            verseAction.setTypeface(FontLoader.getBoldTypeface());
            List list = ListHolder.list;
            // A null verse or scripture gives an empty body; otherwise the trimmed text is wrapped
            // in curly quotes, so "  Be still " shows as “Be still”.
            String saying = this.verse != null ? this.verse.scripture : null;
            String trimmed;
            if (saying != null) {
                trimmed = StringUtils.trim(saying).toString();
            } else {
                trimmed = null;
            }
            if (trimmed == null) {
                trimmed = "";
            }
            verseBody.setText(trimmed.length() == 0 ? "" : "\u201c" + trimmed + "\u201d");

            WeakHashMap tags = ViewTags.tags;
            // The card width can only be read once the card has been laid out with no layout
            // pending. In that case the body is capped at 62% of it, so a 500 px card gives 310
            // px. Otherwise a LayoutChangeListener holding the binding is attached instead.
            if (verseCard.isLaidOut() && !verseCard.isLayoutRequested()) {
                verseBody.setMaxWidth((int) (verseCard.getWidth() * 0.62f));
            } else {
                verseCard.addOnLayoutChangeListener(new LayoutChangeListener(0, binding));
            }

            // Both taps use one listener class; the second argument, 0 for the card and 1 for the
            // action text, tells them apart.
            verseCard.setOnClickListener(new RowClickListener(this, 0));
            verseAction.setOnClickListener(new RowClickListener(this, 1));
            return;
        }
        if (viewHolder instanceof SectionViewHolder) {
            ((TextView) ((SectionViewHolder) viewHolder).binding.sectionTitle).setTypeface(FontLoader.getBoldTypeface());
            return;
        }
        if (viewHolder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
            // Category rows follow the verse header and the section title.
            ChatItem item = (ChatItem) this.items.get(i - 2);
            Binder2 binding = categoryViewHolder.binding;
            LinearLayout categoryContainer = (LinearLayout) binding.root;

            // Forces each category card to the height computed by updateCardSize, but only once
            // one exists.
            if (this.cardHeight > 0) {
                ViewGroup.LayoutParams layoutParams = categoryContainer.getLayoutParams();
                layoutParams.height = this.cardHeight;
                categoryContainer.setLayoutParams(layoutParams);
            }

            TextView title = (TextView) binding.title;
            title.setTypeface(FontLoader.getRegularTypeface());
            title.setText(item.getTitle());

            // Subtracts padding twice, 20 scaled units, and padding once more. With scale 2 and
            // width 300 that is 300 - 32 - 40 - 16 = 212, and a negative result is clamped to 0.
            int width = this.cardWidth;
            if (width > 0) {
                float scale = this.scale;
                int padding = (int) (8.0f * scale);
                int maxWidth = width - padding * 2 - (int) (20.0f * scale) - padding;
                title.setMaxWidth(maxWidth >= 0 ? maxWidth : 0);
            }

            List list = ListHolder.list;
            String subtitle = item.getSubtitle();
            String verseText = item.getVerseText();
            // Picks the trimmed verse text if it is not blank, else the subtitle, else an empty
            // string; the chosen string becomes the cover image source.
            String trimmedText = StringUtils.trim(verseText != null ? verseText : "").toString();
            if (trimmedText.length() == 0) {
                verseText = subtitle != null ? subtitle : "";
            } else {
                verseText = trimmedText;
            }

            ImageView imageView = (ImageView) binding.cover;
            // An empty source skips the image request and shows the placeholder at once. Otherwise
            // the request uses the same drawable while loading and on error, with a fadeIn of 300.
            if (verseText.length() == 0) {
                imageView.setImageResource(R.drawable.list_placeholder);
            } else {
                ImageFetcher historyLoader = ImageFetchers.of(imageView.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
                builder.data = verseText;
                builder.into(imageView);
                builder.setError(R.drawable.list_placeholder);
                builder.placeholder = R.drawable.list_placeholder;
                builder.fadeIn(300);
                historyLoader.load(builder.build());
            }

            // Code 5 together with the item lets the shared router act on the tapped category.
            categoryContainer.setOnClickListener(new ClickRouter(this, 5, item));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size() + 2;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position past 1 is a category card; nothing here checks the position against the
        // size of items.
        switch (i) {
            case 0:
                return TYPE_VERSE_HEADER;
            case 1:
                return TYPE_SECTION_TITLE;
            default:
                return TYPE_CATEGORY_CARD;
        }
    }

    /**
     * Treats i as the available width and fits two cards per row. It subtracts 20 scaled units
     * twice and 13 once, halves the rest, and keeps a 170:189 width-to-height ratio. With i = 1080
     * and scale 3, the width is (1080 - 120 - 39) / 2 = 460 after truncation and the height is 460
     * * 189 / 170 = 511. Rows are rebound only when a size changed and there is at least one item.
     */
    public final void updateCardSize(int i) {
        List list = ListHolder.list;
        float scale = this.scale;
        int newWidth = (int) ((i - 20.0f * scale * 2.0f - 13.0f * scale) / 2.0f);
        int newHeight = (int) (newWidth * 189 / 170.0f);
        if (newWidth != this.cardWidth || newHeight != this.cardHeight) {
            this.cardWidth = newWidth;
            this.cardHeight = newHeight;
            List items = this.items;
            if (!items.isEmpty()) {
                int size = items.size();
                // Rebinding starts at position 2, so the two fixed rows are left untouched.
                notifyItemRangeChanged(2, size);
            }
        }
    }

    @Override
    public final ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int mode) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (mode) {
            case TYPE_VERSE_HEADER: {
                View view = layoutInflater.inflate(R.layout.item_chat_verse_header, parent, false);
                // missingId is advanced just before each lookup, so when a lookup fails the
                // message names exactly that view. verseBg and verseContent are only checked for
                // presence and are not kept in the binding.
                int missingId = R.id.verseBg;
                if ((ImageView) ViewBinder.findView(view, R.id.verseBg) != null) {
                    missingId = R.id.verseBody;
                    TextView verseBody = (TextView) ViewBinder.findView(view, R.id.verseBody);
                    if (verseBody != null) {
                        missingId = R.id.verseCard;
                        FrameLayout verseCard = (FrameLayout) ViewBinder.findView(view, R.id.verseCard);
                        if (verseCard != null) {
                            missingId = R.id.verseContent;
                            if ((LinearLayout) ViewBinder.findView(view, R.id.verseContent) != null) {
                                missingId = R.id.verseGo;
                                TextView verseGo = (TextView) ViewBinder.findView(view, R.id.verseGo);
                                if (verseGo != null) {
                                    missingId = R.id.verseShade;
                                    View verseShade = ViewBinder.findView(view, R.id.verseShade);
                                    if (verseShade != null) {
                                        missingId = R.id.verseTitle;
                                        TextView verseTitle = (TextView) ViewBinder.findView(view, R.id.verseTitle);
                                        if (verseTitle != null) {
                                            FrameLayout root = (FrameLayout) view;
                                            ViewHolderBundle binding = new ViewHolderBundle(root, verseBody, verseCard, verseGo, verseShade, verseTitle);
                                            return new FrameViewHolder2(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case TYPE_SECTION_TITLE: {
                View view = layoutInflater.inflate(R.layout.item_chat_section_title, parent, false);
                TextView sectionTitle = (TextView) ViewBinder.findView(view, R.id.sectionTitle);
                if (sectionTitle != null) {
                    FrameLayout root = (FrameLayout) view;
                    SectionTitleBinding binding = new SectionTitleBinding(root, sectionTitle);
                    return new SectionViewHolder(binding);
                }
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sectionTitle)));
                return null;
            }
            // Serves the category type. categoryBottomBar and categorySend are required but not
            // stored, and 18 is passed to Binder2 as it stands.
            default: {
                View view = layoutInflater.inflate(R.layout.item_chat_category, parent, false);
                int missingId = R.id.categoryBottomBar;
                if ((FrameLayout) ViewBinder.findView(view, R.id.categoryBottomBar) != null) {
                    LinearLayout root = (LinearLayout) view;
                    missingId = R.id.categoryCover;
                    ImageView categoryCover = (ImageView) ViewBinder.findView(view, R.id.categoryCover);
                    if (categoryCover != null) {
                        missingId = R.id.categorySend;
                        if ((ImageView) ViewBinder.findView(view, R.id.categorySend) != null) {
                            missingId = R.id.categoryTitle;
                            TextView categoryTitle = (TextView) ViewBinder.findView(view, R.id.categoryTitle);
                            if (categoryTitle != null) {
                                Binder2 binder = new Binder2(root, categoryCover, categoryTitle, 18);
                                return new CategoryViewHolder(binder);
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
        }
    }
}
