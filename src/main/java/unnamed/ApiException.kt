package unnamed

/** The call could not reach the server or read its answer. */
class ApiException(@JvmField val throwable: Throwable) : OperationResult<Nothing>() {
    override fun toString(): String = "ApiException(throwable=$throwable)"
}
