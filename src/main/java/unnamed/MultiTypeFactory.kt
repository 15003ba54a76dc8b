/*
 * Bundles several unrelated roles into one class, with the results of construct and create chosen
 * by id. The roles are a DataStore preferences serializer that turns a typed preference map into a
 * UserPreferences proto and back, and a runner that applies migrations and then every cleanup they
 * queued. It also wraps named Firebase components with a TracingFactory, checks an account by
 * fetching a serial and then a subscription, and builds media metadata parsers by MIME type. Other
 * members size a Compose panel, turn window insets into padding, or refuse their interface calls.
 * The companion holds preset instances and lazily creates one shared PersistentStore under a lock.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.components.ComponentRegistrar
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executor

class MultiTypeFactory(@JvmField val id: Int) : ByteSlicer, ObserverHost, ComponentCreator, PaddingInsetsListener,
    InstanceConstructor, TrackOutputSink, PreferencesCodec, Shutdownable, ValueRange, InputGate, EmptyCheck {

    /**
     * Converts each preference to a PrefValue by testing its runtime type in the order Boolean,
     * Float, Double, Int, Long, String, Set, stores it under the key's name, then writes the whole
     * UserPreferences message to output. Keys are cast to StringKey, so any other key type fails
     * with a ClassCastException.
     */
    override fun writeTo(value: Any, output: OutputStream) {
        val map = Collections.unmodifiableMap((value as MutablePreferences).preferences)
        val mapBuilder = UserPreferences.newBuilder()
        for ((key, entryValue) in map) {
            val name = (key as StringKey).value
            val prefValue: PrefValue
            if (entryValue is Boolean) {
                val builder = PrefValue.newBuilder()
                builder.copyOnWrite()
                (builder.instance as PrefValue).setBoolean(entryValue)
                prefValue = builder.build() as PrefValue
            } else if (entryValue is Float) {
                val builder = PrefValue.newBuilder()
                builder.copyOnWrite()
                (builder.instance as PrefValue).setFloat(entryValue)
                prefValue = builder.build() as PrefValue
            } else if (entryValue is Double) {
                val builder = PrefValue.newBuilder()
                builder.copyOnWrite()
                (builder.instance as PrefValue).setDouble(entryValue)
                prefValue = builder.build() as PrefValue
            } else if (entryValue is Int) {
                val builder = PrefValue.newBuilder()
                builder.copyOnWrite()
                (builder.instance as PrefValue).setInteger(entryValue)
                prefValue = builder.build() as PrefValue
            } else if (entryValue is Long) {
                val builder = PrefValue.newBuilder()
                builder.copyOnWrite()
                (builder.instance as PrefValue).setLong(entryValue)
                prefValue = builder.build() as PrefValue
            } else if (entryValue is String) {
                val builder = PrefValue.newBuilder()
                builder.copyOnWrite()
                (builder.instance as PrefValue).setString(entryValue)
                prefValue = builder.build() as PrefValue
            } else {
                // A value of none of the listed types reaches Failures.illegalState. If that
                // returns, the method returns before anything is written, so the stream gets no
                // partial map.
                if (entryValue !is Set<*>) {
                    Failures.illegalState("PreferencesSerializer does not support type: " + entryValue.javaClass.name)
                    return
                }
                val builder = PrefValue.newBuilder()
                val setBuilder = StringSetProto.newBuilder()
                setBuilder.copyOnWrite()
                (setBuilder.instance as StringSetProto).addAllStrings(entryValue as Set<String>)
                builder.copyOnWrite()
                (builder.instance as PrefValue).setStringSet(setBuilder)
                prefValue = builder.build() as PrefValue
            }
            mapBuilder.copyOnWrite()
            (mapBuilder.instance as UserPreferences).mutablePreferences().put(name, prefValue)
        }
        val message: AbstractMessage = mapBuilder.build() as UserPreferences
        val size = message.serializedSize
        // The write buffer is capped at 4096 bytes.
        val bufferSize = if (size > 4096) 4096 else size
        val writer = CodedWriter(output, bufferSize)
        message.writeTo(writer)
        // Bytes still held in the writer's buffer reach output only through this flush. A position
        // of 0 means nothing is pending.
        if (writer.position > 0) {
            writer.flushBuffer()
        }
    }

    override fun consume(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Hands the migrations and an empty cleanup list to updater.update inside one MigrationStep.
     * Only after update returns does it run whatever the list then holds, in list order. If update
     * itself throws, no cleanup runs. Otherwise, after every cleanup has run, the first cleanup
     * failure is rethrown with any later ones attached as suppressed exceptions.
     */
    suspend fun runMigrations(migrations: List<*>, updater: DataUpdater) {
        val cleanups = ArrayList<CleanupAction>()
        updater.update(MigrationStep(migrations, cleanups, null))
        val failure = ObjectHolder()
        val iterator = cleanups.iterator()
        // Every cleanup runs; the first failure is kept and later ones are attached to it.
        while (iterator.hasNext()) {
            val cleanup = iterator.next()
            try {
                cleanup.run()
            } catch (e: Throwable) {
                val previous = failure.element
                if (previous == null) {
                    failure.element = e
                } else {
                    (previous as Throwable).addSuppressed(e)
                }
            }
        }
        val error = failure.element as Throwable?
        if (error != null) {
            throw error
        }
    }

    /**
     * Returns the registrar's components in their original order. Each component with a name is
     * replaced by a copy whose factory is a TracingFactory built from that name and the original
     * component, with every other field carried over. Unnamed components pass through as they are.
     */
    fun processRegistrar(registrar: ComponentRegistrar): List<ComponentSpec> {
        val list = ArrayList<ComponentSpec>()
        for (component in registrar.components as List<ComponentSpec>) {
            var current = component
            val name = current.name
            if (name != null) {
                val factory = TracingFactory(name, 0, current)
                current = ComponentSpec(
                    name,
                    current.providedInterfaces,
                    current.dependencies,
                    current.instantiation,
                    current.type,
                    factory,
                    current.publishedEvents
                )
            }
            list.add(current)
        }
        return list
    }

    override fun maxValue() = 1.0f

    /**
     * Stores a non-blank uuid, trimmed, under account_uuid before fetching, then maps the serial
     * result. SerialMissing gives NoSerial, and SerialError or SerialUnreachable give FetchFailed.
     * SerialFound leads to a subscription check whose outcome is wrapped in AccountReady. Any
     * other result goes to Failures.noBranch and returns null. A null or blank uuid leaves the
     * stored value untouched but is still passed to fetchSerial.
     */
    suspend fun resolveAccount(
        uuid: String?,
        serialFetcher: AccountFetcher,
        subscriptionFetcher: AccountFetcher
    ): Any? {
        val level = ReportLevel.STANDARD
        if (uuid != null && !uuid.isBlank()) {
            val trimmed = uuid.trim()
            AccountPrefs.store.putString("account_uuid", trimmed)
        }
        AccountClock.markNow()
        val result = serialFetcher.fetchSerial(uuid)
        if (result !is SerialFound) {
            if (result == SerialMissing) {
                DebugLogger.log("account_serial", "null_boundary")
                return NoSerial
            }
            if (result != SerialError && result != SerialUnreachable) {
                Failures.noBranch()
                return null
            }
            DebugLogger.log("account_serial", "fetch_fail")
            return FetchFailed
        }
        val subscribed = checkSubscription(subscriptionFetcher)
        return AccountReady(subscribed)
    }

    override fun isEnabled(): Boolean = true

    /**
     * Returns true only for a SubscriptionFound whose info reports status 1. A null status or any
     * other value gives false. Every other fetch result marks the clock, logs and returns false
     * rather than throwing.
     */
    suspend fun checkSubscription(fetcher: AccountFetcher): Boolean {
        val result = fetcher.fetchSubscription()
        if (result is SubscriptionFound) {
            val info = result.info
            AccountClock.record(info)
            val status = info.status()
            return status != null && status == 1
        }
        AccountClock.markNow()
        DebugLogger.log("account_subscription", "fetch_fail_or_skip")
        return false
    }

    override fun isEmpty(): Boolean = true

    /**
     * Copies length bytes starting at offset into a new array. A negative length fails when the
     * array is allocated, and a range past the end of source makes System.arraycopy throw
     * IndexOutOfBoundsException. Example: offset 2 and length 3 on a 6-byte array returns the
     * bytes at indexes 2, 3 and 4.
     */
    override fun copyRange(source: ByteArray, offset: Int, length: Int): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(source, offset, copy, 0, length)
        return copy
    }

    override fun defaultValue(): Any = MutablePreferences(true)

    /**
     * Picks a parser by the format's sample MIME type. These are the same five types
     * supportsFormat accepts, so the two must change together. AIT and emsg share
     * TaggedMetadataParser and differ only by the argument 0 or 1. A null or unknown MIME type
     * reaches Failures.reject and, if that returns, yields null.
     */
    fun createDecoder(format: TrackFormat): MetadataParser? {
        val mimeType = format.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/vnd.dvb.ait" -> return TaggedMetadataParser(0)
                "application/x-icy" -> return IcyMetadataParser()
                "application/id3" -> return Id3MetadataParser(null)
                "application/x-emsg" -> return TaggedMetadataParser(1)
                "application/x-scte35" -> return SpliceMetadataParser()
                else -> {}
            }
        }
        Failures.reject("Attempted to create decoder for unsupported MIME type: $mimeType")
        return null
    }

    /**
     * Draws the panel body centred in a box sized from size.width and size.height. It registers
     * PanelRestart so the group can be re-run with the same arguments.
     */
    fun sizedPanel(
        context: Context,
        title: String,
        detail: String,
        size: OptionsBundle,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1400661850)
        // Each argument contributes one bit when changed and a different bit when unchanged:
        // context 4 or 2, title 32 or 16, detail 256 or 128, size 2048 or 1024.
        val dirty = changed or (if (composer.changed(context)) 4 else 2) or
            (if (composer.changed(title)) 32 else 16) or
            (if (composer.changed(detail)) 256 else 128) or
            (if (composer.changed(size)) 2048 else 1024)
        // Example: with changed 0 and no argument changed, dirty is 2+16+128+1024 = 1170 and the
        // test passes, so a skipping composer skips the body. If context changed, dirty is 1172,
        // masking gives 1168, and the body runs.
        if ((dirty and 0x493) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val width = size.width
            val height = size.height
            val modifier = Modifiers.height(WidthModifier(DimensionValue(width)), height)
            val content = ComposableLambdas.restartable(composer, 1408796548, PanelBody(context, size, title, detail))
            UiKit.box(modifier, Alignments.center, content, composer, 384, 0)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PanelRestart(this, context, title, detail, size, changed)
        }
    }

    /**
     * Id 21 yields an empty TreeSet and id 22 an empty ConcurrentSkipListMap. Every other id,
     * including all companion presets, yields OrderedMap(true).
     */
    override fun construct(): Any = when (id) {
        21 -> TreeSet<Any>()
        22 -> ConcurrentSkipListMap<Any, Any>()
        else -> OrderedMap(true)
    }

    /**
     * Id 6 builds a dispatcher from the executor registered under BackgroundExecutorTag, and every
     * other id uses the one under DefaultExecutorTag. The lookup result is cast to Executor, so a
     * null or non-Executor entry throws here.
     */
    override fun create(container: ComponentLookup): Any = when (id) {
        6 -> {
            val executor = container.get(QualifiedType(BackgroundExecutorTag::class.java, Executor::class.java))
            ExecutorDispatchers.from(executor as Executor)
        }
        else -> {
            val executor = container.get(QualifiedType(DefaultExecutorTag::class.java, Executor::class.java))
            ExecutorDispatchers.from(executor as Executor)
        }
    }

    override fun setSeekIndex(index: SeekIndex) {
        throw UnsupportedOperationException()
    }

    /**
     * Parses the whole stream as a UserPreferences proto and turns a parse failure into
     * CorruptionException. It then rebuilds each entry as a StringKey holding the typed value its
     * value case selects, and returns prefs.copy().
     */
    override fun readFrom(stream: FileInputStream): Any? {
        val proto: UserPreferences
        try {
            proto = UserPreferences.parseFrom(stream)
        } catch (e: ProtoParseException) {
            throw CorruptionException("Unable to parse preferences proto.", e)
        }
        val pairs = arrayOfNulls<Preferences.Pair<*>>(0)
        val prefs = MutablePreferences(false)
        val pairsCopy = Arrays.copyOf(pairs, 0)
        if (!prefs.frozen.get()) {
            if (pairsCopy.size > 0) {
                pairsCopy[0]
                throw NullPointerException()
            }
            val map: Map<*, *> = proto.preferences
            for (entry in map.entries) {
                val key = entry.key as String
                val value = entry.value as PrefValue
                val valueCase = value.valueCaseNumber()
                // A value case of 0 maps to -1 and is reported as corruption. Other cases pick
                // their branch through ValueCaseTable.mapping, and a result outside -1 to 8
                // reaches Failures.noBranch and returns null.
                when (if (valueCase == 0) -1 else ValueCaseTable.mapping[CaseIndex.ordinalOf(valueCase)]) {
                    -1 -> throw CorruptionException("Value case is null.", null)
                    1 -> prefs.put(StringKey(key), value.getBoolean())
                    2 -> prefs.put(StringKey(key), value.getFloat())
                    3 -> prefs.put(StringKey(key), value.getDouble())
                    4 -> prefs.put(StringKey(key), value.getInteger())
                    5 -> prefs.put(StringKey(key), value.getLong())
                    6 -> {
                        val prefKey = StringKey(key)
                        val text = value.getString()
                        prefs.put(prefKey, text)
                    }
                    7 -> {
                        val prefKey = StringKey(key)
                        val strings = value.getStringSet().stringsList()
                        // The proto's string list becomes a Set, so duplicate strings collapse
                        // into one entry.
                        prefs.put(prefKey, strings.toSet())
                    }
                    8 -> throw CorruptionException("Value not set.", null)
                    else -> {
                        Failures.noBranch()
                        return null
                    }
                }
            }
            return prefs.copy()
        }
        // Reached only when the freshly made prefs already report frozen.
        Failures.illegalState("Do mutate preferences once returned to DataStore.")
        return null
    }

    override fun accepts(value: Float) = false

    override fun finishTracks() {
        throw UnsupportedOperationException()
    }

    override fun openTrack(trackId: Int, type: Int): TrackSink {
        throw UnsupportedOperationException()
    }

    override fun currentState(): RangeState {
        throw IllegalStateException("not implemented")
    }

    /**
     * Adds the bottom inset to padding.bottom and the horizontal insets to padding.start and
     * padding.end. It writes the sums back into padding and onto the view, leaves top as stored,
     * and returns the insets unchanged. Because the sums are kept in padding, each call adds onto
     * the values left by the previous one.
     */
    override fun onApplyInsets(view: View, insets: WindowInsets2, padding: PaddingState): WindowInsets2 {
        val bottom = padding.bottom
        padding.bottom = insets.bottomInset() + bottom
        val layoutDirection = view.layoutDirection
        var rtl = 1
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, and in RTL the right inset goes to
        // start and the left to end. Example: in LTR, left 10, right 20, start 4 and end 6 give
        // start 14 and end 26. In RTL the same input gives start 24 and end 16.
        if (layoutDirection != 1) {
            rtl = 0
        }
        val left = insets.leftInset()
        val right = insets.rightInset()
        padding.start += if (rtl != 0) right else left
        val start = padding.start
        padding.end += if (rtl == 0) right else left
        val end = padding.end
        view.setPaddingRelative(start, padding.top, end, padding.bottom)
        return insets
    }

    override fun minValue() = 0f

    /**
     * Accepts exactly the five MIME types createDecoder has parsers for. A null MIME type returns
     * false.
     */
    fun supportsFormat(format: TrackFormat): Boolean {
        val mimeType = format.sampleMimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || "application/x-scte35" == mimeType ||
            "application/x-icy" == mimeType || "application/vnd.dvb.ait" == mimeType
    }

    override fun shutdown() {
    }

    companion object {
        /**
         * Written only inside obtainStore's synchronized block. Volatile, so threads reading it
         * without the lock see a store published there.
         */
        @Volatile
        @JvmField
        var store: PersistentStore? = null

        /** The image disk cache, made once under the lock of [instance] (CacheSupplier). */
        @JvmField
        val instance = MultiTypeFactory(0)

        @JvmField
        var diskStore: DiskStore? = null

        @Volatile
        @JvmField
        var sharedInstance: MultiTypeFactory? = null

        @JvmField
        var sharedRegistry: RegistryHandle? = null

        @JvmField
        val TYPE_1 = MultiTypeFactory(1)

        @JvmField
        val TYPE_2 = MultiTypeFactory(2)

        @JvmField
        val TYPE_3 = MultiTypeFactory(3)

        @JvmField
        val TYPE_4 = MultiTypeFactory(4)

        @JvmField
        val TYPE_5 = MultiTypeFactory(5)

        @JvmField
        val TYPE_6 = MultiTypeFactory(6)

        @JvmField
        val TYPE_7 = MultiTypeFactory(7)

        @JvmField
        val TYPE_8 = MultiTypeFactory(8)

        @JvmField
        val TYPE_9 = MultiTypeFactory(9)

        @JvmField
        val TYPE_10 = MultiTypeFactory(10)

        @JvmField
        val TYPE_11 = MultiTypeFactory(11)

        @JvmField
        val TYPE_12 = MultiTypeFactory(12)

        @JvmField
        val TYPE_13 = MultiTypeFactory(13)

        @JvmField
        val TYPE_14 = MultiTypeFactory(14)

        /**
         * Builds both fetchers from the shared API client and runs resolveAccount on TYPE_1.
         * resolveAccount never reads id, so the choice of instance does not change the result.
         */
        @JvmStatic
        suspend fun loadAccount(uuid: String?): Any? {
            val serialFetcher = AccountFetcher(ApiClients.shared(), 0)
            val subscriptionFetcher = AccountFetcher(ApiClients.shared(), 1)
            return TYPE_1.resolveAccount(uuid, serialFetcher, subscriptionFetcher)
        }

        /**
         * Identical to boldStyle except for weight 400 instead of 700. The size is packed by
         * ColorUtil.pack before being wrapped in TextSizeValue.
         */
        @JvmStatic
        fun regularStyle(size: Float): TextStyleSpec {
            val family = Fonts.regularFamily
            val packed = ColorUtil.pack(4294967296L, size)
            return TextStyleSpec(family, TextSizeValue(packed), TextWeight(400), null, 56)
        }

        /**
         * Double-checked creation: the unlocked read returns an existing store quickly. The second
         * read under the TYPE_2 lock keeps two racing callers from both calling
         * StoreFactory.create.
         */
        @JvmStatic
        fun obtainStore(context: Context): PersistentStore {
            val current = store
            if (current == null) {
                synchronized(TYPE_2) {
                    val again = store
                    if (again == null) {
                        context.applicationContext
                        val created = StoreFactory.create(context)
                        store = created
                        return created
                    }
                    return again
                }
            }
            return current
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGet(url: String): ConnectionResult {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionResult(1, connection)
        }

        @JvmStatic
        fun boldStyle(size: Float): TextStyleSpec {
            val family = Fonts.boldFamily
            val packed = ColorUtil.pack(4294967296L, size)
            return TextStyleSpec(family, TextSizeValue(packed), TextWeight(700), null, 56)
        }
    }
}
