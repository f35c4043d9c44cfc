package d1

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.dp
import f0.i_2
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope

/** Stand-in for the R8 merge host d1.c_2: its snapshot state, offset, Lifecycle and Room members. */
object c_2 {
    @JvmStatic fun <T> Y(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic fun <T> w(flow: Flow<T>, initial: T, composer: Any?): State<T> = i_2.of(composer).call { flow.collectAsState(initial) }

    @JvmStatic fun <T> g0(value: T, composer: Any?): State<T> = i_2.of(composer).call { rememberUpdatedState(value) }

    @JvmStatic fun S(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /**
     * inTransaction is fixed at false here, whereas Room's createFlow takes it from the caller, so
     * no query runs in a transaction.
     */
    @JvmStatic fun <R> C(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)

    @JvmStatic fun a0(modifier: q0.f_2, y: Float): q0.f_2 = q0.f_2.of(modifier.offset(y = y.dp))
}
