package unnamed

/** Answer of the plain profile/collection updates; callers only look at success. */
class AccountProfileResponse(@field:JsonName("result") val result: Int? = null)
