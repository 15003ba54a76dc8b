/*
 * Posts a listening duration with PROFILE_STATISTICS, stamped with the current local time as
 * year-month-day hour:minute:second. The time uses US-locale digits and ignores the response.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun recordListenStats(duration: Int) {
    defaultRequestManager().let { api ->
        // trigger_time = now 的格式化
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()).let { triggerTime ->
            mapOf("listen_time" to duration, "trigger_time" to triggerTime).let { params ->
                api.request(ApiAction.PROFILE_STATISTICS, params, AccountProfileResponse::class.java)
            }
        }
    }
}
