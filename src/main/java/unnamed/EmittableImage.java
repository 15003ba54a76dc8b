package unnamed;

/** An image node of the widget tree (Glance's EmittableImage): what it shows, how it is scaled and tinted. */
public final class EmittableImage implements Emittable {
    public DrawConfig modifier = ModifierEmpty.INSTANCE;
    public OverlayState provider;
    /** The content scale; 0 crops, 1 fits, 2 fills the bounds. */
    public int contentScale;
    public Object colorFilter;

    @Override
    public DrawConfig getModifier() {
        return modifier;
    }

    @Override
    public void setModifier(DrawConfig value) {
        modifier = value;
    }

    @Override
    public Emittable copy() {
        EmittableImage copy = new EmittableImage();
        copy.modifier = modifier;
        copy.provider = provider;
        copy.contentScale = contentScale;
        copy.colorFilter = colorFilter;
        return copy;
    }

    @Override
    public String toString() {
        return "EmittableImage(modifier=" + modifier + ", provider=" + provider + ", contentScale=" + contentScale
                + ", colorFilter=" + colorFilter + ")";
    }
}
