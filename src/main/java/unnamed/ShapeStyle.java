package unnamed;

/**
 * Widget check-in day style, stored by name in Indicator. The order matches EnumOrdinalMap and the
 * fill rule in WidgetRefresher (ordinal 1 fills all four, 3 and 4 none).
 */
public enum ShapeStyle {
    today, signed, pastPartial, locked, future
}
