package unnamed;

/** Content as seen by a sibling in setContents. */
public interface ContentPart extends Chain {
}
