package unnamed

import android.content.Context

/**
 * The widget's node tree for the Kotlin composables, which are compiled here without the Compose
 * plugin: each node joins the innermost container open on the current thread.
 */
object WidgetTree {
    private val open = ThreadLocal.withInitial { ArrayList<EmittableGroup>() }

    fun emit(node: Emittable) {
        open.get().lastOrNull()?.children?.add(node)
    }

    fun container(node: EmittableGroup, content: () -> Unit): EmittableGroup {
        emit(node)
        val stack = open.get()
        stack.add(node)
        try {
            content()
        } finally {
            stack.removeAt(stack.size - 1)
        }
        return node
    }
}

/** One modifier element of the chain: its name ("size", "padding", "surface") and value. */
class ModifierElement(val name: String, val value: Any) : UiModifier {
    /** A weight element (ModifierDefaults.DEFAULT: take the space left). */
    constructor(weight: ModifierDefaults) : this("weight", weight)

    override fun I(): Boolean = false

    override fun l(predicate: e60): Boolean = predicate.l(this) == true

    override fun lI(other: a80): a80 = if (other is ModifierEmpty) this else ModifierChain(this, other)

    override fun ll(obj: Any?, op: i60): Any? = op.lll(obj, this)

    override fun toString(): String = "$name=" + if (value is FloatArray) value.contentToString() else value
}

/** Two chains, outer first. */
class ModifierChain(val outer: a80, val inner: a80) : UiModifier {
    override fun I(): Boolean = outer.I() && inner.I()

    override fun l(predicate: e60): Boolean = outer.l(predicate) || inner.l(predicate)

    override fun lI(other: a80): a80 = if (other is ModifierEmpty) this else ModifierChain(this, other)

    override fun ll(obj: Any?, op: i60): Any? = inner.ll(outer.ll(obj, op), op)

    override fun toString(): String = "[$outer, $inner]"
}

/** A container node: its modifier, its children's alignment and the children. */
class EmittableGroup(private var modifier: DrawConfig, val alignment: Alignment) : Emittable {
    val children = ArrayList<Emittable>()

    override fun getModifier(): DrawConfig = modifier

    override fun setModifier(value: DrawConfig) {
        modifier = value
    }

    override fun copy(): Emittable =
        EmittableGroup(modifier, alignment).also { c -> children.mapTo(c.children) { it.copy() } }

    override fun toString(): String = "EmittableGroup(modifier=$modifier, alignment=$alignment, children=$children)"
}

/** A text node of the widget tree; tint is Presenter.STYLE_A or STYLE_B. */
class EmittableText(var text: String, var tint: Int) : Emittable {
    private var modifier: DrawConfig = ModifierEmpty.INSTANCE
    /** Size, weight and colour when set (Presenter.textStyle); the tint's defaults otherwise. */
    @JvmField var style: TextStyleSpec? = null
    @JvmField var maxLines = Int.MAX_VALUE

    override fun getModifier(): DrawConfig = modifier

    override fun setModifier(value: DrawConfig) {
        modifier = value
    }

    override fun copy(): Emittable =
        EmittableText(text, tint).also { it.modifier = modifier; it.style = style; it.maxLines = maxLines }

    override fun toString(): String =
        "EmittableText(text=$text, tint=$tint, style=$style, maxLines=$maxLines, modifier=$modifier)"
}

/** A corner shape of the given radius in dp. */
class RoundedCorner(val radius: Float) : DelegateTarget

object Presenter {
    /** Plain day tint. */
    const val STYLE_A = 0

    /** Highlighted day tint ("today" and "signed"). */
    const val STYLE_B = 1

    /** The colour widget text has unless its style sets another (Glance's default, black). */
    @JvmField val defaultColor: Any = 0xFF000000.toInt()

    /**
     * A text style of the given size in sp, colour and weight (400 normal, 500 medium, 700 bold).
     * Called with defaults (a null colour and a defaults mask below 100 in place of the weight) it
     * takes the default colour and weight.
     */
    @JvmStatic
    fun textStyle(fontSizeSp: Int, color: Any?, fontWeight: Int): TextStyleSpec =
        TextStyleSpec(color ?: defaultColor, TextSizeValue(ColorUtil.pack(0x100000000L, fontSizeSp.toFloat())),
            if (fontWeight >= 100) TextWeight(fontWeight) else null, null, 8)

    /** The bold weight of a title line. */
    @JvmField val emphasis = TextWeight(700)

    /** A text style of the given size in sp, in the default colour, with the weight when one is given. */
    @JvmStatic
    fun style(fontSizeSp: Int, fontWeight: TextWeight?, @Suppress("UNUSED_PARAMETER") defaults: Int): TextStyleSpec =
        TextStyleSpec(defaultColor, TextSizeValue(ColorUtil.pack(0x100000000L, fontSizeSp.toFloat())), fontWeight, null, 8)

    /** The text in Unicode composed form (NFC), so accented letters render as one glyph. */
    @JvmStatic
    fun normalize(text: String): String = java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFC)

    /** The widget's background image, filling the widget unless a modifier is given. */
    fun renderBackground(image: OverlayState, modifier: a80?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        GeneralUtils.RenderContent(image, modifier ?: ModifierExtensions.fillMaxSize(ModifierEmpty.INSTANCE), 0, NodeComposer(composer.composer), 48, 24)
    }

    /** The widget's title alone, in bold, centred in the widget (shown while it has nothing to show). */
    fun renderPlaceholder(title: String, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        WidgetTree.container(EmittableGroup(ModifierExtensions.fillMaxSize(ModifierEmpty.INSTANCE), Alignment.CENTER)) {
            WidgetTree.emit(EmittableText(title, STYLE_A).also { it.style = style(15, emphasis, 4); it.maxLines = 2 })
        }
    }

    /** The name as one plain text node. */
    fun render(name: String, @Suppress("UNUSED_PARAMETER") composer: ComposeContext, @Suppress("UNUSED_PARAMETER") changed: Int) {
        WidgetTree.emit(EmittableText(name, STYLE_A))
    }
}

object CardSurface {
    /** A box drawn with shape (a ResultWrapper over the corner) and surface variant, holding content's nodes. */
    fun surface(shape: Any, variant: Int, content: () -> Unit): EmittableGroup =
        WidgetTree.container(
            EmittableGroup(ModifierElement("surface", listOf(shape, variant)), Alignment.ORIGIN),
            content,
        )
}

fun ofModifier(modifier: a80): a80 = modifier

fun a80.size(dp: Float): a80 = lI(ModifierElement("size", dp))

fun padding(modifier: a80, start: Float, top: Float, end: Float, bottom: Float): a80 =
    modifier.lI(ModifierElement("padding", floatArrayOf(start, top, end, bottom)))

/** One text node per item. */
fun ListItems(items: List<Any?>, @Suppress("UNUSED_PARAMETER") context: Context) {
    for (item in items) {
        WidgetTree.emit(EmittableText(item?.toString() ?: "", Presenter.STYLE_A))
    }
}

/** The day's label in the given tint. */
fun StatusBadge(indicator: Indicator, tint: Int, @Suppress("UNUSED_PARAMETER") context: Context) {
    WidgetTree.emit(EmittableText(indicator.label, tint))
}
