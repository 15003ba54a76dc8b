package unnamed

/** The server answered with a non-zero code and its message. */
class ApiError(@JvmField val code: Int, @JvmField val message: String?) : OperationResult<Nothing>() {
    override fun equals(other: Any?): Boolean = other is ApiError && other.code == code && other.message == message
    override fun hashCode(): Int = code * 31 + (message?.hashCode() ?: 0)
    override fun toString(): String = "ApiError(code=$code, message=$message)"
}
