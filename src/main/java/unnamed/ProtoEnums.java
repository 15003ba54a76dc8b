package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Argument checks of the runtime, kotlinx runBlocking for Java callers, the image size multiplier; base of the shape corner families. */
public class ProtoEnums {
    /**
     * Runs block in a new coroutine and waits for it on this thread. An interrupt while waiting
     * restores the thread's interrupt flag and ends the wait with an unchecked exception.
     */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The factor that scales a source size into a destination size: FILL covers the destination
     * (the larger ratio), FIT stays inside it (the smaller ratio).
     */
    public static double computeSizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        double widthPercent = dstWidth / (double) srcWidth;
        double heightPercent = dstHeight / (double) srcHeight;
        return scale == ScaleMode.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }

    /**
     * Sets a value on the node being composed (Compose's Updater.set): the setter runs when the
     * node is new or the value differs from the one remembered last time.
     */
    public static void updateNode(NodeComposer composer, Object value, kotlin.jvm.functions.Function2 block) {
        androidx.compose.runtime.Composer c = composer.composer;
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, block);
        }
    }
}
