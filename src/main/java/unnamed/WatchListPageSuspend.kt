/*
 * Fetches one 10-item watch-list page into StoryCache, starting again at page 1 on refresh and
 * otherwise appending the next page.
 */
package unnamed

internal suspend fun loadWatchListPage(isRefresh: Boolean) {
        try {
            val targetPage = if (isRefresh) 1 else StoryCache.page + 1
            val result = ApiFactory.getApiClient().request(
                ApiAction.WATCH_LIST,
                mapOf("page" to targetPage, "page_size" to 10),
                WatchDataDto::class.java
            )
            if (result is ApiSuccess) {
                val fetched = result.value.lists
                StoryCache.items = if (isRefresh) fetched else StoryCache.items + fetched
                StoryCache.page = targetPage
                // A short page, such as 7 items, ends paging.
                StoryCache.hasMore = fetched.size >= 10
            }
        } finally {
            // These run on failure too, so loading is cleared and listeners are always notified.
            StoryCache.loading = false
            StoryCache.loaded = true
            StoryCache.notifyStoryChanged()
        }
}
