/*
 * Calls three account endpoints through ApiClient and turns each response into a plain result
 * object. On failure it returns a fixed object instead of throwing. getAccountAndSubscriptionInfo
 * needs a non-zero serial id stored under account_user_serial_id. resolveUserSerialId hands that
 * id to PrefsStore after a successful lookup, so until a lookup succeeds the info call returns
 * GuideState.EMPTY. signIn reads no stored state.
 */
package unnamed

class AccountRepository(val apiClient: ApiClient, @Suppress("UNUSED_PARAMETER") variant: Int) {

    // Get user-related account info (account personal info + subscriptions info).
    suspend fun getAccountAndSubscriptionInfo(): Any {
        var userSerialId: Int? = null
        // The key is read only when it is present, and getInt defaults to 0, so a missing key and
        // a stored 0 are handled the same way below.
        if (PrefsStore.contains("account_user_serial_id")) {
            userSerialId = PrefsStore.getInt("account_user_serial_id", 0)
        }
        // With no usable serial id the method returns before any network call.
        if (userSerialId == null || userSerialId == 0) {
            return GuideState.EMPTY
        }

        val requestBody = mapOf("user_serial_id" to userSerialId)

        // Any response other than ApiSuccess becomes AccountInfoUnavailable, and the success
        // payload is cast to AccountInfo.
        return when (val response = apiClient.request(
            ApiEndpoint.ACCOUNT_GET_ACCOUNT_AND_SUBSCRIPTION_INFO,
            requestBody,
            AccountInfo::class.java
        )) {
            is ApiSuccess -> ForkShareBar(response.data as AccountInfo)
            else -> AccountInfoUnavailable
        }
    }

    // Signs in with e-mail and password.
    suspend fun signIn(email: String, password: String): Any {
        // Only the email is trimmed before the check, so an email of spaces is rejected but a
        // password of spaces is accepted.
        if (email.trim().isEmpty() || password.isEmpty()) {
            return PostInvalidAccount
        }

        val requestBody = mapOf(
            "way" to 3,
            "email" to email.trim(),
            "password" to password
        )

        val response = apiClient.request(
            ApiEndpoint.ACCOUNT_SIGN_IN,
            requestBody,
            AccountSignInDto::class.java
        )
        if (response is ApiSuccess) {
            val dto = response.data as AccountSignInDto
            val number = dto.status
            val status = if (number != null) {
                // The numeric status is truncated with toInt() and matched against the
                // SignInStatus codes; a code with no match gives null.
                val code = number.toInt()
                SignInStatus.entries.firstOrNull { it.code == code }
            } else {
                null
            }
            val success = dto.success
            // Because && binds tighter than ||, sign-in succeeds if success is "true" in any case
            // or "1", or if status is SUCCESS. For example, success "false" with status SUCCESS
            // still succeeds.
            if (success != null && success.isNotBlank() &&
                (success.equals("true", ignoreCase = true) || success == "1") ||
                status == SignInStatus.SUCCESS
            ) {
                return Grid5x4Content(dto.errorType)
            }
            // A known status that is not a success becomes SignInFailed. A failed request, or a
            // success with neither flag nor known status, ends in SignInError.
            if (status != null) {
                return SignInFailed(status)
            }
        }
        return SignInError
    }

    // Resolve local user serial ID from given uuid and cache it on success.
    suspend fun resolveUserSerialId(uuid: String?): Any {
        val cachedUuid = PrefsStore.getString("account_uuid", null)
        // A non-blank argument wins after trimming; otherwise the cached uuid is used. For
        // example, uuid "  " with cached "abc" sends "abc".
        val finalUuid = uuid?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: cachedUuid?.trim()
                ?.takeIf { it.isNotEmpty() }
        if (finalUuid == null || finalUuid.isBlank()) {
            return UuidMissing
        }

        val requestBody = mapOf("uuid" to finalUuid)

        val result: UserSerialIdResult = when (val response = apiClient.request(
            ApiEndpoint.ACCOUNT_GET_USER_SERIAL_ID,
            requestBody,
            UserSerialIdDto::class.java
        )) {
            is ApiSuccess -> {
                val userSerialId = (response.data as UserSerialIdDto).userSerialId
                // A successful response without an id is reported as UserSerialIdAbsent, kept
                // apart from a failed request.
                if (userSerialId != null) {
                    UserSerialIdFound(userSerialId)
                } else {
                    UserSerialIdAbsent
                }
            }
            else -> UserSerialIdRequestFailed
        }
        // Only a found id is cached, so a failed or empty lookup leaves the earlier uuid and
        // serial id in place.
        if (result is UserSerialIdFound) {
            PrefsStore.putString("account_uuid", finalUuid)
            PrefsStore.putInt(result.serialId, "account_user_serial_id")
        }
        return result
    }
}
