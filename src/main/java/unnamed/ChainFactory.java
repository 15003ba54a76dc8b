/*
 * Single-method factory that builds a Chain from a drawable, a composition and a drawing layer.
 */
package unnamed;

public interface ChainFactory {
   Chain create(CompositionDrawable source, LottieComposition config, DrawingLayer context);
}
