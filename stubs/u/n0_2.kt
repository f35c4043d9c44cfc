package u

/** Stand-in for androidx.compose.foundation.lazy.LazyListScope$items$1: m is the default contentType, always null. */
class n0_2 private constructor() : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField val m = n0_2()
    }
}
