package unnamed;

/** A timeline as event handlers receive it. */
public abstract class s62 extends Timeline {
}
