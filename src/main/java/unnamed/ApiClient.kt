package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The app's backend client. Every call is an HTTP POST of a JSON object (the caller's body plus
 * user_serial_id and device_id) to [baseUrl] + endpoint; the answer is the envelope
 * {"code": 0, "msg": "...", "data": {...}} whose data is parsed into the requested type.
 *
 * @param userSerialId gives the stored user serial id (SwitchProvider kind 15)
 * @param deviceId gives the device id (SwitchProvider kind 16)
 * @param session the splash/session helper the app passes along (slice 20); not read here
 */
class ApiClient(
    private val userSerialId: Function0<*>,
    private val deviceId: Function0<*>,
    @JvmField val session: Any?,
) : RequestManager() {
    suspend fun <T> request(endpoint: String, body: Map<String, Any?>, type: Class<T>): OperationResult<T> =
        withContext(Dispatchers.IO) { execute(endpoint, body, type) }

    suspend inline fun <reified T> request(endpoint: String, body: Map<String, Any?>): OperationResult<T> =
        request(endpoint, body, T::class.java)

    /** Posts an already-built JSON body (a JsonObject, a Map or a JSON string). */
    suspend fun <T> post(endpoint: String, body: Any?, dataType: Class<T>): OperationResult<T> =
        withContext(Dispatchers.IO) { execute(endpoint, body, dataType) }

    /** [request] called in the compiled form: the continuation is passed last. */
    override fun invoke(endpoint: String, body: Map<String, Any?>, type: Class<*>, continuation: Continuation<Any?>): Any? =
        suspend { request(endpoint, body, type) as Any? }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Posts like [request] and hands each line of the streamed answer to onLine as it arrives (the
     * AI chat answer, one JSON piece a line). False when the call fails.
     */
    fun stream(endpoint: String, body: Map<String, Any?>, onLine: (String) -> Unit): Boolean {
        var connection: HttpURLConnection? = null
        return try {
            connection = send(endpoint, body)
            if (connection.responseCode !in 200..299) return false
            connection.inputStream.bufferedReader(Charsets.UTF_8).useLines { lines -> lines.forEach(onLine) }
            true
        } catch (e: IOException) {
            false
        } finally {
            connection?.disconnect()
        }
    }

    /** Opens the POST of the body (with the user's ids) to the endpoint; the answer is read from it. */
    private fun send(endpoint: String, body: Any?): HttpURLConnection {
        val json = buildBody(body)
        val connection = URL(baseUrl.trimEnd('/') + "/" + endpoint.trimStart('/')).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.setRequestProperty("Accept", "application/json")
        connection.outputStream.use { it.write(json.toByteArray(Charsets.UTF_8)) }
        return connection
    }

    private fun <T> execute(endpoint: String, body: Any?, type: Class<T>): OperationResult<T> {
        var connection: HttpURLConnection? = null
        try {
            connection = send(endpoint, body)
            val status = connection.responseCode
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            if (status !in 200..299) {
                return ApiError(status, text.ifBlank { connection.responseMessage })
            }
            val envelope = JsonParser.parseString(text).asJsonObject
            val code = envelope.get("code")?.takeUnless { it.isJsonNull }?.asInt ?: 0
            if (code != 0) {
                return ApiError(code, envelope.get("msg")?.takeUnless { it.isJsonNull }?.asString)
            }
            val data = envelope.get("data")
            val parsed: T = if (data == null || data.isJsonNull) {
                codec.gson.fromJson("{}", type)
            } else {
                codec.gson.fromJson(data, type)
            }
            return ApiSuccess(parsed)
        } catch (e: SocketTimeoutException) {
            return ApiException(RetryableException("timeout calling $endpoint", e))
        } catch (e: IOException) {
            return ApiException(e)
        } catch (e: RuntimeException) {
            // JsonParseException, IllegalStateException from a non-object answer
            return ApiException(e)
        } finally {
            connection?.disconnect()
        }
    }

    private fun buildBody(body: Any?): String {
        val tree: JsonObject = when (body) {
            null -> JsonObject()
            is JsonObject -> body.deepCopy()
            is String -> JsonParser.parseString(body).asJsonObject
            else -> codec.gson.toJsonTree(body).asJsonObject
        }
        if (!tree.has("user_serial_id")) {
            tree.add("user_serial_id", codec.gson.toJsonTree(userSerialId.invoke()))
        }
        if (!tree.has("device_id")) {
            tree.add("device_id", codec.gson.toJsonTree(deviceId.invoke()))
        }
        return tree.toString()
    }

    companion object {
        private const val TIMEOUT_MS = 15_000
        private val codec = JsonCodec()

        /**
         * Where the backend is. Set by the system property belnotia.api.base_url (tests and runs
         * on this machine point it at the stand-in server of stubs/server); the code names none.
         */
        @JvmField
        var baseUrl: String = System.getProperty("belnotia.api.base_url") ?: "http://127.0.0.1:8787/"

        @JvmField
        val FACTORY: ApiClientFactory = ApiClientFactory

        @JvmField
        val lazyInstance: SynchronizedLazy = SynchronizedLazy(object : Listener {
            override fun invoke(): Any? = ApiClientFactory.create()
        })

        /** Shared-client accessor used where the callers read a defaults holder. */
        @JvmField
        val defaults: ApiClientFactory = ApiClientFactory

        @JvmStatic
        fun client(): ApiClient = lazyInstance.value as ApiClient
    }
}
