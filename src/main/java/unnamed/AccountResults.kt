package unnamed

// Results of the account calls in AccountRepository, UserSerialManager, MultiTypeFactory,
// AppRepository and LoginActivity. Objects stand for answers without data.

/** Account and subscription info was fetched. */
data class ForkShareBar(val info: AccountInfo)

/** The account info request failed. */
object AccountInfoUnavailable

/** E-mail or password was empty; no request was sent. */
object PostInvalidAccount

/** Sign-in codes of account/sign_in (status and error_type). */
enum class SignInStatus(val code: Int) {
    SUCCESS(1),
    WRONG_PASSWORD(2),
    EMAIL_NOT_FOUND(3)
}

/** Sign-in succeeded; errorType is the server's error_type as sent. */
data class Grid5x4Content(val errorType: Int?)

/** Sign-in was refused with a known status. */
data class SignInFailed(val status: SignInStatus)

/** Sign-in failed without a known status (request failed or unknown code). */
object SignInError

/** No uuid was given or cached; no request was sent. */
object UuidMissing

/** Result of account/get_user_serial_id. */
sealed class UserSerialIdResult

data class UserSerialIdFound(val serialId: Int) : UserSerialIdResult()

/** The server answered without a serial id. */
object UserSerialIdAbsent : UserSerialIdResult()

object UserSerialIdRequestFailed : UserSerialIdResult()

/** UserSerialManager: serial id stored. */
object SuccessState

/** UserSerialManager: the request failed. */
object FailState

/** UserSerialManager: the server answered a null serial id. */
object NullBoundary

/** Result of AppRepository.logout(). */
sealed class LogoutResult {
    /** No account stored, nothing to log out. */
    object NotNeeded : LogoutResult()
    object Success : LogoutResult()
    object Failed : LogoutResult()
}

/** Serial fetch results of AccountFetcher.fetchSerial. */
data class SerialFound(val serialId: Int)

/** The server knows no serial id for the uuid. */
object SerialMissing

/** The server answered with an error code. */
object SerialError

/** The server could not be reached or its answer not read. */
object SerialUnreachable

/** Subscription fetch result of AccountFetcher.fetchSubscription. */
data class SubscriptionFound(val info: SubscriptionInfo)

/** MultiTypeFactory.resolveAccount results. */
object NoSerial

object FetchFailed

data class AccountReady(val subscribed: Boolean)

/** LoginActivity's account load results. */
data class AccountSuccess(val fromH5: Boolean)

object AccountNotFound

object AccountError
