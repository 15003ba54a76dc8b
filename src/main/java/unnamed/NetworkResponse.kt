package unnamed

/** Outcome of an account request as handed to the subscription state. */
sealed class NetworkResponse {
    class Success(@JvmField val data: Any?) : NetworkResponse()
}
