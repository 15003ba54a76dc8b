/*
 * Shape description with a name, an index, a closed flag and a path shape factory. create turns it
 * into a ShapeFillContent for the given drawable and layer, passing this shape along, and toString
 * prints only name and index.
 */
package unnamed;

public final class ShapePath implements ChainFactory {
   public final String name;
   public final int index;
   public final boolean closed;
   public final ListItemFactory pathShape;

   @Override
   public final ContentNode create(CompositionDrawable drawable, LottieComposition composition, DrawingLayer layer) {
      return new ShapeFillContent(drawable, layer, this);
   }

   public ShapePath(String name, int index, ListItemFactory pathShape, boolean closed) {
      this.name = name;
      this.index = index;
      this.pathShape = pathShape;
      this.closed = closed;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ShapePath{name=");
      builder.append(this.name);
      builder.append(", index=");
      // The closing brace is handed to HashUtil.appendField together with the index, so the closed
      // flag and path shape never appear in the text.
      return HashUtil.appendField(builder, this.index, '}');
   }
}
