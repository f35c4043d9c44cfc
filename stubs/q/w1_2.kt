package q

import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import f0.i_2

/** Stand-in for androidx.compose.foundation.ImageKt: Image of a painter (also as the y0.a_2 stand-in); null alignment or scale keep their defaults, as does
 *  the alpha when the mask marks it defaulted (bit 5). */
object w1_2 {
    @JvmStatic fun a(painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: Any?, composer: Any?, changed: Int, mask: Int) = i_2.of(composer).call {
        // The color filter is never passed on, so a caller's tint is lost, unlike the real Image,
        // which applies it.
        Image(painter, description, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (mask and 32 != 0) DefaultAlpha else alpha)
    }

    @JvmStatic fun a(painter: y0.a_2, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: Any?, composer: Any?, changed: Int, mask: Int) =
        a(painter.real(), description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)
}
