package unnamed

/** Outcome of one backend call: [ApiSuccess], [ApiError], [ApiException] or [Failure]. */
abstract class OperationResult<out T> : ApiResult()

/** The server answered code 0; [data] is the parsed "data" member. */
class ApiSuccess<out T>(@JvmField val data: T) : OperationResult<T>() {
    val value: T get() = data

    override fun equals(other: Any?): Boolean = other is ApiSuccess<*> && other.data == data
    override fun hashCode(): Int = data?.hashCode() ?: 0
    override fun toString(): String = "ApiSuccess(data=$data)"
}

/** The server answered with a non-zero code and its message. */
class ApiError(@JvmField val code: Int, @JvmField val message: String?) : OperationResult<Nothing>() {
    override fun equals(other: Any?): Boolean = other is ApiError && other.code == code && other.message == message
    override fun hashCode(): Int = code * 31 + (message?.hashCode() ?: 0)
    override fun toString(): String = "ApiError(code=$code, message=$message)"
}

/** The call could not reach the server or read its answer. */
class ApiException(@JvmField val throwable: Throwable) : OperationResult<Nothing>() {
    override fun toString(): String = "ApiException(throwable=$throwable)"
}
