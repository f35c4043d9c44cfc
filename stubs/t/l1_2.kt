package t

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import q0.f_2

/** Stand-in for androidx.compose.foundation.layout.SizeKt: the size modifiers the app uses; b is fillMaxHeight. */
object l1_2 {
    @JvmField val b: f_2 = f_2.of(Modifier.fillMaxHeight())

    /**
     * No receiver: starts from the empty Modifier, unlike the library's fillMaxSize, which extends
     * its receiver.
     */
    @JvmStatic fun e(): f_2 = f_2.of(Modifier.fillMaxSize())
    @JvmStatic fun f(modifier: Modifier): f_2 = f_2.of(modifier.fillMaxWidth())
    @JvmStatic fun g(modifier: Modifier, height: Float): f_2 = f_2.of(modifier.height(height.dp))
    @JvmStatic fun h(modifier: Modifier, size: Float): f_2 = f_2.of(modifier.size(size.dp))
    @JvmStatic fun j(modifier: Modifier, width: Float): f_2 = f_2.of(modifier.width(width.dp))
    @JvmStatic fun k(modifier: Modifier): f_2 = f_2.of(modifier.wrapContentHeight())
}
