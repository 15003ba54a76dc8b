package unnamed;

/** Changes a loaded bitmap (e.g. crop, round corners) before it is shown. */
public interface Transformation {
}
