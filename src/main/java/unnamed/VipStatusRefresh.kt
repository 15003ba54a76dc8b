package unnamed

/**
 * Fetches the account and subscription info and hands it to [SubscriptionStatus]
 * when the request succeeds.
 */
class VipStatusRefresh {

    /** Always throws. */
    suspend fun fail() {
        throw NullPointerException()
    }

    suspend fun refresh() {
        val accountRepository = AccountRepository(ApiFactory.apiService(), 1)
        val result = accountRepository.getAccountAndSubscriptionInfo()
        // Any non-success response is ignored, so the stored subscription status only changes on
        // success.
        if (result is ForkShareBar) {
            SubscriptionStatus.applyAccountInfo(result.info)
        }
    }
}
