package f0

import androidx.compose.runtime.ScopeUpdateScope

/** Stand-in for androidx.compose.runtime.RecomposeScopeImpl: the restart block d the app sets runs with a wrapped composer. */
class z1_2(scope: ScopeUpdateScope) {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null

    init {
        scope.updateScope { composer, changed -> d?.invoke(i_2.of(composer), changed) }
    }
}
