package unnamed

/** The width element of a modifier chain (Glance's WidthModifier). */
fun WidthModifier(width: DimensionValue): a80 = ModifierElement("width", width)
