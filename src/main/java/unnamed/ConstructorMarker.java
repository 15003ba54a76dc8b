package unnamed;

/** Kotlin's DefaultConstructorMarker: the unused last parameter of default-argument constructors. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
