package unnamed;

/**
 * A chain of modifier elements (Glance's GlanceModifier): I = all elements pass, l = any element
 * passes the predicate, lI = this then other, ll = fold op over the elements from the first.
 */
public interface a80 extends DrawConfig {
    boolean I();

    boolean l(e60 predicate);

    a80 lI(a80 other);

    Object ll(Object obj, i60 op);
}
