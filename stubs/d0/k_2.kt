package d0

import androidx.compose.material3.AlertDialog
import androidx.compose.ui.Modifier
import f0.i_2
import m0.b_2

/** Stand-in for androidx.compose.material3.AndroidAlertDialog_androidKt: AlertDialog with its slots; the style parameters stay default. */
object k_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: Any?, changed: Int, changed1: Int, mask: Int) = i_2.of(composer).call {
        // Unlike the library, properties and mask are ignored, and a null modifier becomes
        // Modifier.
        AlertDialog(onDismissRequest as () -> Unit, b_2.slot2(confirmButton)!!, modifier ?: Modifier, b_2.slot2(dismissButton), b_2.slot2(icon),
            b_2.slot2(title), b_2.slot2(text))
    }
}
