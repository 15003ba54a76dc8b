/*
 * Suspend function object of collector and value; each invocation emits exactly one value, the
 * result of source.process.
 */
package unnamed

// 将每个值交给 source 处理后发送给 collector
class CoroutineLambda(val source: RecomposerFrameJob) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(source.process(value))
    }
}
