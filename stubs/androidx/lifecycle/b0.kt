package androidx.lifecycle

import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.verticalScroll
import f0.i_2

/** Stand-in for the R8 merge host b0: the app's Room type converters class (the DAO inlines its conversions), and rememberSaveable, rememberScrollState, verticalScroll. */
class b0 {
    companion object {
        /**
         * Ignores saver and uses rememberSaveable's default one; a null initial value throws here.
         */
        @JvmStatic fun t(inputs: Array<Any?>, saver: Any?, init: Function0<*>, composer: Any?, changed: Int): Any =
            i_2.of(composer).call { rememberSaveable(*inputs) { init.invoke()!! } }

        /** rememberScrollState and Modifier.verticalScroll. */
        @JvmStatic fun u(composer: Any?, changed: Int): q.h3 = q.h3(i_2.of(composer).call { androidx.compose.foundation.rememberScrollState() })
        @JvmStatic fun x(modifier: androidx.compose.ui.Modifier, state: q.h3): q0.f_2 =
            q0.f_2.of(modifier.verticalScroll(state.real))
    }
}
