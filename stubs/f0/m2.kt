package f0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** Stand-in for androidx.compose.runtime.SkippableUpdater (a value class): real() gives the boxed real one. */
class m2<T>(@JvmField val composer: Any?) {
    fun real(): Any = SkippableUpdater<T>(i_2.unwrap(composer) as Composer)
}
