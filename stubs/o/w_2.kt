package o

/** Stand-in for slideOutVertically's default targetOffsetY: m gives -height / 2. */
class w_2 private constructor() : Function1<Int, Int> {
    override fun invoke(height: Int): Int = -height / 2

    companion object {
        @JvmField val m = w_2()
    }
}
