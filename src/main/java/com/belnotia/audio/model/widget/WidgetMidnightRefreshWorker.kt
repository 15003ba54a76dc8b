package com.belnotia.audio.model.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import unnamed.VerseWidget
import unnamed.delayWidget

class WidgetMidnightRefreshWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // 两个小组件都刷新
        VerseWidget(0).delayWidget(applicationContext)
        VerseWidget(1).delayWidget(applicationContext)

        // 计算距离明天 00:01 的延迟时间
        val now = LocalDateTime.now()
        // The next run targets 00:01 tomorrow, so at 23:59:30 the delay is 90 s and at 00:01 today
        // it is a full day.
        val midnight = LocalDateTime.of(LocalDate.now().plusDays(1), LocalTime.of(0, 1))
        // Clamped so setInitialDelay never receives a negative value.
        val delayMillis = Duration.between(now, midnight).toMillis().coerceAtLeast(0)

        // 排队下一次任务
        val request = OneTimeWorkRequestBuilder<WidgetMidnightRefreshWorker>()
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build()

        // Under one unique name with APPEND_OR_REPLACE, this request follows the running one (whose
        // KEEP would drop it), so the chain goes on night after night and never duplicates.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            "widget_midnight_refresh",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            request
        )

        return Result.success()
    }
}
