package unnamed;

import android.graphics.Shader;

/** A paint color that is either a plain color or a shader (gradient). */
public final class ComplexColor {
    public final Shader shader;
    public final int color;

    public ComplexColor(Shader shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}
