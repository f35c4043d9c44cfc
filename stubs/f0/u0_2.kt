package f0

import androidx.compose.runtime.Composable

/** Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal: a local read through its composable getter. */
class u0_2(private val current: @Composable () -> Any?) : z2_2(null, { it }) {
    override fun read(composer: androidx.compose.runtime.Composer): Any? = i_2.of(composer).call(current)
}
