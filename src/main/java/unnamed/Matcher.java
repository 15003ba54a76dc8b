package unnamed;

/** Gives the match code of a candidate (how well, or in which way, it matches). */
public interface Matcher {
    int matchCode(Object candidate);
}
