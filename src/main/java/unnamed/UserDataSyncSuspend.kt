package unnamed

import kotlinx.coroutines.launch

private suspend fun syncUserData() {
    UserSerialManager.ensureUserSerialId()
    
    StoryCache.setActive(true)
    // The launch returns at once, so this function does not wait for the story list.
    StoryCache.scope.launch {
        try {
            // The sequence number is taken when the request is sent, so a late older answer loses.
            val requestSeq = StoryCache.storyRequestSeq.incrementAndGet()
            val result =
                ApiFactory.getApiClient().request(ApiAction.STORY_LIST, emptyMap(), StoryListDto::class.java)
            if (result is ApiSuccess) {
                // Only the newest response may replace the cached stories
                synchronized(StoryCache) {
                    if (requestSeq >= StoryCache.latestStorySeq) {
                        StoryCache.latestStorySeq = requestSeq
                        val split = StoryCache.splitStories(result.value.stories())
                        StoryCache.featured = split.first
                        StoryCache.groups = split.second
                    }
                }
            }
        } finally {
            // This runs on failure or exception as well, so listeners are always notified and the
            // list is marked loaded.
            StoryCache.loaded = true
            StoryCache.notifyStoryChanged()
        }
    }

}

private suspend fun collectFlow() {
    // The merged helper this called (FlowCollectHelper.collect) is gone and nothing starts kind 2.
    throw IllegalStateException("UserDataSyncSuspend kind 2: FlowCollectHelper.collect is not recoverable")
}

private suspend fun syncUserInfo() {
    val result =
        ApiFactory.getApiClient().request(ApiAction.GET_USER_INFO, emptyMap(), UserInfoDto::class.java)
    if (result is ApiSuccess) {
        val data = result.value
        // Null fields keep the previously saved values.
        data.id()?.let { PrefsStore.prefs.putString("user_id", it) }
        data.name()?.let { PrefsStore.prefs.putString("user_name", it) }
        data.image()?.let { PrefsStore.prefs.putString("user_image", it) }
        UserSession.notifyUserProfileChanged()
    }
}

private suspend fun syncProfileStatistics() {
    val result =
        ApiFactory.getApiClient().request(ApiAction.PROFILE_STATISTICS, emptyMap(), StreakDto::class.java)
    if (result is ApiSuccess) {
        val data = result.value
        // A null streak leaves the saved value unchanged.
        data.current()?.let { PrefsStore.prefs.saveInt(it.toInt(), "curr_streak") }
        data.longest()?.let { PrefsStore.prefs.saveInt(it.toInt(), "longest_streak") }
        UserSession.notifyUserProfileChanged()
    }
}

private suspend fun ensureSerialId() {
    // The serial id is resolved only when none is stored yet.
    if (!PrefsStore.prefs.contains("user_serial_id")) {
        UserSerialManager.resolveUserSerialId()
    }
}

/**
 * The user-data syncs above as coroutine bodies, by kind: 0 the story list (explore), 1 the user
 * profile (main screen start), 2 the shared flow collection (no caller yet), 4 the profile
 * statistics (settings), 5 the serial id (app start).
 */
class UserDataSyncSuspend(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> syncUserData()
            1 -> syncUserInfo()
            2 -> collectFlow()
            4 -> syncProfileStatistics()
            5 -> ensureSerialId()
            else -> throw IllegalStateException("UserDataSyncSuspend kind $kind has no caller yet")
        }
    }
}
