package c2

/** Stand-in for androidx.compose.ui.unit.Dp (boxed): l is the value in dp. */
data class f_2(@JvmField val l: Float) {
    companion object {
        @JvmStatic fun a(first: Float, second: Float): Boolean = first == second
    }
}
