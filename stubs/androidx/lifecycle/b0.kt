package androidx.lifecycle

import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import f0.i_2

/** Stand-in for an R8 merge host (Offset, rememberSaveable, ...): the members the app calls. */
open class b0 {
    companion object {
        @JvmStatic @JvmName("h") fun h(x: Float, y: Float): Offset = Offset(x, y)

        @JvmStatic fun t(inputs: Array<Any?>, saver: Any?, init: Function0<*>, composer: Any?, changed: Int): Any =
            i_2.of(composer).call { rememberSaveable(*inputs) { init.invoke()!! } }
    }
}
