package d0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import f0.i_2

/** Stand-in for androidx.compose.material3.TextKt: Text (with minLines); a set mask bit leaves that parameter at its default. */
object d3_2 {
    @JvmStatic @JvmName("b")
    fun b(text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: GenericFontFamily?,
        letterSpacing: TextUnit, textDecoration: Any?, textAlign: b2.h_2?, lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Any?, changed: Int, changed1: Int, mask: Int) =
        i_2.of(composer).call {
            fun given(bit: Int) = mask and (1 shl bit) == 0
            // fontStyle, textDecoration and onTextLayout are never passed, so they have no effect
            // here, unlike the library Text, which applies them.
            Text(
                text,
                if (given(1)) modifier!! else Modifier,
                if (given(2)) color else Color.Unspecified,
                if (given(3)) fontSize else TextUnit.Unspecified,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = if (given(7)) letterSpacing else TextUnit.Unspecified,
                textAlign = textAlign?.let { TextAlign.values()[it.a - 1] },
                lineHeight = if (given(10)) lineHeight else TextUnit.Unspecified,
                overflow = if (given(11)) overflow else TextOverflow.Clip,
                softWrap = !given(12) || softWrap,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                style = if (given(16)) style!! else LocalTextStyle.current
            )
        }
}
