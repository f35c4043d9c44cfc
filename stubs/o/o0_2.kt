package o

/** Stand-in for androidx.compose.animation.TransitionData: the app uses only its slide. */
class o0_2(fade: Any?, @JvmField val slide: j0_2?, changeSize: Any?, mask: Int)
