package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


/**
 * View binding shared by several small layouts (main tab frame, explore banner page, chat
 * category card, explore header); each constructor fills its own layout's views. The image
 * loader builder, the loader and the audio routing hook that share this class set context,
 * executor/currentTask and listener/target.
 */
public class Binder2 implements ViewBinding {
    public View root;
    // Main tab (kind 4)
    public View playerTip;
    public View container;
    // Banner page (kind 20) and chat category card (kind 18)
    public View image;
    public View cover;
    public View title;
    // Explore header; the segment bar is an ExploreSegmentBar
    public View pager;
    public View greetingText;
    public View segmentBar;

    /** Kind 10: a colour space connector from source to destination. */
    public ColorSpace2 source;
    public ColorSpace2 destination;

    public Context context;
    public Object executor;
    public Object currentTask;
    public Object listener;
    public Object target;

    /**
     * Kind 4: the main tab frame (root, player tip, tab content); kind 18: a chat category card
     * (root, cover, title); kind 20: an explore banner page (root, image, title).
     */
    public Binder2(View root, View second, View third, int kind) {
        this.root = root;
        switch (kind) {
            case 4:
                this.playerTip = second;
                this.container = third;
                break;
            case 18:
                this.cover = second;
                this.title = third;
                break;
            default:
                this.image = second;
                this.title = third;
                break;
        }
    }

    public Binder2(LinearLayout root, ViewPager2 pager, TextView greetingText, HorizontalScrollView segmentBar) {
        this.root = root;
        this.pager = pager;
        this.greetingText = greetingText;
        this.segmentBar = segmentBar;
    }

    /** Kind 8: a period's extractor adapter; target is the factory of the extractors it tries. */
    public Binder2(int kind, Descriptor extractorsFactory) {
        this.target = extractorsFactory;
    }

    /**
     * A loader (media3 Loader): loads run one at a time on a thread of its own, which release
     * shuts down; currentTask is the load under way.
     */
    public Binder2(String threadName) {
        ExecutorService service = Executors.newSingleThreadExecutor(r -> new Thread(r, "ExoPlayer:Loader:" + threadName));
        this.executor = new Executor2(service, delegate -> ((ExecutorService) delegate).shutdown());
    }

    /** Kind 10: converts colours of source to destination, through CIE XYZ unless a transform is given. */
    public Binder2(ColorSpace2 source, ColorSpace2 destination, float[] transform, int kind) {
        this.source = source;
        this.destination = destination;
        this.target = transform;
    }

    /** Converts the first three components in place. */
    public void transformValues(float[] components) {
        float[] transform = (float[]) target;
        if (transform != null) {
            CallbackRegistry.applyMatrix(transform, components);
            return;
        }
        destination.fromXyz(source.toXyz(components));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
