/*
 * Immutable fill settings for a shape: name, enabled flag, path fill type, animated color and
 * opacity, and an alpha flag.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ChainFactory {
    public final boolean alphaEnabled;
    public final Path.FillType fillType;
    public final AnimatedValue color;
    public final String name;
    public final AnimatedValue opacity;
    public final boolean fillEnabled;

    public ShapeFill(String str, boolean fillEnabled, Path.FillType fillType, AnimatedValue color, AnimatedValue opacity, boolean alphaEnabled) {
        this.name = str;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.alphaEnabled = alphaEnabled;
    }

    @Override
    public final DrawContent create(CompositionDrawable animationHost, LottieComposition composition, DrawingLayer layer) {
        // Builds a new ShapeContent for the given host and layer on every call, reading these
        // settings from this object.
        return new ShapeContent(animationHost, layer, this);
    }

    public final String toString() {
        // Only fillEnabled appears in the text.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + "}";
    }
}
