package unnamed

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

/** Builds the widget manager's preferences store (Glance's GlanceAppWidgetManager store). */
object StoreFactory {
    private const val NAME = "GlanceAppWidgetManager"

    /** The store file lies under the app's files folder; its data is read and written by codec. */
    @JvmStatic
    fun create(context: Context): PersistentStore {
        val appContext = context.applicationContext
        return PersistentStore(DataStoreFactory.create(CodecSerializer(MultiTypeFactory.TYPE_2)) { Prefs.fileFor(appContext, NAME) })
    }

    /** DataStore's Serializer over a PreferencesCodec (DataStore reads from a FileInputStream). */
    private class CodecSerializer(private val codec: PreferencesCodec) : Serializer<Any> {
        override val defaultValue: Any
            get() = codec.defaultValue()

        override suspend fun readFrom(input: InputStream): Any = checkNotNull(codec.readFrom(input as FileInputStream))

        override suspend fun writeTo(t: Any, output: OutputStream) = codec.writeTo(t, output)
    }
}
