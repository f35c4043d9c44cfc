package a

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

/** Stand-in for rememberLauncherForActivityResult's DisposableEffect: registers the contract under key, unregisters on dispose. */
@Suppress("UNCHECKED_CAST")
class d_2(private val holder: a_2<Any?>, private val registry: ActivityResultRegistry, private val key: String,
    private val contract: ActivityResultContract<*, *>, private val onResult: State<*>) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        holder.launcher = registry.register(key, contract as ActivityResultContract<Any?, Any?>) {
            (onResult.value as Function1<Any?, Any?>).invoke(it)
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                holder.launcher?.unregister()
            }
        }
    }
}
