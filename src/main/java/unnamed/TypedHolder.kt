/*
 * Bundles many unrelated callback, factory and helper roles into one class. kind, fixed when a
 * constructor runs, names the role a holder plays, and target holds the object that role works on.
 * The secondary constructors and ofContext choose the kind and fill target, sometimes building it
 * first, such as a main-looper Handler, audio attributes or a composite message-info factory. Most
 * methods begin by casting target to the type their role needs, so calling one on a holder built
 * for another role fails with ClassCastException. The roles include Gson-style no-argument
 * construction, protobuf group writing, CoordinatorLayout inset dispatch, cached animation
 * fetching, a three-step password reset and fragment result delivery.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.media.AudioAttributes
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.belnotia.audio.controller.EditProfileActivity
import com.belnotia.audiobook.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

/**
 * Only invoke and construct read kind; the other methods depend on target alone. target stays
 * mutable so that ofContext and the secondary constructors can set it after the primary
 * constructor runs.
 */
class TypedHolder(val kind: Int, @JvmField var target: Any?) :
    ConfirmListener, PageChangeCallback(), InstanceFactory, InsetsListener, ConnectionCallback, ResultCallback,
    FontCallback, ProgressListener, SessionSource, Listener {

    /**
     * Fills target from the kind alone. Kinds 4 and 27 leave it null, and any kind without its own
     * branch gets the composite message-info factory.
     */
    constructor(i: Int) : this(i, null) {
        when (i) {
            4 -> {}
            6 -> {
                target = ApiClient.client()
            }
            16 -> {
                val scheduler = TaskScheduler.INSTANCE
                target = ConnectionPoolImpl(scheduler)
            }
            20 -> {
                val looper = Looper.getMainLooper()
                // On API 28 and later the platform helper builds an async Handler. Earlier
                // versions call the three-argument Handler constructor reflectively, with async
                // set to true.
                target = if (Build.VERSION.SDK_INT >= 28) {
                    HandlerApi28.createAsync(looper)
                } else {
                    try {
                        Handler::class.java
                            .getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                            .newInstance(looper, null, true)
                    } catch (e: IllegalAccessException) {
                        // If the constructor can't be found, accessed or instantiated, a plain
                        // Handler on the main looper is used instead, and that handler has no
                        // async flag.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(looper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(looper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(looper)
                    } catch (e: InvocationTargetException) {
                        // An exception thrown inside the constructor is unwrapped. Runtime
                        // exceptions and errors are rethrown unchanged, and a checked cause is
                        // wrapped in a RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
            }
            24 -> {
                target = LinkedHashSet<Any>()
            }
            27 -> {
                target = null
            }
            else -> {
                // The Glance descriptor factory is looked up by name, so it is used only when it
                // loads at runtime. Any exception during the lookup falls back to sharedDefault.
                var o: MessageInfoSource = try {
                    Class.forName("androidx.glance.appwidget.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as MessageInfoSource
                } catch (ignored: Exception) {
                    sharedDefault
                }
                val composite = CompositeInfoFactory().apply {
                    factories = arrayOf<MessageInfoSource>(MessageInfoFactory.generated, o)
                }
                target = composite
            }
        }
    }

    constructor(apiClient: ApiClient) : this(3, apiClient)

    /**
     * Kind 14 links the output back to this holder as its wrapper. writeGroup later passes that
     * wrapper to the schema.
     */
    constructor(v: CodedOutput) : this(14, v) {
        v.wrapper = this
    }

    constructor(z: WindowDecorHelper, i: UrlFetcher) : this(0, z)

    /**
     * Kind 9 stores built AudioAttributes in target. Extra settings are applied through the API 29
     * and API 32 helpers once Util.SDK_INT reaches those levels.
     */
    constructor(spec: AudioSpec) : this(9, null) {
        val builder = AudioAttributes.Builder()
            .setContentType(0)
            .setFlags(0)
            .setUsage(1)
        if (Util.SDK_INT >= 29) {
            AudioAttributesApi29.configure(builder)
        }
        if (Util.SDK_INT >= 32) {
            AudioAttributesApi32.configure(builder)
        }
        target = builder.build()
    }

    constructor(source: EventSource, sink: EventSink) : this(2, sink)

    companion object {
        @JvmField
        val sharedDefault = MessageInfoFactory(1)

        @JvmField
        val sharedEmpty = ConstantEntry(0)

        @JvmField
        val sharedPool = ConstantEntry(1)

        // The kind 4 branch sets nothing, so the context passed here is the only target such a
        // holder gets. A null context is stored as given.
        @JvmStatic
        fun ofContext(context: Context?): TypedHolder {
            val holder = TypedHolder(4)
            holder.target = context
            return holder
        }
    }

    /**
     * Kind 28: builds the app's dependency component for the Application held in target
     * (ComponentManager asks once). The view-model factory provider is not built yet.
     */
    override fun invoke(): Any? {
        if (kind != 28) {
            throw IllegalStateException("TypedHolder kind $kind is not a component supplier")
        }
        val module = AppModule(AppContext(target as Context))
        return AppComponentImpl(null, module.eventReporterProvider)
    }

    override fun onConfirmed() {
        val activity = target as EditProfileActivity
        // Kind 22 is the editor's avatar load listener: a failed load shows the default avatar.
        activity.showDefaultAvatar()
    }

    /**
     * Runs the load block on BackgroundDispatcher and suspends until it finishes. The block must
     * return a TaskOutcome, and its value is what this method returns.
     */
    suspend fun loadComposition(s: String, file: File, i: ResultHandler): Any? {
        @Suppress("UNCHECKED_CAST")
        val result = withContext(
            BackgroundDispatcher.INSTANCE,
            CompositionLoadBlock(file, s, this, i, null) as suspend CoroutineScope.() -> Any?
        )
        return (result as TaskOutcome).value
    }

    fun onAttached(host: LifecycleHost)
    {

    }

    /**
     * Writes the message as a protobuf group. First comes a wire-type-3 tag for field i, then the
     * schema writes the body through the output's wrapper, then a wire-type-4 tag closes the same
     * field.
     */
    fun writeGroup(i: Int, o: Any?, mo: MessageSchema)
    {
        val output = target as CodedOutput
        val message = o as ProtoMessage?
        output.writeTag(i, 3)
        mo.writeTo(message, output.wrapper)
        output.writeTag(i, 4)
    }

    fun onDetached(host: LifecycleHost)
    {

    }

    override fun onPageScrolled(i: Int, f: Float) {

    }

    /**
     * Reads the ActionBar style attributes through actionBarStyle and takes the layout dimension
     * at index 13, with 0 as the default. When the embed-tabs boolean is false, the value is
     * capped at the stacked maximum. For example, 168 px against a 144 px cap returns 144, while
     * with embedded tabs 168 is returned.
     */
    fun getActionBarHeight():Int
    {
        var target1 = (target as Context)
        val obtainStyledAttributes = target1.obtainStyledAttributes(
            null, Styleables.ActionBar, R.attr.actionBarStyle, 0
        )
        val layoutDimension = obtainStyledAttributes.getLayoutDimension(13, 0)
        val resources = target1.getResources()
        val min =
            if (!target1.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) Math.min(
                layoutDimension,
                resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height)
            ) else layoutDimension
        // The TypedArray is recycled after the value is read and before returning, as
        // obtainStyledAttributes requires.
        obtainStyledAttributes.recycle()
        return min
    }

    fun getDefaultCount():Int
    {
        return 1
    }

    fun getUuid():UUID
    {
        return SchemeUuids.DEFAULT
    }

    override fun onPageSelected(i: Int)
    {
    }

    override fun onScrollStateChanged(i: Int)
    {
    }

    /**
     * Buckets the screen by its dp sizes. A 411 x 891 phone passes both tests and, being at least
     * 360 wide, gives 3; a 320-wide screen gives 2. A 550-wide screen fails only the inner test
     * and gives 4, and a 490 x 800 screen also gives 4 because widths of 481 to 499 need a height
     * of at most 640. Any smallest width or width above 600 gives 5.
     */
    fun getScreenSizeBucket():Int
    {
        var target1 = (target as Context)
        val configuration: Configuration =
            target1.getResources().getConfiguration()
        val widthDp: Int = configuration.screenWidthDp
        val heightDp: Int = configuration.screenHeightDp
        val smallestWidthDp: Int = configuration.smallestScreenWidthDp
        if (smallestWidthDp <= 600 && widthDp <= 600 && (widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960)) {
            if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640)) {
                return if (widthDp >= 360) {
                    3
                } else 2
            }
            return 4
        }
        return 5
    }

    fun getOwner():ContextOwner
    {
        return (target as ContextOwner)
    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any? {
        var o: Any? = null
        when (kind) {
            17 -> {
                val type = target as Type
                if (type is ParameterizedType) {
                    val elementType = type.actualTypeArguments[0]
                    if (elementType is Class<*>) {
                        // The element class is only known at runtime, so the enum type in the cast is unchecked
                        o = EnumSet.noneOf(elementType as Class<TimeUnit>)
                    } else {
                        Errors.invalidType(type, "Invalid EnumSet type: ")
                    }
                } else {
                    Errors.invalidType(type, "Invalid EnumSet type: ")
                }
            }
            else -> {
                val constructor = target as Constructor<*>
                try {
                    o = constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor) +
                        "' with no args", e
                    )
                } catch (e: InvocationTargetException) {
                    // constructor itself throws an exception
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    // Denied access is reported as Gson's JsonIOException, with the original
                    // exception as its cause.
                    throw com.google.gson.JsonIOException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
        return o
    }

    /**
     * Hides the editor's progress layout and does nothing when the binding has no such view.
     */
    override fun hideProgress()
    {
        (target as EditProfileActivity).binding.llProgress?.setVisibility(View.GONE);
    }

    fun getEmptyState():SessionError?
    {
        return null
    }

    /**
     * As a playback session it holds no listener references (media3's error-state DRM session), so
     * letting a dispatcher go does nothing.
     */
    fun unbindListener(dispatcher: EventDispatcher2?) {
    }

    /**
     * Works on the CoordinatorLayout held in target, reading and writing its private fields by
     * name through LibraryInternals.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets2): WindowInsets2? {
        val impl = insets.impl
        val coordinator = target as CoordinatorLayout
        val compat = androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets.toWindowInsets())
        // Only insets that differ from the stored mLastInsets do any work, so receiving the same
        // insets again triggers no relayout.
        if (LibraryInternals.get(coordinator, "mLastInsets") != compat) {
            LibraryInternals.set(coordinator, "mLastInsets", compat)
            // The status bar background is drawn only when the top inset is positive. Drawing is
            // skipped only when there is no status bar background and no view background. For
            // example, a 24 px top inset keeps drawing on, while a 0 px inset with no background
            // turns it off.
            LibraryInternals.set(coordinator, "mDrawStatusBarBackground", insets.topInset() > 0)
            coordinator.setWillNotDraw(!(LibraryInternals.get(coordinator, "mDrawStatusBarBackground") as Boolean) && coordinator.background == null)

            if (!impl.isConsumed()) {
                var applied = compat
                val childCount = coordinator.childCount
                var i = 0
                while (i < childCount) {
                    val child = coordinator.getChildAt(i)
                    // Each child that fits system windows and has a behavior is given the insets.
                    // The loop stops once they are consumed.
                    if (child.getFitsSystemWindows()) {
                        val behavior = (child.getLayoutParams() as CoordinatorLayout.LayoutParams).behavior
                        if (behavior != null) {
                            @Suppress("UNCHECKED_CAST")
                            applied = (behavior as CoordinatorLayout.Behavior<View>)
                                .onApplyWindowInsets(coordinator, child, applied)
                            if (applied.isConsumed) {
                                break
                            }
                        }
                    }
                    i++
                }
            }
            coordinator.requestLayout()
        }
        // Returns the incoming insets unchanged, whatever the behaviors consumed.
        return insets
    }

    /**
     * Error code 0 counts as connected and binds the service with the client's scopes. Any other
     * code is passed to the failure listener as a ConnectionResult with the same code and
     * resolution, and is dropped when no listener is set.
     */
    override fun onNavigationEvent(status: ConnectionStatus)
    {
        var connected: Boolean
        if (status.errorCode == 0) {
            connected = true
        } else {
            connected = false
        }
        var client = target as BaseServiceClient
        if (connected) {
            client.bindService(null, client.scopes())
        } else {
            val listener: ConnectionFailedListener? = client.failedListener
            if (listener != null) {
                listener.onConnectionFailed(com.google.android.gms.common.ConnectionResult(status.errorCode, status.resolution))
            }
        }
    }


    // Parses the stream by content type or URL suffix and, when a cache key is given, goes through the cache file.
    @Throws(IOException::class)
    fun fetchComposition(
        context: Context?,
        url: String,
        inputStream: InputStream?,
        contentType: String?,
        cacheKey: String?
    ): CompositionResult {
        // fileExtension records the chosen format, which later builds the cache file name used for
        // the rename.
        var fileExtension: CacheFormat = CacheFormat.JSON
        val modernResult: CompositionResult
        val cache = (target as WindowDecorHelper)
        val contentType1 = contentType ?: "application/json"

        // Zip is chosen from the content type, or when the URL cut at its first '?' ends in
        // .lottie. For example, a/anim.lottie?v=2 is cut to a/anim.lottie and read as a zip. A
        // null content type counts as JSON, so in that case only the suffix decides.
        if (contentType1.contains("application/zip") || contentType1.contains("application/x-zip")
            || contentType1.contains("application/x-zip-compressed") || url.split("\\?".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                .endsWith(".lottie")
        ) {
            CacheLog.debug()
            fileExtension = CacheFormat.ZIP
            // With a cache key, the stream is first written to a temp file and parsed from there,
            // using the URL as the key. Without a key, it is parsed straight from the stream with
            // a null key.
            modernResult = if (cacheKey != null) {
                val file: File = cache.writeTempFile(url, inputStream, fileExtension)
                CompositionLoader.fromZip(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                CompositionLoader.fromZip(context, ZipInputStream(inputStream), null)
            }
        } else if (contentType1.contains("application/gzip") || contentType1.contains("application/x-gzip")
            || url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0].endsWith(".tgs")
        ) {
            CacheLog.debug()
            fileExtension = CacheFormat.GZIP
            modernResult = if (cacheKey != null) {
                val file: File = cache.writeTempFile(url, inputStream, fileExtension)
                CompositionLoader.fromJson(GZIPInputStream(FileInputStream(file)), url)
            } else {
                CompositionLoader.fromJson(GZIPInputStream(inputStream), null)
            }
        } else {
            // Default to JSON.
            CacheLog.debug()
            fileExtension = CacheFormat.JSON
            modernResult = if (cacheKey != null) {
                val file: File = cache.writeTempFile(url, inputStream, fileExtension)
                val fis = FileInputStream(file.absolutePath)
                CompositionLoader.fromJson(fis, url)
            } else {
                CompositionLoader.fromJson(inputStream, null)
            }
        }
        // Only a successful parse with a cache key promotes the temp file, by removing .temp from
        // its path. A failed rename is only logged, and the result is returned either way.
        if (cacheKey != null && modernResult.value != null) {
            val filename: String = WindowDecorHelper.cacheFileName(url, fileExtension, true)
            val file: File = File(cache.cacheDir(), filename)
            val renamedFile = File(file.getAbsolutePath().replace(".temp", ""))
            val renamed = file.renameTo(renamedFile)

            renamedFile.toString()

            CacheLog.debug()
            if (!renamed) {
                CacheLog.warn("Unable to rename cache file " + file.absolutePath + " to " + renamedFile.absolutePath + ".")
            }
        }

        return modernResult
    }

    /**
     * Each step checks its own inputs before any request. Step 1 needs a non-blank email, step 2
     * also a non-empty code, and step 3 also non-empty new and confirm passwords that match.
     * Failing any check returns InvalidInput without calling the API.
     */
    suspend fun resetPassword(
        step: ForgotPasswordStep,
        email: String,
        verifyCode: String?,
        newPwd: String?,
        confirmPwd: String?
    ): Any? {
        when (step) {
            ForgotPasswordStep.Step1 -> {
                if (email.trim().isEmpty()) {
                    return InvalidInput
                }
            }

            ForgotPasswordStep.Step2 -> {
                if (email.trim().isEmpty() || verifyCode == null || verifyCode.isEmpty()) {
                    return InvalidInput
                }
            }

            ForgotPasswordStep.Step3 -> {
                if (email.trim().isEmpty() || verifyCode == null || verifyCode.isEmpty() || newPwd == null || newPwd.isEmpty() || confirmPwd == null || confirmPwd.isEmpty() || newPwd != confirmPwd) {
                    return InvalidInput
                }
            }
        }
        val api = target as ApiClient

        // Only the email is trimmed. Steps 2 and 3 add their fields to this map, and step 1 sends
        // just the step and the email.
        val params = mutableMapOf<String, Any?>(
            "step" to step.value,
            "email" to email.trim()
        )
        when (step) {
            ForgotPasswordStep.Step1 -> { }
            ForgotPasswordStep.Step2 -> params["verify_code"] = verifyCode
            ForgotPasswordStep.Step3 -> {
                params["verify_code"] = verifyCode
                params["new_password"] = newPwd
                params["confirm_password"] = confirmPwd
            }
        }

        // A success response maps errorType to the step's status enum by code. SUCCESS gives
        // ResetSucceeded, any other known code gives FailureResult with the step's error, and a
        // missing or unknown code gives ResetFailed, as does any non-success response.
        return when (val dtoResult = api.request(ApiEndpoint.ACCOUNT_FORGOT_PASSWORD, params, ForgotPasswordDto::class.java)) {
            is ApiSuccess -> {
                val data = dtoResult.data as ForgotPasswordDto
                when (step) {
                    ForgotPasswordStep.Step1 -> {
                        val status = data.errorType?.let { number -> EmailStepStatus.entries.find { it.code == number.toInt() } }
                        when {
                            status == EmailStepStatus.SUCCESS -> ResetSucceeded
                            status != null -> FailureResult(Step1Error(status))
                            else -> ResetFailed
                        }
                    }
                    ForgotPasswordStep.Step2 -> {
                        val status = data.errorType?.let { number -> CodeStepStatus.entries.find { it.code == number.toInt() } }
                        when {
                            status == CodeStepStatus.SUCCESS -> ResetSucceeded
                            status != null -> FailureResult(Step2Error(status))
                            else -> ResetFailed
                        }
                    }
                    ForgotPasswordStep.Step3 -> {
                        val status = data.errorType?.let { number -> PasswordStepStatus.entries.find { it.code == number.toInt() } }
                        when {
                            status == PasswordStepStatus.SUCCESS -> ResetSucceeded
                            status != null -> FailureResult(Step3Item(status))
                            else -> ResetFailed
                        }
                    }
                }
            }
            else -> ResetFailed
        }
    }

    /**
     * Matches the result to the oldest entry in FragmentManager's private launched-fragments
     * queue, so results pair up in launch order. If the queue is empty or no fragment has the
     * stored who key, a warning is logged and the result is dropped.
     */
    override fun onActivityResult(o: Any) {
        val activityResult = o as androidx.activity.result.ActivityResult
        val fm = target as androidx.fragment.app.FragmentManager
        val requestInfo = (LibraryInternals.get(fm, "mLaunchedFragments") as java.util.ArrayDeque<*>).pollFirst()
        if (requestInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }

        val who = LibraryInternals.get(requestInfo, "mWho") as String
        val requestCode = LibraryInternals.get(requestInfo, "mRequestCode") as Int
        val fragment = LibraryInternals.call(LibraryInternals.get(fm, "mFragmentStore"), "findFragmentByWho", who) as androidx.fragment.app.Fragment?
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        // The stored request code is delivered together with the result's code and data.
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
    }

    /**
     * The target is refreshed only when applyTypeface returns true.
     */
    override fun onFontLoaded(typeface: Typeface) {
        val ctx = target as TypefaceTarget
        if (ctx.applyTypeface(typeface)) {
            ctx.refresh(false)
        }
    }
}
