package o0

import androidx.compose.runtime.mutableStateMapOf

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap: the real map; n is its key set. */
class w_2<K, V> private constructor(private val real: MutableMap<K, V>) : MutableMap<K, V> by real {
    constructor() : this(mutableStateMapOf())

    @JvmField val n: q_2<K> = q_2(real.keys)
}
