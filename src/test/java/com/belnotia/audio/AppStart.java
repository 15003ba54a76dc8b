package com.belnotia.audio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import server.StandInServer;

/**
 * The start: runs the app under Robolectric the way Android starts it. Its runner starts the
 * stand-in server before the app is created and sets the belnotia.api.base_url setting to it, as a
 * phone finds its backend already up, so App.onCreate's own calls reach it. It then resolves the launcher intent from the manifest (App is created as the manifest's
 * application), starts that activity, and follows each activity it starts, printing every one
 * that comes up with the texts of its visible views and saving a PNG of its screen under
 * target/start/. Not part of the test run; started with (see README):
 *
 * <pre>mvn -q test -Dtest=AppStart [-Dstart.activity=CLASS] [-Dstart.extras=k=v,k=v] [-Dstart.press=id,id]</pre>
 *
 * start.activity starts another activity by class name instead of the launcher one; start.extras
 * puts string extras into its intent; start.press clicks the views with these id names (or, where
 * no view has that id, the first visible view showing that text), in turn, on the screen that is up
 * at the time.
 */
@RunWith(AppStart.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final int MAX_SCREENS = 8;

    /** Starts the stand-in server before Robolectric creates the app, and points the app's base URL setting at it. */
    public static class Runner extends RobolectricTestRunner {
        private final StandInServer server;

        public Runner(Class<?> type) throws Exception {
            super(type);
            server = new StandInServer(0);
            server.start();
            System.setProperty("belnotia.api.base_url", "http://127.0.0.1:" + server.port() + "/");
        }

        @Override
        public void run(org.junit.runner.notification.RunNotifier notifier) {
            try {
                super.run(notifier);
            } finally {
                server.stop();
            }
        }
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend at " + unnamed.ApiClient.baseUrl);
        startProviders();
        Activity activity = launch(firstIntent());
        String press = System.getProperty("start.press", "");
        for (String id : press.isEmpty() ? new String[0] : press.split(",")) {
            int resId = activity.getResources().getIdentifier(id.trim(), "id", activity.getPackageName());
            View view = resId == 0 ? null : activity.findViewById(resId);
            if (view == null) view = withText(activity.getWindow().getDecorView(), id.trim());
            System.out.println("press " + id + (view == null ? ": no such view on this screen" : ""));
            if (view == null) break;
            view.performClick();
            activity = follow(activity);
        }
    }

    /** Android creates the manifest's content providers (WorkManager's start-up among them) before the app runs. */
    private static void startProviders() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
        for (android.content.pm.ProviderInfo provider : info.providers == null ? new android.content.pm.ProviderInfo[0] : info.providers) {
            Robolectric.buildContentProvider(
                    Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
        }
    }

    private static Intent firstIntent() throws ClassNotFoundException {
        String name = System.getProperty("start.activity", "");
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(context, Class.forName(name));
        if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.isEmpty() ? new String[0] : extras.split(",")) {
            String[] kv = pair.split("=", 2);
            intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return intent;
    }

    /** Starts the intent's activity, lets it run, and follows the activities it starts. */
    private static Activity launch(Intent intent) throws Exception {
        return follow(start(intent));
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Activity follow(Activity activity) throws Exception {
        for (int screen = 0; screen < MAX_SCREENS; screen++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            show(activity);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) return activity;
            activity = start(next);
        }
        return activity;
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println(texts.length() == 0 ? "   (no visible text)" : texts);
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + png.getPath());
    }

    /** The first visible view showing this text, or its nearest clickable parent (tabs have no id). */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            return target.isClickable() ? target : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.append("   ").append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
