package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import com.belnotia.audiobook.R
import androidx.compose.runtime.Composer as RuntimeComposer

/**
 * The daily snapshot widget's content (kind 0 check-in, 1 calendar): the snapshot in snapRef over
 * its background, laid out once for each size (the widget's responsive sizes: small, medium, large).
 */
class SnapshotContent(private val context: Context, private val snapRef: RefParams, private val kind: Int) :
    (RuntimeComposer, Int) -> Unit {
    override fun invoke(composer: RuntimeComposer, changed: Int) {
        val snap = snapRef.value as WidgetDailySnapshot
        val res = context.resources
        val id = res.getIdentifier(snap.background ?: "", "drawable", context.packageName)
        val background = BitmapImageProvider(BitmapFactory.decodeResource(res, if (id != 0) id else R.drawable.prayer_bg1))
        for (size in WidgetSize.values()) {
            WidgetTree.container(EmittableGroup(ModifierElement("widgetSize", size), Alignment.ORIGIN)) {
                ContentLambda(background, snap, size, context, kind).invoke(Composer(composer), changed)
            }
        }
    }
}
