package d0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.graphics.Color
import f0.i_2

/** Stand-in for androidx.compose.material3.TextFieldDefaults: f is outlinedTextFieldColors with the two border colours given. */
class h2_2 {
    companion object {
        @JvmField val a_5 = h2_2()

        @Suppress("DEPRECATION")
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic @JvmName("f")
        fun f(focusedBorderColor: Color, unfocusedBorderColor: Color, composer: Any?, mask: Int): TextFieldColors = i_2.of(composer).call {
            // mask is ignored, so both border colours are always used as given, even when a bit
            // asks for the default.
            TextFieldDefaults.outlinedTextFieldColors(focusedBorderColor = focusedBorderColor, unfocusedBorderColor = unfocusedBorderColor)
        }
    }
}
