package unnamed

/**
 * LoginActivity's sign-in: account/sign_in checks the e-mail and password, the serial id of the
 * uuid it answers is resolved (and cached with the uuid) and becomes the user serial, then the
 * subscription state is stored.
 * An unknown e-mail or an account without serial id is AccountNotFound; a wrong password or a
 * failed request is AccountError.
 */
suspend fun AccountRepository.loadAccount(email: String, password: String): Any {
    val response = apiClient.request(
        ApiEndpoint.ACCOUNT_SIGN_IN,
        mapOf("way" to 3, "email" to email.trim(), "password" to password),
        AccountSignInDto::class.java
    )
    val dto = (response as? ApiSuccess)?.data ?: return AccountError
    val status = dto.status?.trim()?.toIntOrNull()
    if (status != SignInStatus.SUCCESS.code) {
        return if (status == SignInStatus.EMAIL_NOT_FOUND.code) AccountNotFound else AccountError
    }
    val uuid = dto.uuid
    if (uuid.isNullOrBlank()) {
        return AccountError
    }
    if (resolveUserSerialId(uuid) !is UserSerialIdFound) {
        return AccountNotFound
    }
    // From here on the user serial every call carries is the account's (UserSerialManager resolves
    // it from the stored account uuid), so user/info and the syncs answer for the signed-in user.
    UserSerialManager.resolveUserSerialId()
    val account = getAccountAndSubscriptionInfo() as? ForkShareBar ?: return AccountError
    SubscriptionStatus.applyAccountInfo(account.info)
    return AccountSuccess(account.info.h5From == 1)
}
