package q0

import androidx.compose.ui.Alignment

/** Stand-in for androidx.compose.ui.BiasAlignment (with its Horizontal a_2 and Vertical b_3): real alignments under the app's types. */
class b_2(real: Alignment) : Alignment by real {
    class a_2(real: Alignment.Horizontal) : Alignment.Horizontal by real
    class b_3(real: Alignment.Vertical) : Alignment.Vertical by real
}
