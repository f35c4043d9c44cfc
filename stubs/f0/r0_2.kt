package f0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.RememberObserver

/** Stand-in for androidx.compose.runtime.DisposableEffectImpl: runs the effect when remembered, disposes its result when forgotten. */
class r0_2(private val effect: Function1<*, *>) : RememberObserver {
    private var result: DisposableEffectResult? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        result = (effect as Function1<Any?, Any?>).invoke(v0_2.a) as DisposableEffectResult
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {}
}
