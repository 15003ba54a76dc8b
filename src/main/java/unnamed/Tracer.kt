package unnamed

/** Writes Glance's async trace sections through androidx.tracing. */
object Tracer {
    @JvmStatic
    fun log(sectionName: String, cookie: Int) {
        androidx.tracing.Trace.beginAsyncSection(sectionName, cookie)
    }
}
