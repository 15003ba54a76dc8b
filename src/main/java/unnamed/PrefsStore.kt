package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.room.RoomDatabase
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store over MMKV (all instances read and write the default MMKV store).
 * R8 merged binding shapes into this class as well: a row root with its cover image, the two
 * cards of the stats row, and the chat-history database the DAO works on.
 */
open class PrefsStore() : StatsDualBinding(), Preferences, PrefStore, PreferenceStore, Prefs {
    private var kv: MMKV? = null

    @JvmField var root: Any? = null
    @JvmField var rootView: Any? = null
    @JvmField var child: Any? = null
    @JvmField var database: RoomDatabase? = null

    constructor(kv: MMKV) : this() {
        this.kv = kv
    }

    /** Row binding: root layout and its image. */
    constructor(root: FrameLayout, kind: Int, child: ImageView) : this() {
        this.root = root
        this.rootView = root
        this.child = child
    }

    /** Stats row binding: the accumulated card and the consecutive card. */
    constructor(accumulated: CallRowViewBinding, kind: Int, consecutive: CallRowViewBinding) : this() {
        this.firstCell = consecutive
        this.secondCell = accumulated
    }

    constructor(database: RoomDatabase) : this() {
        this.database = database
    }

    /** chat_history DAO (Room hands this store out for it): writes one row, values bound as parameters. */
    fun insert(entity: ChatHistoryEntity) {
        val db = checkNotNull(database) { "not the chat_history DAO" }
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO `chat_history` (`id`,`msg`,`msgType`,`date`,`sessionId`,`sessionType`,`topicTitle`," +
                    "`isWelcomeWithQuestions`,`isDefaultGuide`) VALUES (?,?,?,?,?,?,?,?,?)",
                arrayOf<Any?>(entity.id, entity.msg, entity.msgType, entity.date, entity.sessionId, entity.sessionType,
                    entity.topicTitle, if (entity.isWelcomeWithQuestions) 1 else 0, if (entity.isDefaultGuide) 1 else 0))
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun store(): MMKV = kv ?: MMKV.defaultMMKV()

    override fun contains(key: String): Boolean = store().containsKey(key)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = store().decodeBool(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) { store().encode(key, value) }

    override fun getInt(key: String, defaultValue: Int): Int = store().decodeInt(key, defaultValue)

    override fun putInt(value: Int, key: String) { store().encode(key, value) }

    override fun saveInt(value: Int, key: String) = putInt(value, key)

    override fun setInt(value: Int, key: String) = putInt(value, key)

    override fun storeInt(value: Int, key: String) = putInt(value, key)

    override fun saveStep(value: Int, key: String) = putInt(value, key)

    override fun getLong(key: String, defaultValue: Long): Long = store().decodeLong(key, defaultValue)

    override fun putLong(value: Long, key: String) { store().encode(key, value) }

    override fun storeLong(value: Long, key: String) = putLong(value, key)

    /** 0.0 when nothing is stored. */
    override fun getDouble(key: String): Double = store().decodeDouble(key, 0.0)

    override fun putDouble(key: String, value: Double) { store().encode(key, value) }

    override fun setDouble(key: String, value: Double) = putDouble(key, value)

    override fun getString(key: String, defaultValue: String?): String? = store().decodeString(key, defaultValue)

    override fun putString(key: String, value: String) { store().encode(key, value) }

    override fun remove(key: String) = store().removeValueForKey(key)

    companion object {
        /** The shared store. */
        @JvmField val DEFAULT: PrefsStore = PrefsStore()

        @JvmField val prefs: PrefsStore = DEFAULT

        fun contains(key: String): Boolean = DEFAULT.contains(key)

        fun getInt(key: String, defaultValue: Int): Int = DEFAULT.getInt(key, defaultValue)

        fun putInt(value: Int, key: String) = DEFAULT.putInt(value, key)

        fun getString(key: String, defaultValue: String?): String? = DEFAULT.getString(key, defaultValue)

        fun putString(key: String, value: String) = DEFAULT.putString(key, value)
    }
}
