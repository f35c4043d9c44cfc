package androidx.compose.ui.platform

/** Stand-in for androidx.compose.ui.platform.ViewConfiguration under its obfuscated name: the real one. */
class m2(@JvmField val real: ViewConfiguration) : ViewConfiguration by real
