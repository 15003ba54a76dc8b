package unnamed;

/** A node of the widget tree (Glance's Emittable). */
public interface Emittable {
    DrawConfig getModifier();

    void setModifier(DrawConfig value);

    Emittable copy();
}
