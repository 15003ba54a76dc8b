/*
 * Supplies one of 26 values chosen by caseIndex each time invoke runs: dates, stored settings,
 * repositories, fonts, an API client, or click logging. Some cases build objects wired with
 * further SwitchProvider instances, such as case 8 with cases 9 to 12 and case 14 with cases 15
 * and 16. The SplashActivity constructor fixes case 19. Any index outside 0 to 25 falls to the
 * default and returns today's LocalDate.
 */
package unnamed;

import com.belnotia.audio.controller.ChatAIActivity;
import com.belnotia.audio.controller.SplashActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SwitchProvider implements SettingValueSupplier {

    public final int caseIndex;

    public SwitchProvider(int i) {
        this.caseIndex = i;
    }

    public SwitchProvider(SplashActivity splashActivity) {
        this.caseIndex = 19;
    }

    // The unused static reads load their owner classes before the value is built.
    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        // Used only by case 10, when ej0.I is null.
        int defaultValue = 10;
        switch (index) {
            case 0: {
                long currentTimeMillis = System.currentTimeMillis();
                ZoneId zone = ZoneId.systemDefault();
                // Gives today's date in the device time zone, formatted by LocalDate.toString as
                // year-month-day ISO text.
                return LocalDate.ofInstant(Instant.ofEpochMilli(currentTimeMillis), zone).toString();
            }
            case 1: {
                RouterConfig config = Router.config;
                List fontSizes = TextFormatUtils.fontSizes;
                KeyValueStore store = Providers.defaultFactory;
                // The stored font_size, default 2, goes through fontSizeIndex, and that result
                // goes through fontSizeIndex again before it indexes fontSizes. The chosen size is
                // returned as a Float.
                int sizeIndex = TextFormatUtils.fontSizeIndex(Providers.defaultFactory.getInt("font_size", 2));
                return Float.valueOf((float) ((Number) TextFormatUtils.fontSizes.get(TextFormatUtils.fontSizeIndex(sizeIndex))).intValue());
            }
            case 2: {
                int version = ReaderState.bookId;
                // Cases 2 and 4 both move the reader state on to the next chapter.
                ReaderState.advanceToNextChapter();
                return gc2.l;
            }
            case 3: {
                ApiClientFactory factory = ApiClient.FACTORY;
                ApiClient client = ApiClient.client();
                // Cases 3, 6, 7 and 22 each build a new BibleChapterRepository on
                // ApiClient.client().
                return new BibleChapterRepository(client);
            }
            case 4: {
                int version = ReaderState.bookId;
                ReaderState.advanceToNextChapter();
                return gc2.l;
            }
            case 5: {
                DebugLogger logger = DebugLogger.INSTANCE;
                Map params = Collections.singletonMap("type", 5);
                DebugLogger.log("bible_card_verseText", "click", params);
                return gc2.l;
            }
            case 6: {
                ApiClientFactory factory = ApiClient.FACTORY;
                ApiClient client = ApiClient.client();
                return new BibleChapterRepository(client);
            }
            case 7: {
                ApiClientFactory factory = ApiClient.FACTORY;
                ApiClient client = ApiClient.client();
                return new BibleChapterRepository(client);
            }
            case 8: {
                int requestCode = ChatAIActivity.requestCode;
                KeyValueStore store = Providers.defaultFactory;
                KeyValueStore settings = Providers.defaultFactory;
                // The settings factory gets its suppliers from cases 9 to 12: today's date, the
                // user value, the is_vip flag and a fixed true.
                return new SettingsFactory(settings, new SwitchProvider(9), new SwitchProvider(10), new SwitchProvider(11), new SwitchProvider(12));
            }
            case 9: {
                int requestCode = ChatAIActivity.requestCode;
                return LocalDate.now();
            }
            case 10: {
                int requestCode = ChatAIActivity.requestCode;
                UserInfo userInfo = ej0.I;
                if (userInfo != null) {
                    // userInfo.value replaces the default 10 only when ej0.I is non-null.
                    defaultValue = userInfo.value;
                }
                return Integer.valueOf(defaultValue);
            }
            case 11: {
                int requestCode = ChatAIActivity.requestCode;
                KeyValueStore store = Providers.defaultFactory;
                return Boolean.valueOf(Providers.defaultFactory.getBoolean("is_vip", false));
            }
            case 12: {
                int requestCode = ChatAIActivity.requestCode;
                return true;
            }
            case 13:
                return new ReaderHolder(new ReaderFactory());
            case 14:
                // The client is built with case 15 for the stored serial id and case 16 for the
                // device id.
                return new ApiClient(new SwitchProvider(15), new SwitchProvider(16), new SplashHelper());
            case 15: {
                KeyValueStore store = Providers.defaultFactory;
                // Defaults to serial id 1 when nothing is stored.
                return Integer.valueOf(Providers.defaultFactory.getInt("user_serial_id", 1));
            }
            case 16:
                return KindedFactory.KIND_13.getDeviceId();
            case 17: {
                DebugLogger logger = DebugLogger.INSTANCE;
                DebugLogger.log("profile-signout_cancle", "click", EmptyParams.EMPTY_MAP);
                return gc2.l;
            }
            case 18: {
                DebugLogger logger = DebugLogger.INSTANCE;
                DebugLogger.log("profile_deleteaccount_cancel", "click", EmptyParams.EMPTY_MAP);
                return gc2.l;
            }
            case 19: {
                int showStartUpAd = SplashActivity.showStartUpAd;
                return Boolean.FALSE;
            }
            case 20:
                // Loads the regular serif face with one fallback; the bold variant in case 21
                // passes three fallbacks and a last argument of 1.
                return FontLoader.createWithFallbacks("fonts/NotoSerif-Regular.ttf", new String[]{"fonts/NotoSerifSC-Regular.otf"}, 0);
            case 21:
                return FontLoader.createWithFallbacks("fonts/NotoSerif-Bold.ttf", new String[]{"fonts/NotoSerifSC-Bold.otf", "fonts/NotoSerif-Regular.ttf", "fonts/NotoSerifSC-Regular.otf"}, 1);
            case 22: {
                ApiClientFactory factory = ApiClient.FACTORY;
                ApiClient client = ApiClient.client();
                return new BibleChapterRepository(client);
            }
            case 23: {
                BillingListener listener = PurchaseManager.billingListener;
                KeyValueStore store = Providers.defaultFactory;
                // Reads the same stored is_vip flag as case 11, defaulting to false.
                return Boolean.valueOf(Providers.defaultFactory.getBoolean("is_vip", false));
            }
            case 24: {
                BillingListener listener = PurchaseManager.billingListener;
                KeyValueStore store = Providers.defaultFactory;
                // Stores is_vip as true; case 25 does the same for is_sign.
                Providers.defaultFactory.putBoolean("is_vip", true);
                return gc2.l;
            }
            case 25: {
                BillingListener listener = PurchaseManager.billingListener;
                KeyValueStore store = Providers.defaultFactory;
                Providers.defaultFactory.putBoolean("is_sign", true);
                return gc2.l;
            }
            default:
                return LocalDate.now();
        }
    }
}
