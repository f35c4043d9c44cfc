package q0

import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.ui.Modifier: a real Modifier under the app's type; a_2.l is Modifier.Companion. */
interface f_2 : Modifier {
    fun a0(other: f_2): f_2 = of(then(other))

    class a_2 private constructor() : f_2, Modifier by Modifier {
        companion object {
            /**
             * Not Modifier itself, so another modifier's then(l) chains it rather than skipping
             * it.
             */
            @JvmField val l = a_2()
        }
    }

    /** A real Modifier under the app's type; the modifier stand-ins that the app constructs extend it. */
    open class Wrap(val real: Modifier) : f_2, Modifier by real

    companion object {
        @JvmStatic fun of(modifier: Modifier): f_2 = modifier as? f_2 ?: Wrap(modifier)
    }
}
