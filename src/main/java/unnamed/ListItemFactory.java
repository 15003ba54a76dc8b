package unnamed;

import java.util.List;

/** The shape keyframes a ShapePath model holds. */
public class ListItemFactory extends AnimatableShape {
    public ListItemFactory(List keyframes) {
        super(keyframes);
    }
}
