/*
 * Builds bold and regular typefaces from font files in the app's assets and attaches further asset
 * fonts as fallbacks. Every load goes through loadFromAssets, which reads the shared static
 * AssetManager and turns any failure into null, so assets must be set before fonts are built if
 * the bundled files are to be used. createWithFallbacks takes the requested primary if it loads,
 * else the first loadable fallback, else a system serif typeface. When the primary loads on API
 * level Q and up, it first tries the Font and FontFamily builder route.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.Build;

import java.util.ArrayList;

/**
 * Loads typefaces with fallbacks from the app's assets.
 */
public abstract class FontLoader {


    /**
     * Shared by every loader method; while it is null, loadFromAssets returns null and
     * createWithFallbacks ends on the serif typeface.
     */
    public static AssetManager assets;

    /**
     * 生成两个lazy实例
     */

    public static final SynchronizedLazy boldFont = new SynchronizedLazy(() ->createWithFallbacks("font/bitter_bold.ttf",
            new String[]{"font/noto_sans_gurmukhi_regular.ttf",
                    "font/noto_serif_telugu_regular.ttf",
                    "font/dejavu_sans_regular.ttf",
                    "font/roboto_regular.ttf",
                    "font/notocolor_flags.ttf"}, Typeface.BOLD));


    /**
     * Same fallback list as the bold instance, with a different primary file and NORMAL style.
     */
    public static final SynchronizedLazy regularFont = new SynchronizedLazy(() ->createWithFallbacks("font/bitter_regular.ttf",
            new String[]{"font/noto_sans_gurmukhi_regular.ttf",
                    "font/noto_serif_telugu_regular.ttf",
                    "font/dejavu_sans_regular.ttf",
                    "font/roboto_regular.ttf",
                    "font/notocolor_flags.ttf"}, Typeface.NORMAL));



    /**
     * Style is read only on the last branch, where no asset font loads; the asset-based branches
     * never use it. Example: with assets unset, the primary is null and every fallback is null, so
     * the result is Typeface.create("serif", style).
     */
    public static Typeface createWithFallbacks(String primaryFontPath, String[] fallbackPaths, int style) {

        //步骤1: 尝试加载主字体
        Typeface primary = loadFromAssets(primaryFontPath);

        //主字体加载成功
        if(primary != null){
            AssetManager assetManager;

            assetManager = assets;
            if (assetManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("assets");
                throw null;
            }

            // The Font and CustomFallbackBuilder route is tried first; a null from it drops
            // through to Typeface.Builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Typeface custom = buildWithAssetFallbacks(assetManager, primaryFontPath, fallbackPaths);
                if (custom != null) {
                    return custom;
                }
            }

            Typeface.Builder builder = new Typeface.Builder(assetManager, primaryFontPath);

            // Each fallback is loaded once just to test it, and only those that load are passed to
            // setFallback.
            int length = fallbackPaths.length;
            for (int i = 0; i < length; ++i) {
                String fallback = fallbackPaths[i];
                Typeface fallbackTypeface = loadFromAssets(fallback);
                if (fallbackTypeface != null) {
                    builder = builder.setFallback(fallback);
                    builder.getClass();
                }
            }
            Typeface instance = builder.build();
            // getClass() on a null result would throw NullPointerException, so a null never leaves
            // this method.
            instance.getClass();
            return instance;
        }else{

            //遍历所有回退字体，找到第一个可用的作为主字体
            String primaryReplacement = null;

            // Only the first loadable path is taken; later paths are left for the fallback list.
            for (String string : fallbackPaths) {
                if (loadFromAssets(string) != null) {
                    primaryReplacement = string;
                    break;
                }
            }

            String newPrimary = primaryReplacement;
            // 构建新的字体build

            if(newPrimary != null){
                AssetManager localAssetManager = assets;
                if (localAssetManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assets");
                    throw null;
                }

                Typeface.Builder newbuilder = new Typeface.Builder(localAssetManager, newPrimary);
                ArrayList list = new ArrayList();

                // 跳过开头与新主字体相同的路径
                boolean pastLeading = false;

                // Drops entries equal to the new primary until the first differing entry, and from
                // then on keeps everything. Example: fallbacks [A, B, C] with A loadable gives new
                // primary A and list [B, C].
                for (String arg : fallbackPaths) {
                    if (pastLeading) {
                        list.add(arg);
                    } else if (!Intrinsics.areEqual(arg, newPrimary)) {
                        list.add(arg);
                        pastLeading = true;
                    }
                }

                int size = list.size();
                for (int i = 0; i < size; i++) {
                    String fallbackPath = (String) list.get(i);
                    Typeface fallbackTypeface = loadFromAssets(fallbackPath);
                    if (fallbackTypeface != null) {
                        newbuilder = newbuilder.setFallback(fallbackPath);
                        newbuilder.getClass();
                    }
                }

                Typeface instance = newbuilder.build();
                instance.getClass();
                return instance;
            }else{
                // Reached only when neither the primary nor any fallback loads.
                Typeface instance = Typeface.create("serif", style);
                instance.getClass();
                return instance;
            }
        }
    }

    /** Safely tries loading a font from assets. Returns null if loading fails. */
    public static Typeface loadFromAssets(String fontPath) {
        Typeface typeface;

        // Both the unset-assets throw and any error from createFromAsset land in the catch, so
        // callers get null and never an exception.
        try {
            AssetManager assetManager = assets;
            if (assetManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("assets");
                throw null;
            }
            typeface = Typeface.createFromAsset (assetManager, fontPath);
        } catch (Throwable e) {
            typeface = null;
        }

        return typeface;
    }

    /** Builds the primary with the asset fallbacks attached for missing glyphs; null on failure. */
    @TargetApi(Build.VERSION_CODES.Q)
    private static Typeface buildWithAssetFallbacks(AssetManager assetManager, String primaryPath, String[] fallbackPaths) {
        try {
            // Any failure while building the primary returns null, which sends the caller to the
            // Typeface.Builder path.
            Font primaryFont = new Font.Builder(assetManager, primaryPath).build();
            Typeface.CustomFallbackBuilder custom = new Typeface.CustomFallbackBuilder(
                    new FontFamily.Builder(primaryFont).build()).setStyle(primaryFont.getStyle());
            // Each path gets its own try so one failure does not stop later ones; fallbacks are
            // added in array order.
            for (String path : fallbackPaths) {
                try {
                    custom.addCustomFallback(new FontFamily.Builder(new Font.Builder(assetManager, path).build()).build());
                } catch (Exception e) {
                    // A fallback that cannot be loaded is left out.
                }
            }
            return custom.build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 是否设置了AssetManager(运行时检查)
     */
    public static boolean isAssetsSet(){
        return assets != null;
    }

    /**
     * 将常规字体与多个回退字体组合在一起，使用 Typeface.Builder 创建组合字体
     */
    public static Typeface getRegularTypeface(){
        return (Typeface) regularFont.getValue();
    }

    /**
     * 将粗体字体与多个回退字体组合在一起，使用 Typeface.Builder 创建组合字体
     */
    public static Typeface getBoldTypeface(){
        return (Typeface) boldFont.getValue();
    }
}
