package unnamed

/** Size modifiers of the widget node tree (Glance's height/width). */
object Modifiers {
    @JvmStatic
    fun height(modifier: a80, height: Float): a80 = modifier.lI(ModifierElement("height", DimensionValue(height)))
}
