package unnamed;

/** Content as seen by a path content in setContents (trim paths, modifiers). */
public interface ContentItem extends Chain {
}
