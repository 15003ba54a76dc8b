package unnamed;

public final class PropertyChecks extends Intrinsics {
}
