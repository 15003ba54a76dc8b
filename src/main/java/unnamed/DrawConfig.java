package unnamed;

/** A widget modifier as the emittable tree stores it (Glance's GlanceModifier). */
public interface DrawConfig {
}
