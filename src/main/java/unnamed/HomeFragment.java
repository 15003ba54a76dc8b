/*
 * Drives the home screen. createView inflates the layout and collects five required views into
 * binding; it reports a missing view by its resource name. setupViews then wires the list adapter,
 * insets and click handlers, warns when there is no internet, and registers a UserSession listener
 * and a "prayerStateChanged" receiver. After that it loads today's state, the daily content,
 * favourites and reminders, partly in coroutines started on the fragment's lifecycle scope. llI1
 * refreshes the greeting, VIP icon and list when the screen is entered, and may ask for
 * notification permission. llll undoes the registrations and sets binding back to null, which is
 * why refreshViews checks binding first.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnotia.audiobook.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class HomeFragment extends BaseFragment implements UserSessionListener {
    public static final List CATEGORIES = ViewBinder.listOf(new String[]{"dailyconnection", "dailyverse", "dailydevotional", "dailyprayer"});
    public CallbackReceiver receiver;
    public DailyCheckinStateStore todayState;
    public HomeDailyPhrase cachedPlan;
    public HomeAdapter adapter;
    public ExecutionContext binding;
    /**
     * Replaced with DatePrefs.getSelectedIds() on every loadFavorites call.
     */
    public Set selectedIds = ts.lI1;
    /**
     * MIN_VALUE makes the first llI1 comparison differ from the stored id, unless that id is
     * itself MIN_VALUE, so the list gets refreshed once.
     */
    public int lastBookId = Integer.MIN_VALUE;
    /**
     * Produces an eight-digit key of year, month and day, used for today's store and the sync
     * coroutines.
     */
    public final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyyMMdd");

    @Override
	public final void refreshViews() {
        // Binding is null before createView and after llll; the update methods dereference it.
        if (binding != null) {
            updateGreeting();
            updateVipIcon();
        }
    }

    @Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        View inflatedView = inflater.inflate(R.layout.fragment_home, container, false);
        // The variable i always holds the id currently being looked up, so the error below names
        // the first view that was missing.
        int i = R.id.calendarIcon;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflatedView, R.id.calendarIcon);
        if (imageView != null) {
            i = R.id.greetingText;
            TextView textView = (TextView) ViewBinder.findChildViewById(inflatedView, R.id.greetingText);
            if (textView != null) {
                i = R.id.homeHeader;
                FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(inflatedView, R.id.homeHeader);
                if (frameLayout != null) {
                    i = R.id.homeList;
                    RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(inflatedView, R.id.homeList);
                    if (recyclerView != null) {
                        LinearLayout linearLayout = (LinearLayout) inflatedView;
                        i = R.id.vipIcon;
                        ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(inflatedView, R.id.vipIcon);
                        if (imageView2 != null) {
                            this.binding = new ExecutionContext(linearLayout, imageView, textView, recyclerView, imageView2, 6);
                            linearLayout.getClass();
                            return linearLayout;
                        }
                    }
                }
            }
        }
        // Reached as soon as any one of the five lookups returns null; no binding is created in
        // that case.
        ErrorReporter.raise("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Hides the VIP icon (View.GONE, 8) when the stored "is_vip" flag is true and shows it
     * (View.VISIBLE, 0) otherwise; a missing flag counts as false. Binding must be non-null.
     */
    public final void updateVipIcon() {
        ExecutionContext context = this.binding;
        context.getClass();
        ((ImageView) context.vipIcon).setVisibility(Providers.defaultFactory.getBoolean("is_vip", false) ? 8 : 0);
    }

    public final void updateGreeting() {
        Calendar calendar = Calendar.getInstance();
        // Field 11 is Calendar.HOUR_OF_DAY, which ranges from 0 to 23.
        int hour = calendar.get(11);
        String greetingText;
        // Hours 0–11 select the morning text, 12–17 the afternoon text and 18–23 the evening text.
        if (hour >= 0 && hour < 12) {
            greetingText = lI1(R.string.morning);
        } else {
            greetingText = (12 <= hour && hour < 18) ? lI1(R.string.afternoon) : lI1(R.string.evening);
        }
        greetingText.getClass();
        String displayName = UserSession.getUserName();
        // A blank name is treated as absent, so the guest text is used instead.
        if (displayName == null || StringUtils.isBlank(displayName)) {
            displayName = null;
        }
        if (displayName == null) {
            String guestName = lI1(R.string.guest);
            guestName.getClass();
            displayName = guestName;
        }
        // At hour 14 with a blank user name, the text becomes the afternoon string, then ", ",
        // then the guest string.
        StringBuilder sb = new StringBuilder(greetingText);
        sb.append(", ");
        sb.append(displayName);
        ExecutionContext p = this.binding;
        p.getClass();
        ((TextView) p.greetingText).setText(sb.toString());
    }

    /**
     * Builds a fresh DailyCheckinStateStore keyed by today's date on every call, so entering the
     * screen after midnight switches to the new day's store.
     */
    public final void refreshToday() {
        String dateStr = this.dateFormat.format(LocalDate.now());
        Object defaultIds = DailyCheckinStateStore.DEFAULT_CARD_IDS;
        PrefsStore prefsStore = Providers.defaultFactory;
        PrefsStore l1 = Providers.defaultFactory;
        dateStr.getClass();
        this.todayState = new DailyCheckinStateStore(l1, dateStr);
    }

    public final void fetchTodayState() {
        // A stored value other than the default -1 means today's state is already recorded, so no
        // sync is started.
        int todayState = DatePrefs.prefs.getInt("today_state_" + LocalDate.now().format(DatePrefs.DAY_FORMAT), -1);
        if (todayState != -1) {
            return;
        }
        String dateStr = this.dateFormat.format(LocalDate.now());
        // Starts the same coroutine type as loadDailyContent, but with 1 as its last argument
        // instead of 0.
        CommonUtilsKt.createSharedState(LifecycleScope.of(l1l()), null, null, new PhraseSyncCoroutine(this, dateStr, null, 1), 3);
    }

    public final void loadFavorites() {
        // The ids are read synchronously before InitialLoadSuspend is launched on the lifecycle
        // scope.
        this.selectedIds = DatePrefs.getSelectedIds();
        CommonUtilsKt.createSharedState(LifecycleScope.of(l1l()), null, null, new InitialLoadSuspend(this, null, 7), 3);
    }

    public final void loadDailyContent(boolean forceRefresh) {
        // Unless a refresh is forced, a cached phrase is shown immediately and no network sync is
        // started.
        if (!forceRefresh) {
            HomeDailyPhraseCache cache = DatePrefs.getCachedPhrase();
            HomeDailyPhrase phrase = cache != null ? cache.toHomeDailyPhrase() : null;
            if (phrase != null) {
                this.cachedPlan = phrase;
                ItemAdapter itemAdapter = this.adapter;
                // If this runs before setupViews has created the adapter, ej0.l1ll is called with
                // the field name and the method throws.
                if (itemAdapter == null) {
                    ej0.l1ll("adapter");
                    throw null;
                }
                itemAdapter.notifyChanged();
                DateTimeFormatter dateTimeFormatter = ReminderScheduler.DATE_FORMAT;
                // Reminders are rescheduled after the cached content is applied.
                ReminderScheduler.schedule(lII1(), true);
                return;
            }
        }
        // Reached when a refresh is forced or no cached phrase exists.
        String dateStr = this.dateFormat.format(LocalDate.now());
        CommonUtilsKt.createSharedState(LifecycleScope.of(l1l()), null, null, new PhraseSyncCoroutine(this, dateStr, null, 0), 3);
    }

    public final int dpToPx(int dp) {
        // At density 2.5, 16 dp gives 40 px; at density 1.5, 3 dp gives 4.5, which the int cast
        // truncates to 4.
        float density = lII().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    @Override
	public final void setupViews(View view) {
        boolean hasNet;
        view.getClass();
        // The adapter must exist before it is attached below and before any notifyChanged call.
        this.adapter = new HomeAdapter(1, this);

        ExecutionContext binding = this.binding;
        binding.getClass();
        RecyclerView itemList = (RecyclerView) binding.homeList;
        lII1();
        // Orientation 1 is vertical, and the list is not reversed.
        itemList.setLayoutManager(new LinearLayoutManager(lII1(), 1, false));

        ExecutionContext binding2 = this.binding;
        binding2.getClass();
        RecyclerView itemList2 = (RecyclerView) binding2.homeList;
        HomeAdapter adapter = this.adapter;
        if (adapter == null) {
            ej0.l1ll("adapter");
            throw null;
        }
        itemList2.setAdapter(adapter);

        ExecutionContext binding3 = this.binding;
        binding3.getClass();
        ((RecyclerView) binding3.homeList).setItemAnimator(null);

        ExecutionContext binding4 = this.binding;
        binding4.getClass();
        RecyclerView homeList = (RecyclerView) binding4.homeList;
        InsetsPaddingListener insetsListener = new InsetsPaddingListener(23);
        WeakHashMap tags = ViewTags.registry;
        // The listener is set directly on the list so system-bar insets affect its padding.
        ViewInsets.setOnApplyListener(homeList, insetsListener);

        ExecutionContext binding5 = this.binding;
        binding5.getClass();
        InsetsHelper.apply((RecyclerView) binding5.homeList);

        // The same ClickListener class serves both icons; the second argument, 0 or 1, selects the
        // behaviour.
        ExecutionContext binding6 = this.binding;
        binding6.getClass();
        ((ImageView) binding6.vipIcon).setOnClickListener(new ClickListener(this, 0));

        ExecutionContext binding7 = this.binding;
        binding7.getClass();
        ((ImageView) binding7.calendarIcon).setOnClickListener(new ClickListener(this, 1));

        // Capability 12 is NET_CAPABILITY_INTERNET. Without it, or without an active network, a
        // toast is shown but setup still continues.
        Object service = lII1().getSystemService("connectivity");
        ConnectivityManager manager = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
        Network activeNetwork;
        NetworkCapabilities capabilities;
        if (manager == null || (activeNetwork = manager.getActiveNetwork()) == null
                || (capabilities = manager.getNetworkCapabilities(activeNetwork)) == null
                || !capabilities.hasCapability(12)) {
            hasNet = false;
        } else {
            hasNet = true;
        }
        if (!hasNet) {
            // A short toast (duration 0), centred by gravity 17 (Gravity.CENTER).
            Toast toast = Toast.makeText(lII1(), R.string.no_network_msg, 0);
            toast.setGravity(17, 0, 0);
            toast.show();
        }

        // Paired with the removal in llll, so session changes reach this fragment only while its
        // views exist.
        UserSession.listeners.add(this);

        Context context = lII1();
        BackgroundTask bgTask = new BackgroundTask(9, this);
        CallbackReceiver receiver = new CallbackReceiver(4, bgTask);
        // The receiver is kept in a field so llll can unregister the same instance.
        FlowCollectHelper.registerReceiver(context, receiver, new IntentFilter("prayerStateChanged"), 4);
        this.receiver = receiver;
        updateVipIcon();
        updateGreeting();
        updateVipIcon();
        // Initial load: today's store first, then the daily content (cache-first), then
        // favourites, and a today-state sync when none is stored.
        refreshToday();
        loadDailyContent(false);
        loadFavorites();
        fetchTodayState();
        DateTimeFormatter dateTimeFormatter = ReminderScheduler.DATE_FORMAT;
        ReminderScheduler.schedule(lII1(), true);
    }

    @Override
	public final void llI1() {
        this.lI1l = true;
        Log.d("bvpage", "enter " + HomeFragment.class.getSimpleName());
        updateGreeting();
        updateVipIcon();
        refreshToday();
        // The list is refreshed only when the last-opened book id changed since the previous
        // entry; -1 is the value used when none is stored.
        int lastBookIdPref = Prefs.getInt(-1, "book_last_bookId");
        if (lastBookIdPref != this.lastBookId) {
            this.lastBookId = lastBookIdPref;
            ItemAdapter itemAdapter = this.adapter;
            if (itemAdapter == null) {
                ej0.l1ll("adapter");
                throw null;
            }
            itemAdapter.notifyChanged();
        }
        loadFavorites();
        fetchTodayState();
        // Binding is checked because this method can run after llll has cleared it.
        if (this.binding != null) {
            ItemAdapter itemAdapter = this.adapter;
            if (itemAdapter == null) {
                ej0.l1ll("adapter");
                throw null;
            }
            itemAdapter.notifyChanged();
        }
        if (Ill() && !IlI()) {
            View view = this.lI11;
            // The prompt needs the fragment's root view attached to a window (non-null token) and
            // visible (0), and the process-wide flag still set.
            if (view != null && view.getWindowToken() != null && this.lI11.getVisibility() == 0
                    && CoroutineContextUtil.shouldPromptNotifications) {
                // Cleared before prompting, so at most one prompt appears until something sets the
                // flag again.
                CoroutineContextUtil.shouldPromptNotifications = false;
                androidx.fragment.app.FragmentActivity activity = lIIl();
                // Android 13 (API 33) and later need the POST_NOTIFICATIONS runtime permission; a
                // result other than 0 (PERMISSION_GRANTED) leads to logging the dialog and
                // requesting it.
                if (Build.VERSION.SDK_INT >= 33 && FlowCollectHelper.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    DebugLogger logger = DebugLogger.INSTANCE;
                    DebugLogger.log("authorization_dialog", "show", av0.l11l(new KeyValuePair("dialog_type", "push_notificaiton"), new KeyValuePair("scene", "prayer")));
                    PushPermissionHelper.pendingScene = "prayer";
                    PushPermissionHelper.requestAfterResult = false;
                    // Request code 2001 identifies this request when the permission result
                    // arrives.
                    FlowCollectHelper.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 2001);
                } else {
                    CoroutineContextUtil.showNotificationPrompt(activity);
                }
            }
        }
        String tag = ScreenTracker.TAG;
        ScreenTracker.track(lIIl());
    }

    @Override
	public final void llll() {
        CallbackReceiver receiver = this.receiver;
        if (receiver != null) {
            // Unregistered only if setupViews registered one; the field is then cleared so a
            // repeat call skips this step.
            lII1().unregisterReceiver(receiver);
        }
        this.receiver = null;
        UserSession.listeners.remove(this);
        // From here on, refreshViews and the binding checks in llI1 skip view updates.
        this.binding = null;
        this.lI1l = true;
    }
}
