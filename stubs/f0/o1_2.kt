package f0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState: the real state under the app's state types. */
class o1_2<T>(@JvmField val real: MutableState<T>) : MutableState<T> by real {
    companion object {
        /** A read-only real State seen as a MutableState (its setValue is never called). */
        @JvmStatic fun <T> of(state: State<T>): o1_2<T> = o1_2(object : MutableState<T> {
            override var value: T
                get() = state.value
                set(_) = throw UnsupportedOperationException()
            override fun component1() = value
            override fun component2(): (T) -> Unit = { throw UnsupportedOperationException() }
        })
    }
}
