package unnamed;

public final class EmptyResult extends Unit {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
