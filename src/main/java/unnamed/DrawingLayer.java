package unnamed;

/** The shape layer that stroke contents register their animations with. */
public class DrawingLayer extends LayerBase {
}
