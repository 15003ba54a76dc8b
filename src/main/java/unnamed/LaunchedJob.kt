package unnamed

import kotlinx.coroutines.Job

/** A launched coroutine's job: the Job itself, also kept as [job] for the callers that unwrap it. */
class LaunchedJob(@JvmField val job: Job) : Job by job
