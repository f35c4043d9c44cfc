package m0

import f0.i_2

/** Stand-in for androidx.compose.runtime.internal.ComposableLambda: the real one, always called with the real composer. */
@Suppress("UNCHECKED_CAST")
class a_2(@JvmField val real: Any) : Function2<Any?, Any?, Unit>, Function3<Any?, Any?, Any?, Unit>, Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        Functions.`as`<Function2<Any?, Any?, Any?>>(real).invoke(i_2.unwrap(p1), p2)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        Functions.`as`<Function3<Any?, Any?, Any?, Any?>>(real).invoke(if (p1 is f0.m2<*>) p1.real() else p1, i_2.unwrap(p2), p3)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        Functions.`as`<Function4<Any?, Any?, Any?, Any?, Any?>>(real).invoke(p1, p2, i_2.unwrap(p3), p4)
    }

    /**
     * Wrappers of one real lambda are equal here, unlike ComposableLambda instances, which compare
     * by identity.
     */
    override fun equals(other: Any?) = other is a_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
