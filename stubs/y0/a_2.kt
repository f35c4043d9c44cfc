package y0

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter: image, packed offset and size; i is the filter quality. */
class a_2(private val image: ImageBitmap, private val srcOffset: Long, private val srcSize: Long) {
    @JvmField var i: Int = 1

    /**
     * Reads i and checks offset and size only when called; BitmapPainter keeps filterQuality
     * changeable.
     */
    fun real(): Painter = BitmapPainter(
        image, IntOffset((srcOffset shr 32).toInt(), srcOffset.toInt()), IntSize((srcSize shr 32).toInt(), srcSize.toInt()),
        when (i) { 0 -> FilterQuality.None; 2 -> FilterQuality.Medium; 3 -> FilterQuality.High; else -> FilterQuality.Low }
    )
}
