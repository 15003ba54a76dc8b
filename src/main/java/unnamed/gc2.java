package unnamed;

public final class gc2 extends Unit {
    public static final gc2 l = new gc2();
}
