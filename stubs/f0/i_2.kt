package f0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Stand-in for androidx.compose.runtime.ComposerImpl: wraps the real composer so that the app's (f0.h_2) casts hold. */
@Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
class i_2 private constructor(@JvmField val real: Composer) : h_2, Composer by real {
    /**
     * L is read from inserting when wrapping and is refreshed only by y, unlike ComposerImpl,
     * whose inserting flag follows the composer as it changes.
     */
    @JvmField var L: Boolean = real.inserting
    @JvmField var x: Boolean = false
    @JvmField val a_5: d_2 = d_2(real.applier)

    override fun y() {
        real.startReusableNode()
        L = real.inserting
    }

    fun d0(): Any? = g()
    fun L0(value: Any?) = real.updateRememberedValue(value)
    fun T(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceableGroup()
    fun W(): z1_2? = real.endRestartGroup()?.let { z1_2(it) }
    fun c(value: Boolean): Boolean = real.changed(value)
    fun x0() = real.startDefaults()
    fun a0(): Boolean = real.defaultsInvalid
    fun U() = real.endDefaults()

    /** Runs a composable block on this composer, for stand-ins that hand on to composable library functions. */
    @Suppress("UNCHECKED_CAST")
    fun <T> call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(real, 0)

    companion object {
        /** The app's view of a composer the library hands over (wrapped once). */
        @JvmStatic fun of(composer: Any?): i_2 = composer as? i_2 ?: i_2(composer as Composer)

        /** The real composer behind an app composer, for calls into the library. */
        @JvmStatic fun unwrap(composer: Any?): Any? = if (composer is i_2) composer.real else composer
    }
}
