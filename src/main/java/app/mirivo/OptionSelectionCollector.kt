package app.mirivo

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Binds collected flow values to current list selection state and value text (single-select or multi-select).
 */
internal class OptionSelectionCollector<T>(
    private val optionValues: List<T>,
    private val textState: MutableState<String>,
    private val optionTexts: List<String>,
    private val flags: List<MutableState<Boolean>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A collection means multi-select. For example, with values [a, b, c], texts [A, B, C] and
        // an emitted {c, a}, flags become [true, false, true] and the text is "A, C".
        if (value is Collection<*>) {
            for (i in optionValues.withIndex()) {
                // Writes only on change, so unchanged flags trigger no recomposition.
                if (flags[i.index].value != value.contains(i.value))
                    flags[i.index].value = value.contains(i.value)
            }
            // Advances alongside the filter, pairing each text with the value at the same
            // position.
            var index = 0
            textState.value = optionTexts.filter {
                value.contains(optionValues[index++])
            }.joinToString(", ")
        } else {
            // An unknown value gives index -1. Then every flag is cleared and the text is empty.
            val index = optionValues.indexOf(value).takeIf { it >= 0 } ?: -1
            flags.forEachIndexed { i, flag -> if (flag.value != (i == index)) flag.value = i == index }
            textState.value = optionTexts.getOrNull(index) ?: ""
        }
    }
}
