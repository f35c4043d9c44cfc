package i1

import androidx.compose.ui.layout.ContentScale

/** Stand-in for androidx.compose.ui.layout.ContentScale; its Companion a_2 holds Fit as a. */
class f_2(@JvmField val real: ContentScale) : ContentScale by real {
    object a_2 {
        @JvmField val a = f_2(ContentScale.Fit)
    }
}
