package unnamed;

/** The size an image request asks for (width and height dimensions). */
public final class TransformSpec {
    public final Step width;
    public final Step height;

    public TransformSpec(Step width, Step height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransformSpec && ((TransformSpec) other).width.equals(width) && ((TransformSpec) other).height.equals(height);
    }

    @Override
    public int hashCode() {
        return width.hashCode() * 31 + height.hashCode();
    }
}
