package u

/** Stand-in for androidx.compose.foundation.lazy.LazyListScope$items$1: m is the default contentType, always null. */
class n0_2 private constructor() : d7.i_2<Any?>(1), c7.l_2<Any?, Any?> {
    override fun V(p1: Any?): Any? = null

    companion object {
        @JvmField val m = n0_2()
    }
}
