/*
 * Settings screen. The constructor registers an activity-result launcher, createView inflates and
 * binds the layout, and onViewReady then wires a RecyclerView adapter, a user-session listener, a
 * userProfileChanged broadcast receiver and an insets listener before filling the list.
 * refreshSettings rebuilds every row from the VIP flag, the sign-in state and the app version,
 * both on view ready and on each resume. onDestroyView undoes the listener, the receiver and the
 * binding. Because binding is null outside the view's life, setLoadingVisible and refreshSettings
 * do nothing until createView has run, and nothing again once onDestroyView has run.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class SettingsFragment extends BaseFragment {
    /**
     * Receiver for the userProfileChanged broadcast. It is kept so onDestroyView can unregister
     * it, and it is null while none is registered.
     */
    public LambdaReceiver intentReceiver;
    /**
     * Set on the first refresh that builds the list, so the profile_widget show event is logged at
     * most once per fragment instance.
     */
    public boolean profileLoaded;
    /**
     * Guards the profile_page view event so it is logged only on the first resume of this
     * instance.
     */
    public boolean pageViewed;
    /**
     * Created in onViewReady. If it is still null, refreshSettings reports it through
     * GuideState.throwUninitialized.
     */
    public ChatSettingsAdapter adapter;
    /**
     * View binding holding the root, the Lottie animation, the loading overlay and the list. It is
     * non-null only between createView and onDestroyView.
     */
    public ExecutionContext binding;
    /**
     * The same instance is added to UserSession.listeners in onViewReady and removed in
     * onDestroyView, so the removal matches the addition.
     */
    public final SettingsProfileListener backHandler = new SettingsProfileListener(1, this);
    /**
     * Forwards through the AtomicReference it shares with the result registration made in the
     * constructor.
     */
    public final ForwardingObserver launcher;

    public SettingsFragment() {
        ContractOptions contract = new ContractOptions(3);
        OsListener callback = new OsListener(this);
        WindowDecorHelper registryProvider = new WindowDecorHelper(19, this);
        // Registration is refused once the fragment state is above 1, which the message describes
        // as the fragment already being created.
        if (this.state > 1) {
            ErrorUtils.throwIllegalState(this,
                    " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).",
                    "Fragment ");
            throw null;
        }
        AtomicReference atomicReference = new AtomicReference<>();
        // The registration carries the contract, an OsListener callback and a registry provider,
        // and it runs either at once or later from the pre-attach listener list.
        PreAttachRegistration registration = new PreAttachRegistration(this, registryProvider, atomicReference, contract, callback);
        // Register now if the fragment is already past its initial state, else once it attaches.
        if (this.state >= 0) {
            registration.onPreAttach();
        } else {
            this.onPreAttachedListeners.add(registration);
        }
        this.launcher = new ForwardingObserver(atomicReference);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout without attaching it to the container, and then checks the three
        // required children in a fixed order.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // missingId always names the view being checked next. For example, if loadingLottie is
        // found but loadingOverlay is not, missingId is loadingOverlay when the checks stop, and
        // the error names that id.
        int missingId = R.id.loadingLottie;
        LottieAnimationView loadingLottie = (LottieAnimationView) ViewBinder.findChildViewById(view, R.id.loadingLottie);
        if (loadingLottie != null) {
            missingId = R.id.loadingOverlay;
            FrameLayout loadingOverlay = (FrameLayout) ViewBinder.findChildViewById(view, R.id.loadingOverlay);
            if (loadingOverlay != null) {
                missingId = R.id.settingsList;
                RecyclerView settingsList = (RecyclerView) ViewBinder.findChildViewById(view, R.id.settingsList);
                if (settingsList != null) {
                    // The inflated root is itself the FrameLayout, and it serves as both the
                    // returned view and the binding's root.
                    FrameLayout frameLayout = (FrameLayout) view;
                    binding = new ExecutionContext(frameLayout, loadingLottie, loadingOverlay, settingsList, 7);
                    return frameLayout;
                }
            }
        }
        // Reached only when one of the lookups returned null. The resource name of the missing
        // view goes into the failure message.
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    public final void setLoadingVisible(boolean visible) {
        // Does nothing when there is no view.
        ExecutionContext executionContext = binding;
        if (executionContext == null) {
            return;
        }

        ((FrameLayout) executionContext.overlayView).setVisibility(visible ? 0 : 8);
        // The overlay is set to View.VISIBLE (0) or View.GONE (8). The Lottie animation plays
        // while the overlay is shown and is cancelled when it is hidden.
        ExecutionContext current = binding;
        if (visible) {
            ((LottieAnimationView) current.animationView).playAnimation();
            return;
        }

        ((LottieAnimationView) current.animationView).cancelAnimation();
    }

    /**
     * Rebuilds the whole list. It clears the adapter's items, decides which card types apply, maps
     * each type to a row, appends the rows in one batch and then notifies the adapter.
     */
    public final void refreshSettings() {
        if (binding != null) {
            ChatSettingsAdapter chatSettingsAdapter = adapter;
            if (chatSettingsAdapter == null) {
                GuideState.throwUninitialized("adapter");
                throw null;
            }

            // requireContext throws when the fragment is not attached to a context, so this needs
            // a live attachment as well as a binding.
            Context appContext = requireContext();
            ((ArrayList) chatSettingsAdapter.items).clear();
            ArrayList items = (ArrayList) chatSettingsAdapter.items;
            Object result;
            // Any Throwable from reading the package info is caught and kept as an ExceptionHolder
            // instead of escaping.
            try {
                result = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
            } catch (Throwable throwable) {
                result = new ExceptionHolder(throwable);
            }

            // For example, a versionName of "1.2.0" gives s = "1.2.0", while an ExceptionHolder or
            // a null versionName gives "".
            String s = (String) (result instanceof ExceptionHolder ? null : result);
            if (s == null) {
                s = "";
            }

            PrefsStore prefsStore = Providers.defaultFactory;
            // VIP users get no VIP card, and only signed-in users get the delete-account card.
            // With VIP false and signed in, 17 card types are added, and with VIP true and signed
            // out, 15 are added.
            boolean flag = Providers.defaultFactory.getBoolean("is_vip", false);
            boolean flag1 = UserSession.isSignedIn();
            GrowableList builder = new GrowableList(10);
            builder.add(CardType.PROFILE);
            if (!flag) {
                builder.add(CardType.VIP);
            }

            builder.add(CardType.STATS_DUAL);
            builder.add(CardType.STATS_SINGLE);
            builder.add(CardType.HEADER_MORE);
            builder.add(CardType.DAILY);
            builder.add(CardType.PERSONALIZED);
            builder.add(CardType.HISTORICAL);
            builder.add(CardType.HEADER_WIDGET);
            builder.add(CardType.HEADER_OTHER);
            builder.add(CardType.AGREEMENT);
            builder.add(CardType.PRIVACY);
            builder.add(CardType.CACHE);
            builder.add(CardType.FEEDBACK);
            builder.add(CardType.SIGN);
            if (flag1) {
                builder.add(CardType.DELETE);
            }

            builder.add(CardType.VERSION);
            GrowableList list = ViewBinder.buildList(builder);
            // The row list is sized up front from the built card list.
            ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list));
            ListIterator listIterator1 = list.listIterator(0);
            while (true) {
                GrowableListIterator iterator = (GrowableListIterator) listIterator1;
                if (!iterator.hasNext()) {
                    break;
                }

                SettingsRow row;
                // Maps each card type by its enum ordinal, and an ordinal depends on the order in
                // which CardType declares its constants.
                switch (((CardType) iterator.next()).ordinal()) {
                    case 0:
                        row = ProfileRow.INSTANCE;
                        break;
                    case 1:
                        row = VipRow.INSTANCE;
                        break;
                    case 2:
                        row = DualStatsRow.INSTANCE;
                        break;
                    case 3:
                        row = SingleStatsRow.INSTANCE;
                        break;
                    case 4:
                        // Section headers pass a null action and false as their last flag. The
                        // widget header instead carries ADD_WIDGET and true.
                        row = new HeaderRow(null, appContext.getString(R.string.More_Settings),
                                R.drawable.more_settings, false);
                        break;
                    case 5:
                        row = new MenuRow(SettingsAction.DAILY_CHECK_IN,
                                appContext.getString(R.string.Daily_check_in_time));
                        break;
                    case 6:
                        row = new MenuRow(SettingsAction.PERSONALIZED,
                                appContext.getString(R.string.Personalized_content_customization));
                        break;
                    case 7:
                        row = new MenuRow(SettingsAction.HISTORICAL,
                                appContext.getString(R.string.Historical_conversation_records));
                        break;
                    case 8:
                        row = new HeaderRow(SettingsAction.ADD_WIDGET,
                                appContext.getString(R.string.widget_guide_menu_title),
                                R.drawable.setting_widget, true);
                        break;
                    case 9:
                        row = new HeaderRow(null, appContext.getString(R.string.Other_Settings),
                                R.drawable.other_settings, false);
                        break;
                    case 10:
                        row = new MenuRow(SettingsAction.USER_AGREEMENT,
                                appContext.getString(R.string.User_Agreement));
                        break;
                    case 11:
                        row = new MenuRow(SettingsAction.PRIVACY_POLICY,
                                appContext.getString(R.string.Privacy_Policy));
                        break;
                    case 12:
                        row = new MenuRow(SettingsAction.CLEAR_CACHE, appContext.getString(R.string.Clear_Cache));
                        break;
                    case 13:
                        row = new MenuRow(SettingsAction.FEEDBACK, appContext.getString(R.string.Feedback));
                        break;
                    case 14:
                        row = SignRow.INSTANCE;
                        break;
                    case 15:
                        row = new MenuRow(SettingsAction.DELETE_ACCOUNT,
                                appContext.getString(R.string.Delete_Account));
                        break;
                    case 16:
                        // Puts the version string s into the version resource text, so a failed
                        // lookup shows it with an empty version.
                        row = new VersionRow(appContext.getString(R.string.version, s));
                        break;
                    default:
                        // Any other ordinal ends in Unreachable.fail. If control returns, the
                        // method exits with the adapter's items already cleared and none added.
                        Unreachable.fail();
                        return;
                }
                arrayList.add(row);
            }

            // Rows are appended only after all of them are built, and then one change notification
            // covers the whole list.
            items.addAll(arrayList);
            chatSettingsAdapter.notifyChanged();
            // Only the first complete rebuild logs profile_widget show, and every later refresh
            // stops here.
            if (profileLoaded) {
                return;
            }

            profileLoaded = true;
            DebugLogger logger = DebugLogger.INSTANCE;
            DebugLogger.log("profile_widget", "show", EmptyParams.EMPTY_MAP);
        }
    }

    @Override
    public final void onViewReady(View view) {
        CoroutineScopeHolder scope = UserSession.userStore;
        // Stores the application context rather than the activity in the shared UserSession.
        UserSession.appContext = requireContext().getApplicationContext();
        // Binds handleAction to this fragment as the adapter's callback, so row actions come back
        // here.
        BoundMethodReference handler = new BoundMethodReference(1, this, SettingsFragment.class, "handleAction",
                "handleAction(Lcom/belnotia/audio/view/SettingsAction;)V", 0, 5);
        adapter = new ChatSettingsAdapter(handler);
        ExecutionContext executionContext = binding;
        ((RecyclerView) executionContext.listView).setItemAnimator(null);
        ExecutionContext executionContext2 = binding;
        RecyclerView recyclerView = (RecyclerView) executionContext2.listView;
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ExecutionContext executionContext3 = binding;
        RecyclerView recyclerView2 = (RecyclerView) executionContext3.listView;
        ChatSettingsAdapter chatSettingsAdapter = adapter;
        if (chatSettingsAdapter == null) {
            GuideState.throwUninitialized("adapter");
            throw null;
        }

        recyclerView2.setAdapter(chatSettingsAdapter);
        SettingsProfileListener listener = backHandler;
        // Adds the listener that onDestroyView removes.
        UserSession.listeners.add(listener);
        Context context = requireContext();
        SignOutAction signOutAction = new SignOutAction(this, 0);
        // A userProfileChanged broadcast runs the SignOutAction through this receiver.
        LambdaReceiver receiver = new LambdaReceiver(6, signOutAction);
        FlowCollectHelper.registerReceiver(context, receiver, new IntentFilter("userProfileChanged"), 4);
        // Kept so that onDestroyView can unregister it.
        intentReceiver = receiver;
        ExecutionContext executionContext4 = binding;
        FrameLayout frameLayout = (FrameLayout) executionContext4.root;
        OsListener insetsListener = new OsListener(this);
        WeakHashMap tags = ViewTags.tagMap;
        // Installs an OsListener as the root's insets listener, and then requestApply is called on
        // the same root.
        ViewInsets.setInsetsListener(frameLayout, insetsListener);
        ExecutionContext executionContext5 = binding;
        GlideExtensionsKt.requestApply((FrameLayout) executionContext5.root);
        // Builds the list for the first time. onResume also calls refreshSettings, so the list is
        // built again when the fragment resumes.
        refreshSettings();
    }

    /** A row's action, called through the adapter's callback made in onViewReady. */
    public final void handleAction(ProfileMenuItem action) {
        SettingsActionHandler.handle(this, action);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs the class name under the bvpage tag on every resume.
        Log.d("bvpage", "enter ".concat(SettingsFragment.class.getSimpleName()));
        if (!pageViewed) {
            pageViewed = true;
            DebugLogger logger = DebugLogger.INSTANCE;
            DebugLogger.log("profile_page", "view", EmptyParams.EMPTY_MAP);
        }

        // Starts a user-data sync on the shared UserSession.userStore scope rather than the
        // fragment's lifecycle scope. The list is then rebuilt with the current VIP and sign-in
        // state.
        CommonUtilsKt.launch(UserSession.userStore, null, null, new UserDataSyncSuspend(2, null, 4), 3);
        refreshSettings();
    }

    @Override
    public final void onDestroyView() {
        CoroutineScopeHolder scope = UserSession.userStore;
        // Removes the same listener instance that onViewReady added.
        UserSession.listeners.remove(backHandler);
        LambdaReceiver intentReceiver = this.intentReceiver;
        // Unregisters only when a receiver was registered. The field is cleared afterwards, so a
        // second pass finds nothing to unregister.
        if (intentReceiver != null) {
            requireContext().unregisterReceiver(intentReceiver);
        }

        this.intentReceiver = null;
        ExecutionContext executionContext = binding;
        // Cancels the animation while the binding still exists. After binding is set to null,
        // setLoadingVisible and refreshSettings return early.
        if (executionContext != null) {
            ((LottieAnimationView) executionContext.animationView).cancelAnimation();
        }

        binding = null;
        // The superclass runs its own teardown only after this fragment's cleanup.
        super.onDestroyView();
    }
}
