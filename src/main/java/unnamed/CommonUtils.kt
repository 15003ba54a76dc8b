@file:JvmName("CommonUtilsKt")

package unnamed

import android.net.Uri
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as asyncIn
import kotlinx.coroutines.launch as launchIn

// Merged top-level helpers. Still to come: renderText (Glance, slices 12 and 21).

/** Whether the home screen is up to take a link's home redirect; set by the splash and main screens. */
@JvmField
var loginStateProvider: (() -> Boolean)? = null

/** Set while a link's home redirect waits for the home screen. */
@JvmField
var homeRedirectActive = false

/** A link the app was opened with that it shows as its home: an http(s) link with a host. */
fun isShareUri(scheme: String?, host: String?, path: String?): Boolean =
    (scheme == "https" || scheme == "http") && !host.isNullOrBlank() && path != null

/** A share link asks for the home screen; the request waits until the home screen is up. */
fun updateHomeRedirect(uri: Uri) {
    if (isShareUri(uri.scheme, uri.host, uri.path)) homeRedirectActive = true
}

/** A share link reaching the running app: done at once when the home screen is up. */
fun dispatchUniversalLink(uri: Uri) {
    updateHomeRedirect(uri)
    if (homeRedirectActive && loginStateProvider?.invoke() == true) homeRedirectActive = false
}

@JvmField
val EMPTY_LONG_ARRAY = LongArray(0)

@JvmField
val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

// The Java callers below pass their suspend blocks as plain objects: Kotlin suspend-function classes
// whose parameter types Java cannot convert to the block type (suspend (TaskScope) -> Unit,
// suspend (Any?) -> Any?), all invoked as a two-argument function (scope, continuation).
@Suppress("UNCHECKED_CAST")
private fun scopeBlock(block: Any): suspend CoroutineScope.() -> Any? = block as suspend CoroutineScope.() -> Any?

/** kotlinx launch with Kotlin's default-argument mask: bit 1 drops context, bit 2 drops start. */
fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
           block: Any, mask: Int): Job =
    scope.launchIn(if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!) { scopeBlock(block)(this) }

/** The same on a [Pipeline] scope, bridged to kotlinx by [ScopeFactory]. */
fun launch(scope: Provider2, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
    launch(ScopeFactory.create(scope.get()) as CoroutineScope, context, start, block, mask)

fun createSharedState(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                      block: Any, mask: Int): LaunchedJob =
    LaunchedJob(launch(scope, context, start, block, mask))

@JvmName("createSharedState\$default")
fun createSharedStateDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                             block: Any, mask: Int): Job =
    launch(scope, context, start, block, mask)

fun async(scope: CoroutineScope, block: Any): Deferred<Any?> =
    scope.asyncIn(block = scopeBlock(block))

/** The deferred's outcome as a ListenableFuture: its value, or the failure it ended with. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun toFuture(deferred: Deferred<Any?>): FutureResult<Any?> {
    val future = FutureResult<Any?>()
    deferred.invokeOnCompletion { failure ->
        if (failure == null) future.set(deferred.getCompleted()) else future.setException(failure)
    }
    return future
}

/** The VIP screen, tagged with where it was opened from (read back as "source" and "entryMode"). */
fun createIntent(context: Context, source: String, entryMode: String): Intent =
    Intent().setClassName(context, "com.belnotia.audio.vip.controller.VipPlaceholderActivity")
        .putExtra("source", source).putExtra("entryMode", entryMode)

fun loadDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

/** androidx.collection's binary search over the first size keys: the index, or ~insertion point. */
fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val midVal = array[mid]
        when {
            midVal < value -> lo = mid + 1
            midVal > value -> hi = mid - 1
            else -> return mid
        }
    }
    return lo.inv()
}

/** Measurement scripts: an operation must get exactly count parameters. */
fun checkParamCount(count: Int, name: String, params: List<*>) {
    require(params.size == count) { "$name operation requires $count parameters found ${params.size}" }
}

/** Measurement scripts: an operation may get at most count parameters. */
fun checkMaxParams(name: String, count: Int, params: List<*>) {
    require(params.size <= count) { "$name operation requires at most $count parameters found ${params.size}" }
}

/** Measurement scripts' ToInteger: NaN is 0, infinities and zeros stay, others drop the fraction. */
fun truncateDouble(value: Double): Double = when {
    value.isNaN() -> 0.0
    value.isInfinite() || value == 0.0 -> value
    else -> (if (value > 0) 1 else -1) * floor(abs(value))
}

/** Measurement scripts' ===: same kind and value; NaN is never equal, objects only to themselves. */
fun isSameValue(a: JsValue, b: JsValue): Boolean = when {
    a.javaClass != b.javaClass -> false
    a is UndefinedValue || a is NullValue -> true
    a is NumberValue -> !a.value.isNaN() && a.value == (b as NumberValue).value
    a is StringValue -> a.value == (b as StringValue).value
    a is BooleanValue -> a.value == (b as BooleanValue).value
    else -> a === b
}

/** JSON text as the app's JSON tree (JsonObject, ArrayElement, PrimitiveElement or NullElement). */
fun parseJson(text: String): JsonValue = JsonElementFactory().fromJson(text) as JsonValue

/** Padding in dp on each side; the defaults mask marks the sides left at 0, which the caller passes as 0. */
fun padding(modifier: a80, start: Float, top: Float, end: Float, bottom: Float,
            @Suppress("UNUSED_PARAMETER") defaults: Int): UiModifier =
    padding(modifier, start, top, end, bottom) as UiModifier

/** Horizontal padding in dp on both sides; the defaults mask (2) leaves the vertical padding at 0. */
fun padding(modifier: a80, horizontal: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): UiModifier =
    padding(modifier, horizontal, 0f, horizontal, 0f) as UiModifier

/** The list's items, one text node each (ListItems). */
fun renderItems(@Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") composer: ComposeContext,
                context: Context, items: List<Any?>) = ListItems(items, context)

/** Horizontal padding in dp on both sides (as padding(modifier, horizontal, defaults)). */
fun paddingHorizontal(modifier: a80, horizontal: Float, defaults: Int): UiModifier = padding(modifier, horizontal, defaults)

/** The small holy-calendar widget: the next feast's header, countdown and name in a box filling the widget. */
fun renderSmall(context: Context, feast: WidgetFeast, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    BoxLayout.layout(ModifierExtensions.fillMaxSize(ModifierEmpty.INSTANCE), Alignment(1, 0), object : LayoutScope {},
        StyleSpec(0, ComposableScreenLambda(feast, context)), composer)
}

/** The medium holy-calendar widget: the next feast's date card beside its countdown and name. */
fun renderMedium(context: Context, feast: WidgetFeast, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    feastRow(ModifierExtensions.fillMaxSize(ModifierEmpty.INSTANCE), ComposableScreenLambda(context, feast, 0), composer)
}

/** The large holy-calendar widget: one row per feast (at most two), each its date card beside its countdown and name. */
fun renderLarge(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer, context: Context, feasts: List<WidgetFeast>) {
    BoxLayout.column(ModifierExtensions.fillMaxSize(ModifierEmpty.INSTANCE), 1, 0, StyleSpec(0, object : j60 {
        override fun I1(first: Any?, second: Any?, third: Any?): Any {
            for (feast in feasts) {
                feastRow(ColorStandards.fillWidth(ModifierEmpty.INSTANCE), ComposableScreenLambda(context, feast, 2), second as Composer)
            }
            return gc2.l
        }
    }), composer)
}

private fun feastRow(modifier: a80, content: ComposableScreenLambda, composer: Composer) {
    BoxLayout.layout(ModifierChain(modifier, ModifierElement("layout", "row")), Alignment(0, 1), object : cn1 {}, StyleSpec(0, content), composer)
}
