package unnamed;

/** Content kept in a layer's content list, which greedy contents walk and absorb. */
public interface ContentNode extends Chain {
}
