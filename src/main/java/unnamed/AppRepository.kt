/*
 * Fetches a paged collection, checks for an app update and logs the account out through one API
 * client. Each method builds a small map payload, sends it with api.request to one endpoint and
 * turns the result into something the caller can use. logout first reads the stored account keys
 * from AppPrefs.store and removes them only after the request succeeds.
 */
package unnamed

/**
 * 系统与分页数据仓库：
 * 统一管理分页列表、更新检查与退出登录请求。
 */
class AppRepository(
    @JvmField val api: ApiClient = ApiFactory.create(),
) {
    /** The shape the Java callers use; they all pass kind 2, this repository. */
    constructor(api: ApiClient, kind: Int) : this(api)

    /**
     * The same query map always goes to the collection endpoint. type only picks the class the
     * response is parsed into, and every type other than 2 or 3 is parsed as PageResponse.
     */
    suspend fun loadPage(page: Int, pageSize: Int, type: Int): OperationResult<Any?> {
        val query = mapOf("page" to page, "page_size" to pageSize, "type" to type)
        return when (type) {
            1 -> api.request<PageResponse>(ApiEndpoint.GET_COLLECTION, query)
            2 -> api.request<StoryResponse>(ApiEndpoint.GET_COLLECTION, query)
            3 -> api.request<ListResponse>(ApiEndpoint.GET_COLLECTION, query)
            else -> api.request<PageResponse>(ApiEndpoint.GET_COLLECTION, query)
        }
    }

    suspend fun checkUpdate(versionCode: Int): AppUpdateInfo? {
        val payload = mapOf("versioncode" to versionCode)
        // Any result other than ApiSuccess gives null rather than an info object with no update.
        return when (val result = api.request<AppUpdateDto>(ApiEndpoint.CHECK_UPDATE, payload)) {
            is ApiSuccess -> {
                val data = result.data
                val uplevel = data.updateType ?: 0
                val url = data.fileUrl.orEmpty().trim()
                // An update is reported only when the update type is above zero and the trimmed
                // URL is non-empty. For example, type 1 with a blank URL gives false. A missing
                // type counts as 0, and a type of 2 or more also sets the second flag.
                val hasUpdate = uplevel > 0 && url.isNotEmpty()
                AppUpdateInfo(
                    hasUpdate,
                    uplevel >= 2,
                    url,
                    data.versionName.orEmpty(),
                    data.title.orEmpty().trim(),
                    data.content.orEmpty().trim(),
                )
            }
            else -> null
        }
    }

    suspend fun logout(): LogoutResult {
        val uuid = AppPrefs.store.getString("account_uuid", null)
        // contains is checked first because getInt needs a default, so a missing key becomes null.
        // A stored 0 is also rejected by the check below.
        val serialId = if (AppPrefs.store.contains("account_user_serial_id")) {
            AppPrefs.store.getInt("account_user_serial_id", 0)
        } else {
            null
        }
        if (uuid.isNullOrBlank() || serialId == null || serialId == 0) {
            return LogoutResult.NotNeeded
        }

        val payload = mapOf("uuid" to uuid.trim(), "user_serial_id" to serialId)
        // The five account and subscription keys are cleared only on ApiSuccess. On any other
        // result they are kept and Failed is returned.
        return when (api.request<EmptyData>(ApiEndpoint.ACCOUNT_PROFILE_LOGOUT, payload)) {
            is ApiSuccess -> {
                AppPrefs.store.remove("account_uuid")
                AppPrefs.store.remove("account_user_serial_id")
                AppPrefs.store.remove("subscription_renewal_time")
                AppPrefs.store.remove("subscription_status")
                AppPrefs.store.remove("account_is_test_account")
                LogoutResult.Success
            }
            else -> LogoutResult.Failed
        }
    }
}
