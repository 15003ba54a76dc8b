package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A coroutine scope over a context. The static accessors give the scope of a lifecycle owner
 * (cancelled when it is destroyed); {@link #APP} lives as long as the process.
 */
public class LifecycleScope implements TaskScope, CoroutineScopeHolder, AppScope {
    public static final LifecycleScope APP =
            new LifecycleScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    private final CoroutineContext context;

    public LifecycleScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    public static LifecycleScope of(LifecycleOwner owner) {
        return new LifecycleScope(LifecycleOwnerKt.getLifecycleScope(owner).getCoroutineContext());
    }

    public static LifecycleScope forActivity(LifecycleOwner owner) {
        return of(owner);
    }

    public static LifecycleScope forOwner(LifecycleOwner owner) {
        return of(owner);
    }

    public static LifecycleScope scopeOf(LifecycleOwner owner) {
        return of(owner);
    }

    public static LifecycleScope from(LifecycleOwner owner) {
        return of(owner);
    }

    public static LifecycleScope getLifecycleScope(LifecycleOwner owner) {
        return of(owner);
    }

    public static LifecycleScope lifecycleScope(LifecycleOwner owner) {
        return of(owner);
    }

    /**
     * A box of the widget tree holding content's nodes; horizontal aligns its children
     * (0 start, 1 center, 2 end).
     */
    public static EmittableGroup block(a80 modifier, int horizontal, kotlin.jvm.functions.Function0<kotlin.Unit> content) {
        return WidgetTree.INSTANCE.container(new EmittableGroup(modifier, new Alignment(horizontal, 0)), content);
    }

    /** Glance's Column: content's nodes stacked, aligned vertically then horizontally. */
    public static EmittableGroup launch(a80 modifier, int vertical, int horizontal, StyleSpec content, m9 composer, int changed, int defaults) {
        return BoxLayout.column(modifier, vertical, horizontal, content, composer);
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }

    /**
     * Composes the content once (Glance's provideContent) on a composition of its own and returns
     * the widget node tree its composables emitted; a session drawing an app widget gets it as its
     * RemoteViews (WidgetRemoteViews).
     */
    @SuppressWarnings("unchecked")
    public static EmittableGroup runContent(UStyleSection content) {
        EmittableGroup root = new EmittableGroup(ModifierEmpty.INSTANCE, Alignment.ORIGIN);
        androidx.compose.runtime.Composition composition = androidx.compose.runtime.CompositionKt.Composition(
                new WidgetApplier(), new androidx.compose.runtime.Recomposer(kotlin.coroutines.EmptyCoroutineContext.INSTANCE));
        try {
            WidgetTree.INSTANCE.container(root, () -> {
                composition.setContent((kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (Object) content.lambda);
                return kotlin.Unit.INSTANCE;
            });
        } finally {
            composition.dispose();
        }
        WidgetRemoteViews.publish(root);
        return root;
    }

    /** Parses the AC-4 sync frame header at the reader's position (media3's Ac4Util). */
    public static SyncFrameInfo parseSyncFrame(BitReader reader) {
        androidx.media3.extractor.Ac4Util.SyncFrameInfo info =
                androidx.media3.extractor.Ac4Util.parseAc4SyncframeInfo(reader.bits);
        return new SyncFrameInfo(info.sampleRate, info.frameSize, info.sampleCount);
    }
}
