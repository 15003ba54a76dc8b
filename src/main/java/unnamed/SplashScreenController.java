/*
 * Wraps a platform SplashScreenView for a SplashActivity. getView and detachView both need
 * splashView to be assigned first and fail through throwUninitializedProperty otherwise, while
 * attachView does nothing. Detaching removes the view, and below API 33 it also reapplies light
 * system bar styling from the activity theme to the activity's decor view.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

import com.belnotia.audio.controller.SplashActivity;

public final class SplashScreenController extends SplashHelper {
   public SplashScreenView splashView;

   public SplashScreenController(SplashActivity var1) {
      super(var1);
   }

   @Override
   public final void attachView() {
   }

   @Override
   public final void detachView() {
      SplashActivity var2 = (SplashActivity)this.owner;
      SplashScreenView var1 = this.splashView;
      SplashScreenView var3 = var1;
      if (var1 == null) {
         GuideState.throwUninitializedProperty("platformView");
         throw null;
      } else {
         var3.remove();
         if (Build.VERSION.SDK_INT < 33) {
            Resources.Theme var4 = var2.getTheme();
            var4.getClass();
            View var5 = var2.getWindow().getDecorView();
            var5.getClass();
            LightSystemBars.applyLightSystemBars(var4, var5, new TypedValue());
         }

      }
   }

   @Override
   public final ViewGroup getView() {
      SplashScreenView var1 = this.splashView;
      SplashScreenView var2 = var1;
      if (var1 == null) {
         GuideState.throwUninitializedProperty("platformView");
         throw null;
      } else {
         return (ViewGroup)var2;
      }
   }
}
