package f0

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Stand-in for androidx.compose.runtime.EffectsKt: LaunchedEffect (c), DisposableEffect (a), rememberCoroutineScope's scope (g); a is the scope effects get. */
@Suppress("UNCHECKED_CAST")
object v0_2 {
    @JvmField val a = DisposableEffectScope()

    @JvmStatic fun c(key: Any?, block: Function2<*, *, *>, composer: Any?) =
        i_2.of(composer).call { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    @JvmStatic fun a(key: Any?, effect: Function1<*, *>, composer: Any?) =
        i_2.of(composer).call { DisposableEffect(key) { (effect as Function1<Any?, Any?>).invoke(this) as DisposableEffectResult } }

    /** createCompositionCoroutineScope: a scope on the composer's apply context, with its own job. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun g(composer: Any?): CoroutineScope {
        val context = i_2.of(composer).real.applyCoroutineContext
        // No caller context is taken, so unlike the library, none is added to the scope and there
        // is no check that it holds no Job.
        return CoroutineScope(context + Job(context[Job]))
    }
}
