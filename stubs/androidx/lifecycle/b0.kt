package androidx.lifecycle

import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import f0.i_2

/** Stand-in for the R8 merge host b0: the app's Room type converters class (the DAO inlines its conversions), and Offset, rememberSaveable. */
class b0 {
    companion object {
        @JvmStatic @JvmName("h") fun h(x: Float, y: Float): Offset = Offset(x, y)

        @JvmStatic fun t(inputs: Array<Any?>, saver: Any?, init: Function0<*>, composer: Any?, changed: Int): Any =
            i_2.of(composer).call { rememberSaveable(*inputs) { init.invoke()!! } }
    }
}
