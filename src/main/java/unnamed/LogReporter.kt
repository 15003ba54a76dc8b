/*
 * Posts a tree of log entries to the BEHAVIOR_LOG endpoint and turns the reply into a Result.
 * ApiSuccess gives success with null, ApiError a failure carrying its code and message, and
 * ApiException the cause it caught. Any other response gives a failure naming it.
 */
package unnamed

import kotlin.Result

/** Uploads a batch of the debug log to the behaviour-log endpoint. */
object LogReporter {
    @JvmStatic
    suspend fun reportLogs(root: TreeElement): Result<String?> {
        val response = ApiClients.createApiClient().post(
            endpoint = ApiEndpoint.BEHAVIOR_LOG,
            body = root,
            dataType = EmptyData::class.java,
        )
        return when (response) {
            is ApiSuccess<*> -> Result.success(null)
            is ApiError -> Result.failure(IllegalStateException("log upload failed code=${response.code} ${response.message}"))
            is ApiException -> Result.failure(response.throwable)
            else -> Result.failure(IllegalStateException("log upload: unexpected response $response"))
        }
    }
}
