package d1;

/** Stand-in for the R8 merge host d1.c_2: its Lifecycle and Room members (viewModelScope, CoroutinesRoom.createFlow). */
public final class c_2 {
    private c_2() {
    }

    /** ViewModelKt.getViewModelScope. */
    public static kotlinx.coroutines.CoroutineScope S(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** CoroutinesRoom.createFlow(db, false, tables, callable). */
    public static <R> kotlinx.coroutines.flow.Flow<R> C(androidx.room.RoomDatabase db, String[] tableNames, java.util.concurrent.Callable<R> callable) {
        return androidx.room.CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }
}
