/*
 * Moves the user on from the splash screen by starting either the guide activity or the main tab
 * activity, then finishing the splash activity. Before the guide starts, it stores a new GuideFlow
 * in AppSession.guideFlow, built from the current session code and four guide pages.
 */
package unnamed;

import android.content.Intent;

import com.belnotia.audio.controller.GuideJesusActivity;
import com.belnotia.audio.controller.MainTabActivity;
import com.belnotia.audio.controller.SplashActivity;

import java.util.List;

public final class SplashRouteTask implements Invokable {
   public final int variant;
   public final SplashActivity activity;

   public SplashRouteTask(SplashActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   // Variant 0 opens the guide flow, any other variant opens the main tabs
   @Override
   public final Object invoke() {
      int variant = this.variant;
      SplashActivity activity = this.activity;
      switch (variant) {
         case 0: {
            int state = SplashActivity.sharedState;
            SessionRecord record = AppSession.current;
            // Without a current session record, the code falls back to 0.
            int code = record != null ? record.code : 0;
            List pages = MiscUtils.listOf(new GuidePage[]{FirstGuidePage.INSTANCE, SecondGuidePage.INSTANCE, ThirdGuidePage.INSTANCE, FourthGuidePage.INSTANCE});
            // The second argument is the page count plus two, which is 6 for these four pages.
            AppSession.guideFlow = new GuideFlow(code, pages.size() + 2, pages);
            Intent intent = new Intent(activity, GuideJesusActivity.class);
            // Both routes add the same launch flags and then finish the splash activity, removing
            // it from the back stack.
            intent.addFlags(268468224);
            activity.startActivity(intent);
            activity.finish();
            return UnitValue.INSTANCE;
         }
         default: {
            int state = SplashActivity.sharedState;
            Intent intent = new Intent(activity, MainTabActivity.class);
            intent.addFlags(268468224);
            activity.startActivity(intent);
            activity.finish();
            return UnitValue.INSTANCE;
         }
      }
   }
}
