package unnamed;

import com.airbnb.lottie.model.content.ShapeData;

/** Content that changes a shape before it becomes a path (Lottie ShapeModifierContent). */
public interface PathModifierItem extends ContentItem {
    ShapeData modifyShape(ShapeData shape);
}
