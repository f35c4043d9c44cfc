package z0

/** Stand-in for androidx.compose.ui.graphics.vector.VectorKt: a is DefaultFillType (NonZero). */
object n_2 {
    @JvmField val a: Int = 0
}
