package unnamed

/** The marker argument that only picks a constructor overload (Kotlin's DefaultConstructorMarker). */
typealias ConstructorTag = kotlin.jvm.internal.DefaultConstructorMarker
