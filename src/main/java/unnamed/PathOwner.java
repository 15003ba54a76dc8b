package unnamed;

import java.util.ListIterator;

/** Content that takes over the contents before it in the layer list (Lottie GreedyContent). */
public interface PathOwner extends ContentNode {
    void absorbContents(ListIterator<ContentNode> contentLayers);
}
