package o

import androidx.compose.animation.AnimatedVisibilityScope

/** Stand-in for androidx.compose.animation.AnimatedVisibilityScope: the real scope. */
@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
class d_2(real: AnimatedVisibilityScope) : AnimatedVisibilityScope by real
