package unnamed

/** Outcome of one backend call: [ApiSuccess], [ApiError], [ApiException] or [Failure]. */
abstract class OperationResult<out T> : ApiResult()
