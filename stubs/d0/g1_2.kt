package d0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.Modifier
import f0.i_2
import m0.b_2

/** Stand-in for androidx.compose.material3.OutlinedTextFieldKt: OutlinedTextField; a set mask bit leaves that parameter at its default. */
object g1_2 {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun a(value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, colors: TextFieldColors?, composer: Any?, changed: Int, changed1: Int, changed2: Int, mask: Int) =
        i_2.of(composer).call {
            fun given(bit: Int) = mask and (1 shl bit) == 0
            // label, leading and trailing icons, supportingText, textStyle, visualTransformation,
            // keyboardOptions, keyboardActions, interactionSource and shape are dropped, so the
            // library defaults always apply.
            OutlinedTextField(
                value, onValueChange as (String) -> Unit, if (given(2)) modifier!! else Modifier, !given(3) || enabled,
                given(4) && readOnly, placeholder = b_2.slot2(placeholder), isError = given(11) && isError,
                singleLine = given(15) && singleLine, maxLines = if (given(16)) maxLines else Int.MAX_VALUE, minLines = if (given(17)) minLines else 1,
                colors = if (given(20)) colors!! else TextFieldDefaults.outlinedTextFieldColors()
            )
        }
}
