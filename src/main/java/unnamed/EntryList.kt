package unnamed

/** The tracked-instance record of a scope, as its removal pass sees it. */
typealias EntryList = LayoutBuilder
