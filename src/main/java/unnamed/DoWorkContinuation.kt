/*
 * Two CoroutineWorker extensions: one always throws IllegalStateException through error, the other
 * simply returns the worker's doWork result.
 */
package unnamed

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker

/** 前台信息的默认实现：未实现，直接抛出 IllegalStateException */
suspend fun CoroutineWorker.foregroundInfoNotImplemented() {
    error("Not implemented")
}

/** 执行 [CoroutineWorker.doWork] 并返回其结果 */
suspend fun CoroutineWorker.doWorkContinuation(): ListenableWorker.Result = doWork()
