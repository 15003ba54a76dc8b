/*
 * Bundles many unrelated behaviors behind one open class, each selected by the integer kind fixed
 * at construction, plus a companion of preset instances and static helpers. Instance methods serve
 * several interfaces at once: matching and adapting Conscrypt SSL sockets, routing subtitle MIME
 * types to priorities and parsers, choosing an object constructor for a reflected type, copying
 * bytes, acting as an always-empty sample source, creating workers by class name, and comparing
 * values. The only per-instance state is kind. getDeviceId also reads and rewrites a stored id,
 * holding a lock on the instance while it does. The static helpers group timestamped items by
 * calendar day and draw icons, arcs, dots and centered text on a Canvas.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.core.graphics.drawable.toBitmap
import androidx.work.WorkerParameters
import com.belnotia.audiobook.R
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.EnumMap
import java.util.EnumSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.Executor
import javax.net.ssl.SSLSocket

/**
 * 统一分发工具：用一个 Int 区分多个实现。
 */
open class KindedFactory(
    @JvmField val kind: Int,
) : ByteArrayCopier, SampleSource, SocketAdapterFactory, Marker, ComponentProvider,
    InstanceMarker, KindMarker, ObjectConstructor, SubtitleParserFactory, EqualityChecker,
    SnapshotMutationPolicy, ObserverHost {

    /**
     * Matches only socket classes whose fully qualified name begins with the GMS Conscrypt package
     * prefix, compared case-sensitively.
     */
    override fun matchesSocket(socket: SSLSocket): Boolean =
        socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.", false)

    // 沿父类链查找 OpenSSLSocketImpl
    @Throws(NoSuchMethodException::class)
    override fun createAdapter(socket: SSLSocket): SocketAdapter {
        val socketClass = socket.javaClass
        var current: Class<*> = socketClass
        while (current.simpleName != "OpenSSLSocketImpl") {
            // Past Object the superclass is null, so a socket with no ancestor of that simple name
            // ends in an AssertionError rather than looping forever.
            current = current.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        // The adapter is built from the matching ancestor class, not from the socket's own class.
        // Only the simple name is compared, so an OpenSSLSocketImpl in any package qualifies.
        return ReflectiveSocketAdapter(current)
    }

    /**
     * Reports true for every kind.
     */
    override val isSupported: Boolean
        get() = true

    fun drawAt(
        length: Float,
        center: Float,
        stroke: Float,
        ok: EdgePath,
    ) {
        // Only the path's current point changes, to (length, 0); center and stroke are not read.
        ok.moveTo(length, 0f)
    }

    /**
     * Synchronizing on this serializes read-check-write for callers sharing one instance. Separate
     * instances, even ones with equal kind, hold separate locks.
     */
    fun getDeviceId(): String = synchronized(this) {
        val storage = DeviceStorage.store
        // A missing value becomes the empty string, and then fails or passes the pattern check
        // like any other text.
        val raw = (storage.getString("device_id", "") ?: "")
        val cleaned = raw.trim().replace("-", "")
        // A fresh dashless UUID is made on every call, but it is used only when the cleaned stored
        // value fails the pattern.
        val uuid = UUID.randomUUID().toString().replace("-", "")
        val valid = cleaned.takeIf { DeviceIdFormat.pattern.matches(it) } ?: uuid
        // The value is written only when it differs from the raw stored text. Example: stored "
        // ab-cd ", if the pattern accepts "abcd", is rewritten as "abcd"; the next call reads
        // "abcd" and skips the write.
        if (valid != raw) {
            storage.putString("device_id", valid)
        }
        valid
    }

    /**
     * Exact, case-sensitive equality against nine MIME types. This list must stay in step with
     * getPriority and resolve, which call Preconditions.fail for anything outside it.
     */
    override fun canHandle(me: MediaErrorEvent): Boolean {
        val mimeType = me.mimeType
        return mimeType == "text/x-ssa" ||
                mimeType == "text/vtt" ||
                mimeType == "application/x-mp4-vtt" ||
                mimeType == "application/x-subrip" ||
                mimeType == "application/x-quicktime-tx3g" ||
                mimeType == "application/pgs" ||
                mimeType == "application/vobsub" ||
                mimeType == "application/dvbsubs" ||
                mimeType == "application/ttml+xml"
    }

    override fun getPriority(me: MediaErrorEvent): Int {
        val mimeType = me.mimeType
        // Text-based formats rank 1 and the five container or bitmap formats rank 2. An unknown
        // type reaches Preconditions.fail and yields 0 only if that call returns.
        return when (mimeType) {
            "text/vtt", "text/x-ssa", "application/x-subrip", "application/ttml+xml" -> 1
            "application/x-mp4-vtt", "application/x-quicktime-tx3g",
            "application/pgs", "application/vobsub", "application/dvbsubs" -> 2

            else -> {
                Preconditions.fail("Unsupported MIME type: $mimeType")
                0
            }
        }
    }

    override fun resolve(me: MediaErrorEvent): SubtitleFormatParser? {
        val mimeType = me.mimeType
        val initializationData = me.initData
        // Every call builds a new parser. SSA, tx3g, vobsub and DVB parsers receive the event's
        // initData, while the others get a fixed argument or none; vobsub and pgs share a parser
        // class but are built differently.
        return when (mimeType) {
            "text/vtt" -> WebvttParser(10)
            "text/x-ssa" -> SsaParser(initializationData)
            "application/x-mp4-vtt" -> Mp4VttParser(1)
            "application/x-subrip" -> SubripParser()
            "application/x-quicktime-tx3g" -> Tx3gParser(initializationData)
            "application/ttml+xml" -> TtmlParser()
            "application/vobsub" -> BitmapSubtitleParser(initializationData)
            "application/pgs" -> BitmapSubtitleParser(13)
            "application/dvbsubs" -> DvbParser(initializationData)
            else -> null.also { Preconditions.fail("Unsupported MIME type: $mimeType") }
        }
    }

    // 为给定类型选择对象构造器
    fun createAdapter(typeToken: TypeToken<*>): ObjectConstructor? {
        val type = typeToken.type
        val rawType = typeToken.rawType
        // The map is empty, so both lookups below return null and neither report-and-return-null
        // branch is taken with it.
        val instanceCreators = Collections.emptyMap<Any, Any>()
        if (instanceCreators[type] != null) {
            ErrorReporter.report()
            return null
        }
        if (instanceCreators[rawType] != null) {
            ErrorReporter.report()
            return null
        }

        // EnumSet is matched by assignability, so its subclasses count too, while EnumMap must
        // match exactly. Both win before any no-arg constructor is tried.
        val specialConstructor: ObjectConstructor? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            EnumSetOrNoArgConstructor(17, type)
        } else if (rawType == EnumMap::class.java) {
            ReflectiveMapFactory(18, type)
        } else {
            null
        }
        if (specialConstructor != null) return specialConstructor

        beforeConstructorLookup()
        var defaultConstructor: ObjectConstructor? = null
        // Reflection marks interfaces as abstract as well, so interfaces and abstract classes skip
        // the constructor search and fall through to the container defaults or instantiationError.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? = try {
                // Only the zero-argument constructor is sought, at any visibility; its absence
                // gives null and the search moves on.
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                // A failure to make the constructor accessible does not propagate here. Its
                // message, built with the constructor's description and a troubleshooting suffix,
                // goes into a FailedAdapter instead.
                val failure = try {
                    declaredConstructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '" + ReflectionText.describeConstructor(declaredConstructor) +
                            "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                            e.message + ReflectionText.troubleshootingSuffix(e)
                }
                defaultConstructor = if (failure != null) {
                    FailedAdapter(failure, false, 2)
                } else {
                    EnumSetOrNoArgConstructor(18, declaredConstructor)
                }
            }
        }
        // A usable no-arg constructor beats the container defaults, so a concrete collection class
        // with one is built through its own constructor. The defaults below mostly serve
        // interfaces and abstract types: for raw type List, the search is skipped and the
        // Collection branch gives DefaultContainerConstructor(21).
        if (defaultConstructor != null) return defaultConstructor

        var containerConstructor: ObjectConstructor? = null
        if (Collection::class.java.isAssignableFrom(rawType)) {
            containerConstructor = when {
                // SortedSet is tested before Set because every SortedSet is a Set; reversing the
                // order would send sorted sets to the Set default.
                SortedSet::class.java.isAssignableFrom(rawType) -> SortedContainerConstructor(21)
                // With kind 21, construct() returns a LinkedHashSet.
                Set::class.java.isAssignableFrom(rawType) -> KindedFactory(21)
                Queue::class.java.isAssignableFrom(rawType) -> QueueOrSortedMapConstructor(21)
                else -> DefaultContainerConstructor(21)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            containerConstructor = when {
                // ConcurrentNavigableMap is both a ConcurrentMap and a SortedMap, so it must be
                // tested first.
                ConcurrentNavigableMap::class.java.isAssignableFrom(rawType) -> SortedContainerConstructor(22)
                // With kind 22, construct() falls to its else branch and returns a
                // ConcurrentHashMap.
                ConcurrentMap::class.java.isAssignableFrom(rawType) -> KindedFactory(22)
                SortedMap::class.java.isAssignableFrom(rawType) -> QueueOrSortedMapConstructor(22)
                // The key type decides the fallback. Map<Int, X> gets
                // DefaultContainerConstructor(22), while Map<String, X> or a raw,
                // non-parameterized Map gets SortedContainerConstructor(23).
                type is ParameterizedType &&
                        !String::class.java.isAssignableFrom(TypeToken<Any>(type.actualTypeArguments[0]).rawType) ->
                    DefaultContainerConstructor(22)

                else -> SortedContainerConstructor(23)
            }
        }
        if (containerConstructor != null) return containerConstructor

        // Reached by types with no usable constructor path above, such as a concrete class without
        // a no-arg constructor, which gets ReflectiveMapFactory(17, rawType). Interfaces and
        // abstract classes that are not collections or maps get a FailedAdapter carrying the
        // message instead.
        val error = instantiationError(rawType)
        return if (error != null) {
            FailedAdapter(error, false, 1)
        } else {
            ReflectiveMapFactory(17, rawType)
        }
    }

    /**
     * True only for instances of SpecializedFactory, since the class is open and may be
     * subclassed.
     */
    fun isSpecialized(): Boolean = this is SpecializedFactory

    override fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteArray {
        return when (kind) {
            // Both branches return size bytes from offset, but they differ on overruns. With a
            // 4-byte array, offset 2 and size 4, copyOfRange returns [b2, b3, 0, 0], while
            // arraycopy below throws IndexOutOfBoundsException.
            18 -> Arrays.copyOfRange(bytes, offset, size + offset)
            else -> {
                val copy = ByteArray(size)
                System.arraycopy(bytes, offset, copy, 0, size)
                copy
            }
        }
    }

    /**
     * Together with maybeThrowError and readData, this makes the instance a source that skips
     * nothing and never fails.
     */
    override fun skipData(positionUs: Long): Int = 0

    override fun maybeThrowError() {}

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * The named class must subclass WorkerHolder and declare a constructor taking exactly
     * (Context, WorkerParameters). Load and construction failures are logged and rethrown. An
     * instance that already reports isUsed is reported and turned into null instead.
     */
    fun createWorker(
        context: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): WorkerHolder? {
        val workerClass = try {
            Class.forName(workerClassName).asSubclass(WorkerHolder::class.java)
        } catch (e: Throwable) {
            // Catching Throwable logs ClassNotFoundException and the ClassCastException from
            // asSubclass alike, then rethrows the original.
            LogTags.logger().log(WorkerFactoryLog.TAG, "Invalid class: $workerClassName", e)
            throw e
        }

        val instance = try {
            val constructor = workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            // Any exception thrown inside the worker's constructor arrives wrapped in
            // InvocationTargetException.
            constructor.newInstance(context, workerParameters) as WorkerHolder
        } catch (e: Throwable) {
            LogTags.logger().log(WorkerFactoryLog.TAG, "Could not instantiate $workerClassName", e)
            throw e
        }
        // A newly constructed instance normally passes; a constructor that leaves isUsed set makes
        // this method return null.
        if (!instance.isUsed) {
            return instance
        }
        Diagnostics.report(
            "WorkerFactory (",
            javaClass.name,
            ") returned an instance of a ListenableWorker (",
            workerClassName,
            ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.",
        )
        return null
    }

    override fun readData(
        cache: CacheWrapper,
        buffer: DecoderInput,
        formatRequired: Int,
    ): Int {
        // Every call sets flags to 4 and returns -4, whatever the inputs; nothing else in the
        // buffer is touched.
        buffer.flags = 4
        return -4
    }

    override fun construct(): Any {
        return when (kind) {
            // Only kind 21 yields an insertion-ordered LinkedHashSet. Every other kind, including
            // 22 from createAdapter, yields a ConcurrentHashMap, which rejects null keys and
            // values.
            21 -> LinkedHashSet<Any>()
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    override fun createExecutorService(container: CalendarSheetBinding): Any {
        // Kind 6 resolves the Executor registered under BackgroundExecutorService, and every other
        // kind uses DefaultExecutorService. The cast throws ClassCastException if the container
        // returns a non-Executor.
        return when (kind) {
            6 -> Step.fromExecutor(
                container.resolve(ServiceKey(BackgroundExecutorService::class.java, Executor::class.java)) as Executor,
            )

            else -> Step.fromExecutor(
                container.resolve(ServiceKey(DefaultExecutorService::class.java, Executor::class.java)) as Executor,
            )
        }
    }

    @Composable
    fun ListContent(items: List<Any?>, context: Context) {
        // The 54-unit size is applied first and the padding wraps it.
        val modifier = padding(ofModifier(ModifierEmpty.INSTANCE).size(54f), 15f, 0f, 15f, 33f)
        LifecycleScope.block(modifier, 1) {
            ListItems(items, context)
        }
    }

    @Composable
    fun StatusContent(indicator: Indicator, context: Context) {
        val label = indicator.label
        // Exact, case-sensitive labels; any other label, including an empty one, gets STYLE_A.
        val tintMode = if (label == "today" || label == "signed") {
            Presenter.STYLE_B
        } else {
            Presenter.STYLE_A
        }
        CardSurface.surface(
            shape = ResultWrapper(RoundedCorner(32f)),
            variant = 1,
        ) {
            StatusBadge(indicator, tintMode, context)
        }
    }

    /**
     * Two distinct but equal strings compare false under kind 12 and true under every other kind.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = if (kind == 12) a === b else a == b

    suspend fun reportLogs(state: CalorieState): Any? {
        // Every entry of state.data becomes a field of the body, in the map's iteration order.
        val body = JsonBuilder().run {
            for ((k, v) in state.data) {
                put(k, v)
            }
            build()
        }

        val response = ApiClients.createApiClient().post(
            endpoint = ApiEndpoint.BEHAVIOR_LOG,
            body = body,
            dataType = EmptyData::class.java,
        )
        // The result is untyped: Unit means success, and an ExceptionHolder carries either a new
        // exception with the server's code and message or the transport exception as thrown.
        // Callers must check which one they got.
        return when (response) {
            is ApiSuccess<*> -> Unit
            is ApiError -> ExceptionHolder(
                IllegalStateException("日志上报失败 code=${response.code} ${response.message}"),
            )

            is ApiException -> ExceptionHolder(response.throwable)
            else -> {
                // Any other response type is treated as impossible; null is returned only if
                // unreachable() itself returns.
                Branches.unreachable()
                null
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            10 -> "coil.request.NullRequestData"
            12 -> "StructuralEqualityPolicy"
            20 -> "Empty"
            // Kind 23 prints an empty map, "{}", and kinds without a case fall back to the default
            // identity string.
            23 -> Collections.emptyMap<String, String>().toString()
            else -> super.toString()
        }
    }

    /**
     * Shared preset instances, one per kind. KIND_8 and KIND_8_SECOND have the same kind but are
     * distinct objects, so they compare unequal by identity and do not share getDeviceId's lock.
     */
    companion object {
        @JvmField
        val KIND_1 = KindedFactory(
            kind = 1,
        )

        @JvmField
        val KIND_3 = KindedFactory(kind = 3)

        @JvmField
        val KIND_4 = KindedFactory(kind = 4)

        @JvmField
        val KIND_5 = KindedFactory(kind = 5)

        @JvmField
        val KIND_6 = KindedFactory(kind = 6)

        @JvmField
        val KIND_7 = KindedFactory(kind = 7)

        @JvmField
        val KIND_8 = KindedFactory(kind = 8)

        @JvmField
        val KIND_8_SECOND = KindedFactory(kind = 8)

        @JvmField
        val KIND_9 = KindedFactory(kind = 9)

        @JvmField
        val NULL_REQUEST_DATA = KindedFactory(kind = 10)

        @JvmField
        val KIND_11 = KindedFactory(kind = 11)

        @JvmField
        val REFERENTIAL_EQUALITY_POLICY = KindedFactory(kind = 12)

        @JvmField
        val KIND_13 = KindedFactory(kind = 13)

        @JvmField
        val KIND_14 = KindedFactory(kind = 14)

        // 按日期（精确到秒）分组，同一天的条目归入同一段
        @JvmStatic
        fun groupByDate(
            list: ArrayList<Any?>,
            timeOf: IntCallback,
        ): List<DateSection> {
            // The zone and locale are read once per call, so all items in one call are keyed
            // consistently.
            val locale = Locale.getDefault()
            val timeZone = TimeZone.getDefault()
            // An empty input returns early, before any formatter is built.
            if (list.isEmpty()) {
                return emptyList()
            }
            // The key keeps only the day, so items group by calendar day in the default zone. The
            // header format adds hours and minutes, taken from the first item seen for that day.
            val dateFormat = SimpleDateFormat("MMM d yyyy", locale).apply {
                this.timeZone = timeZone
            }
            val dateFormat2 = SimpleDateFormat("MMM d yyyy —— HH:mm", locale).apply {
                this.timeZone = timeZone
            }
            val items = ArrayList<DateSection>()
            val keyToIndex = LinkedHashMap<String, Int>()

            for (item in list) {
                // timeOf's result must be a Number; any other value throws ClassCastException.
                // Milliseconds are truncated to whole seconds, e.g. 1234567 becomes 1234000;
                // integer division rounds toward zero, so -1500 becomes -1000.
                val timeMs = (timeOf(item) as Number).toLong() / 1000L * 1000L
                val date = Date(timeMs)
                val key = dateFormat.format(date)
                // Sections keep first-seen order, not date order, and items keep input order
                // within each section.
                val index = keyToIndex[key]
                if (index != null) {
                    val existing = items[index]
                    // The section is rebuilt around the appended item, keeping its key and the
                    // first item's header.
                    items[index] = DateSection(
                        existing.dateKey, existing.headerText, ListUtils.append(existing.items, item),
                    )
                } else {
                    // The index is recorded before add, so it equals the new section's position.
                    keyToIndex[key] = items.size
                    items.add(
                        DateSection(
                            key,
                            dateFormat2.format(date),
                            ViewBinder.singleItem(item),
                        ),
                    )
                }
            }

            return items
        }

        @JvmStatic
        fun drawSignedIcon(
            context: Context,
            canvas: Canvas,
            center: Float,
            diameterPx: Float,
        ) {
            // If the drawable cannot be loaded, nothing is drawn and no error is raised.
            val drawable = ResourceLoader.load(context, R.drawable.ic_cal_signed) ?: return
            // Sizes below one pixel are clamped, so a diameter of 0.4 gives a 1 px icon rather
            // than an empty bitmap.
            val iconSize = diameterPx.toInt().coerceAtLeast(1)
            val bitmap = drawable.toBitmap(iconSize, iconSize)
            // The icon is centered on (center, center), with the offset truncated toward zero:
            // center 20 and size 15 give 12.5, drawn at 12.
            val left = (center - iconSize / 2f).toInt().toFloat()
            val top = (center - iconSize / 2f).toInt().toFloat()
            canvas.drawBitmap(bitmap, left, top, null)
        }

        @JvmStatic
        fun drawProgressArc(
            canvas: Canvas,
            center: Float,
            radius: Float,
            fourthCount: Int,
            strokeWidthPx: Float,
        ) {
            // A count of zero or less draws nothing.
            if (fourthCount <= 0) return
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = strokeWidthPx
                strokeCap = Paint.Cap.ROUND
            }
            // Each count is a quarter turn, drawn clockwise from -90°, the top of the circle. A
            // count of 3 sweeps 270°, and a sweep of 360° or more draws the full circle.
            val sweep = (fourthCount / 4f) * 360f
            canvas.drawArc(RectF(center - radius, center - radius, center + radius, center + radius), -90f, sweep, false, paint)
        }

        @JvmStatic
        fun drawDot(canvas: Canvas, center: Float, radius: Float, color: Int) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.color = color
                style = Paint.Style.FILL
            }
            // A filled circle, centered on the same (center, center) point the other helpers use.
            canvas.drawCircle(center, center, radius, paint)
        }

        @JvmStatic
        fun drawCenteredText(
            canvas: Canvas,
            text: String,
            center: Float,
            textSize: Float,
            color: Int,
            typeface: Typeface?,
        ) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.color = color
                this.textSize = textSize
                this.typeface = typeface
                textAlign = Paint.Align.CENTER
            }
            val rect = Rect()
            paint.getTextBounds(text, 0, text.length, rect)
            // CENTER alignment centers the text horizontally on x, and the baseline is moved by
            // the bounds' vertical midpoint to center the glyphs. Example: bounds top -20 and
            // bottom 0 give exactCenterY -10, so the baseline sits at center + 10.
            canvas.drawText(text, center, center - rect.exactCenterY(), paint)
        }

        @JvmStatic
        fun instantiationError(type: Class<*>): String? {
            val modifiers = type.modifiers
            // The interface test must come first, because interfaces also carry the abstract
            // modifier and would otherwise get the abstract-class message.
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator " +
                        "or a TypeAdapter for this type. Interface name: ${type.name}"
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an " +
                        "InstanceCreator or a TypeAdapter for this type. Class name: ${type.name}\n" +
                        "See https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class"
            }
            // Concrete classes get null, meaning reflection can try to construct them.
            return null
        }
    }
}
