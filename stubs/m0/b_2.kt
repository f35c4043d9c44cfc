package m0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import f0.i_2

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt: app blocks wrapped so they get f0 composers and scopes. */
object b_2 {
    /**
     * Tracking is always on here, whereas the real composableLambda takes it as an argument.
     */
    @JvmStatic fun b(composer: Any?, key: Int, block: Any): a_2 = a_2(composableLambda(i_2.unwrap(composer) as Composer, key, true, slot(block)))

    @JvmStatic fun c(key: Int, block: Any, tracked: Boolean): a_2 = a_2(composableLambdaInstance(key, tracked, slot(block)))

    /** An app content slot (a_2 or an app lambda) as the real composable the library calls, with receiver S. */
    @Suppress("UNCHECKED_CAST")
    fun <S> slot3(content: Any): @Composable S.() -> Unit = Functions.`as`(if (content is a_2) content.real else slot(content))

    @Suppress("UNCHECKED_CAST")
    fun slot2(content: Any?): (@Composable () -> Unit)? =
        content?.let { Functions.`as`<@Composable () -> Unit>(if (it is a_2) it.real else slot(it)) }

    /** An app block as the real block of the arity the library casts it to (Kotlin checks a lambda's arity). */
    private fun slot(block: Any): Any = when ((block as? kotlin.jvm.internal.FunctionBase<*>)?.arity
        ?: when (block) { is Function4<*, *, *, *, *> -> 4; is Function3<*, *, *, *> -> 3; else -> 2 }) {
        3 -> Slot3(block)
        4 -> Slot4(block)
        else -> Slot2(block)
    }

    private data class Slot2(val block: Any) : Function2<Any?, Any?, Any?> {
        override fun invoke(c: Any?, changed: Any?): Any? = Functions.`as`<Function2<Any?, Any?, Any?>>(block).invoke(i_2.of(c), changed)
    }

    private data class Slot3(val block: Any) : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(s: Any?, c: Any?, changed: Any?): Any? =
            Functions.`as`<Function3<Any?, Any?, Any?, Any?>>(block).invoke(s, i_2.of(c), changed)
    }

    private data class Slot4(val block: Any) : Function4<Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(s: Any?, i: Any?, c: Any?, changed: Any?): Any? =
            Functions.`as`<Function4<Any?, Any?, Any?, Any?, Any?>>(block).invoke(s, i, i_2.of(c), changed)
    }
}
