package unnamed

/** The server answered code 0; [data] is the parsed "data" member. */
class ApiSuccess<out T>(@JvmField val data: T) : OperationResult<T>() {
    val value: T get() = data

    override fun equals(other: Any?): Boolean = other is ApiSuccess<*> && other.data == data
    override fun hashCode(): Int = data?.hashCode() ?: 0
    override fun toString(): String = "ApiSuccess(data=$data)"
}
