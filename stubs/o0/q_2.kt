package o0

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotMapKeySet: the real key set. */
class q_2<K>(real: MutableSet<K>) : MutableSet<K> by real
