package d1

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import f0.i_2
import f0.o1_2
import kotlinx.coroutines.flow.Flow

/** Stand-in for an R8 merge host (snapshot state, TextUnit, foundation offset): the members the app calls. */
object c_2 {
    @JvmStatic fun <T> Y(value: T): o1_2<T> = o1_2(mutableStateOf(value))

    @JvmStatic fun <T> w(flow: Flow<T>, initial: T, composer: Any?): o1_2<T> = o1_2.of(i_2.of(composer).call { flow.collectAsState(initial) })

    @JvmStatic fun <T> g0(value: T, composer: Any?): o1_2<T> = o1_2.of(i_2.of(composer).call { rememberUpdatedState(value) })

    @JvmStatic @JvmName("O") fun O(value: Int): TextUnit = value.sp

    @JvmStatic fun a0(modifier: q0.f_2, y: Float): q0.f_2 = q0.f_2.of(modifier.offset(y = y.dp))
}
