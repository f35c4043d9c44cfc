package d0

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Stand-in for androidx.compose.material3.ColorScheme: a primary, q onSurface, s onSurfaceVariant. */
class b0(@JvmField val real: ColorScheme) {
    @JvmName("a") fun a(): Color = real.primary
    @JvmName("q") fun q(): Color = real.onSurface
    @JvmName("s") fun s(): Color = real.onSurfaceVariant
}
