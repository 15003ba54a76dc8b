/*
 * Static pass-throughs to View's matrix methods; the two transform calls update the caller's
 * matrix in place, and applyAnimationMatrix sets the view's animation matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public abstract class ViewTransformCompat {
    public static void transformToGlobal(View view, Matrix outMatrix) {
        view.transformMatrixToGlobal(outMatrix);
    }

    public static void applyAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    public static void transformToLocal(View view, Matrix outMatrix) {
        view.transformMatrixToLocal(outMatrix);
    }
}
