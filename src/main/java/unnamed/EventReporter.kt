/*
 * Turns events, device details and network details into JsonObjects and hands them to logManager
 * for sending, running on a background IO scope. dispatchEvent and logEvent wrap event fields and
 * call sendPayload, which yields a failed Result when logManager is unset. buildPayload pairs a
 * payload with collectDeviceParams, whose device-type field keeps the last smallest width in MMKV
 * between calls. scheduleUpload sends the DebugLogger file under DebugLogger.lock and uses a Mutex
 * so uploads never overlap. appInstanceId is fetched from Firebase only on the main thread, and
 * device parameters read it when it is present.
 */
package unnamed

import kotlin.Result

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.Gson
import unnamed.JsonObject
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * 事件上报管理类：采集设备与网络参数、构建 JSON，并交由 [logManager] 发送。
 */
class EventReporter(
    private val context: Context,
    private val settings: Interpreter,
    private val gson: Gson
) {
    /**
     * SupervisorJob keeps one failing launched coroutine from cancelling the scope or its sibling
     * sends.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * initAppInstanceId uses this handler to re-post itself onto the main thread.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /** Firebase App Instance Id，由 [initAppInstanceId] 在主线程异步获取 */
    @Volatile
    internal var appInstanceId: String? = null
    /**
     * Taken only with tryLock in scheduleUpload, so a tick that arrives during an upload is
     * skipped instead of queued.
     */
    private val mutex = Mutex()

    /** 设备信息工具 */
    @JvmField val deviceInfo = FoldableDeviceChecker(context)

    /** 上报接口，由外部注入 */
    @Volatile
    var logManager: DebugLogger? = null

    /** 会话标记 */
    @JvmField val sessionTag = AtomicReference("")
    @JvmField var timer: Timer? = null

    /** 创建时的时间戳 */
    @Volatile
    @JvmField var startTimeMillis: Long = System.currentTimeMillis()

    @Volatile
    @JvmField var active: Boolean = true

    @JvmField var reportPending: Boolean = false

    /**
     * 将 JSON 交由 [logManager] 发送；未设置 [logManager] 时返回失败结果。
     *
     * @param json 待发送的 JSON
     */
    suspend fun sendPayload(json: JsonObject) = logManager?.runSuspend(json)
            ?: Result.failure(IllegalStateException("LogManagerDelegate 未设置"))

    /**
     * 将 Map 转换为 JsonObject，嵌套 Map 递归转换，List 经 [gson] 序列化
     *
     * @param map 需要转换的 map
     */
    private fun toJsonObject(map: Map<String, Any>): JsonObject {
        // Float is widened to Double, and any value type not matched below is stored as its
        // toString text.
        val result = JsonObject()
        for ((key, value) in map) {
            when (value) {
                is String -> result.addProperty(key, value)
                is Int -> result.addProperty(key, value)
                is Long -> result.addProperty(key, value)
                is Double -> result.addProperty(key, value)
                is Float -> result.addProperty(key, value.toDouble())
                is Boolean -> result.addProperty(key, value)
                is Map<*, *> -> {
                    // The cast is unchecked: nested keys are used as String without being
                    // verified, and recursion turns maps of any depth into nested JSON objects.
                    @Suppress("UNCHECKED_CAST")
                    result.add(key, toJsonObject(value as Map<String, Any>))
                }
                is List<*> -> {
                    // List elements follow Gson's own serialization rules, not the per-type
                    // branches of this when.
                    val jsonElement = gson.toJsonTree(value)
                    result.add(key, jsonElement)
                }
                else -> result.addProperty(key, value?.toString())
            }
        }
        return result
    }

    /**
     * 构建上报 JSON
     *
     */
    fun buildPayload(payload: Payload): JsonObject {
        // Device parameters are collected again on every call. A first call made before the
        // Firebase fetch completes carries an empty instance id.
        val jsonObject = JsonObject()
        val params = collectDeviceParams()
        jsonObject.add("Xa2szjwdBa", payload)
        jsonObject.add("c3WqmQLoe66zZq", toJsonObject(params))
        return jsonObject
    }

    /** 上报一个不带附加参数的事件，并强制上传 */
    fun logEvent(source: String){
        // Sends a fixed event code with no parameters.
        dispatchEvent(
                eventCode = "tYyLEGZwi4d",
                source = source,
                params = emptyMap(),
                forceUpload = true)
    }

    /**
     * 在协程中分发事件到上报接口
     *
     * @param eventCode 事件代码
     * @param source 上报分类
     * @param params 事件参数
     * @param forceUpload 是否强制上传
     */
    fun dispatchEvent(
eventCode: String, source: String, params: Map<String, Any>, forceUpload: Boolean = false) {
        // Returns at once. The Result of sendPayload is discarded, so a send failure, including an
        // unset logManager, is not reported to the caller.
        scope.launch {
            val eventJson = JsonObject()
            eventJson.addProperty("VhRVh", source)
            eventJson.addProperty("zqaNv2EZ5", eventCode)
            eventJson.add("iSo37q5l", toJsonObject(params))
            sendPayload(eventJson)
        }
    }

    /**
     * 收集网络相关参数
     *
     */
    fun collectNetworkParams(): Map<String, Any> {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe. The
        // timestamp uses the default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // The device id is looked up only when logManager is set; otherwise the field is an empty
        // string.
        return mapOf(
                "9FbSJZ9d2W" to deviceInfo.getVersionCode(),
                "skUtUYtdp" to format.format(Date()),
                "4IqUuO" to ((if (logManager != null) DeviceIdentity.current.getDeviceId() else null) ?: ""),
                "1P4geBbbxl60" to run {
                    // Each missing piece (service, active network, capabilities) ends the lookup
                    // with "NONE".
                    val networkContext = deviceInfo.context
                    val connectivityManager = networkContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                        ?: return@run "NONE"
                    val network = connectivityManager.activeNetwork ?: return@run "NONE"
                    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return@run "NONE"
                    // A network without the internet capability counts as "NONE", even if it has a
                    // transport.
                    if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        return@run "NONE"
                    }
                    when {
                        // Ethernet is reported as "WIFI".
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "WIFI"
                        // Reading dataNetworkType needs READ_PHONE_STATE, so without the service
                        // or the permission a cellular link is reported as "4G".
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            val telephonyManager = networkContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                                ?: return@run "4G"
                            val hasPhonePermission = ContextCompat.checkSelfPermission(networkContext, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                            if (!hasPhonePermission) {
                                return@run "4G"
                            }
                            // Exceptions thrown while reading the type, as well as unlisted type
                            // codes, also fall back to "4G".
                            try {
                                when (telephonyManager.dataNetworkType) {
                                    // IWLAN, cellular service carried over Wi-Fi, is grouped with
                                    // "4G".
                                    TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
                                    TelephonyManager.NETWORK_TYPE_NR -> "5G"
                                    TelephonyManager.NETWORK_TYPE_HSPA,
                                    TelephonyManager.NETWORK_TYPE_HSPAP,
                                    TelephonyManager.NETWORK_TYPE_HSDPA,
                                    TelephonyManager.NETWORK_TYPE_HSUPA,
                                    TelephonyManager.NETWORK_TYPE_UMTS,
                                    TelephonyManager.NETWORK_TYPE_EHRPD,
                                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                                    TelephonyManager.NETWORK_TYPE_EVDO_B -> "3G"
                                    TelephonyManager.NETWORK_TYPE_EDGE,
                                    TelephonyManager.NETWORK_TYPE_GPRS,
                                    TelephonyManager.NETWORK_TYPE_CDMA,
                                    TelephonyManager.NETWORK_TYPE_1xRTT,
                                    TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
                                    else -> "4G"
                                }
                            } catch (e: Exception) {
                                "4G"
                            }
                        }
                        else -> "NONE"
                    }
                },
                "3xcIgzk_Q" to System.currentTimeMillis(),
                )
    }

    /**
     * 在主线程获取 Firebase App Instance Id，非主线程调用时切换到主线程
     */
    private fun initAppInstanceId() {

        // Off the main thread the method posts itself through mainHandler, so the re-posted call
        // takes this branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {

            // Failure stores an empty string rather than null, so later calls do not retry once
            // either listener has fired.
            if (appInstanceId == null) {
                FirebaseAnalytics.getInstance(context)
                        .appInstanceId
                        .addOnSuccessListener { appInstanceId = it }
                        .addOnFailureListener { appInstanceId = "" }
            }
        } else {
            mainHandler.post { initAppInstanceId() }
        }
    }

    /**
     * 收集设备信息参数
     *
     */
    private fun collectDeviceParams(): Map<String, Any> {
        return mapOf(
                "9npLsBGIFcsQ" to Build.BRAND,
                "abBCj" to Build.MODEL,
                "V2Odjgiyvbx" to ((if (logManager != null) DeviceIdentity.current.getDeviceId() else null) ?: ""),
                "D1sCitOqn" to Build.VERSION.SDK_INT,
                "8Lfh_aDV" to Locale.getDefault().let {
                    // Locale en/US gives "en-US"; a locale with an empty country gives just "en".
                    val language = it.language
                    val country = it.country
                    if (country.isEmpty()) language else "$language-$country"
                },
                "Gm6BaZnICH5AVX" to "",
                // 设备类型：按最小屏宽判断 phone / pad，折叠屏视为 phone
                "Tvnqs" to run {
                    // When defaultMmkv.l with the force-phone key returns false, forcePhone is
                    // false and I() is not consulted. A true value returns "phone" before any
                    // width checks.
                    val defaultMmkv = MMKV.defaultMMKV()
                    val forcePhone = if (!defaultMmkv.l("log_device_type_force_phone")) false else defaultMmkv.I()
                    if (forcePhone) {
                        return@run "phone"
                    }
                    val deviceContext = deviceInfo.context
                    // 599 sits just under the 600 pad threshold, so if reading resources fails the
                    // device is classed as phone.
                    var widthDp = 599
                    try {
                        val resources = deviceContext.resources
                        // smallestScreenWidthDp is used when positive. Otherwise the shorter pixel
                        // side is divided by density: 1080x2400 px at 2.625 gives 411 dp.
                        widthDp = resources.configuration.smallestScreenWidthDp.takeIf { it > 0 }
                                ?: (min(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
                                        / resources.displayMetrics.density).toInt()
                    } catch (e: Exception) {
                        // 读取失败时沿用默认宽度
                    }
                    val lastWidthMmkv = MMKV.defaultMMKV()
                    // -1 means no stored width, which is the case when l returns false for the
                    // key.
                    val lastWidthDp = if (!lastWidthMmkv.l("log_device_type_last_width_dp")) {
                        -1
                    } else {
                        lastWidthMmkv.decodeInt("log_device_type_last_width_dp")
                    }
                    // A width that differs from the stored one, such as 411 stored and 673 now,
                    // reports "phone" for this call and stores 673. The next call at 673 then goes
                    // on to the 600 check.
                    if (lastWidthDp != -1 && lastWidthDp != widthDp) {
                        MMKV.defaultMMKV().l1()
                        MMKV.defaultMMKV().Il(widthDp, "log_device_type_last_width_dp")
                        return@run "phone"
                    }
                    if (widthDp >= 600) {
                        // The build identity strings are joined and lowercased so that keywords
                        // match in any field.
                        val deviceName = listOf(Build.MODEL, Build.DEVICE, Build.PRODUCT,
                                Build.MANUFACTURER, Build.BRAND, Build.HARDWARE)
                                .joinToString(" ") { it.orEmpty() }
                                .lowercase(Locale.US)
                        // Spaces, hyphens, underscores, dots, slashes and plus signs are stripped,
                        // so "a-b_c" becomes "abc" and separators cannot hide a keyword.
                        val normalized = Regex("[\\s\\-_./+]").replace(deviceName, "")
                        if (FoldableDeviceChecker.FOLDABLE_KEYWORDS.any { normalized.contains(it as String) }) {
                            MMKV.defaultMMKV().l1()
                            MMKV.defaultMMKV().Il(widthDp, "log_device_type_last_width_dp")
                            return@run "phone"
                        }
                    }
                    // Storing the width on this path keeps the comparison above current for the
                    // next call.
                    MMKV.defaultMMKV().Il(widthDp, "log_device_type_last_width_dp")
                    if (widthDp >= 600) "pad" else "phone"
                },
                "AoaxCwBD" to (appInstanceId ?: run {
                    // Only a main-thread caller starts the fetch. Because the fetch is
                    // asynchronous, this payload still gets an empty string.
                    val isMainThread = Looper.myLooper() == Looper.getMainLooper()
                    if (isMainThread) initAppInstanceId()
                    appInstanceId ?: ""
                }),
                "7w98_Mtve" to ""
         )
    }

    /** 在协程中启动参数采集 */
    fun launchCollection() {
        // Runs on an IO thread, so initAppInstanceId posts its work to the main thread.
        scope.launch { initAppInstanceId() }
    }

    /**
     * The auto-upload tick (once at start, then every 30 s from LogUploadTask): sends the debug
     * log file as one batch and, once it is taken, drops the sent part. A tick while an upload
     * runs is skipped; lines written meanwhile wait for the next tick.
     */
    fun scheduleUpload() {
        scope.launch {
            if (!mutex.tryLock()) return@launch
            try {
                // No log file means nothing is sent. The file is read under DebugLogger.lock so a
                // write cannot interleave with it.
                val file = synchronized(DebugLogger.lock) { DebugLogger.logFile } ?: return@launch
                val sent = synchronized(DebugLogger.lock) { if (file.exists()) file.readText() else "" }
                if (sent.isBlank()) return@launch
                val batch = JsonObject()
                batch.addProperty("logs", sent)
                // Only a successful send trims the file. On failure the content stays and is sent
                // again on the next tick.
                if (sendPayload(batch).isSuccess) {
                    synchronized(DebugLogger.lock) {
                        val now = if (file.exists()) file.readText() else ""
                        // Lines appended during the send survive: "A\n" is sent, "B\n" is
                        // appended, the file reads "A\nB\n", and "B\n" is written back. Content
                        // that no longer starts with sent is left unchanged.
                        file.writeText(now.removePrefix(sent))
                    }
                }
            } finally {
                // finally also runs on the early returns inside try, so the lock is never left
                // held.
                mutex.unlock()
            }
        }
    }
}
