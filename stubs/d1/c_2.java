package d1;

/** Stand-in for the R8 merge host d1.c_2: its Lifecycle and Room members (viewModelScope, CoroutinesRoom.createFlow). */
public final class c_2 {
    private c_2() {
    }

    /** ViewModelKt.getViewModelScope. */
    public static kotlinx.coroutines.CoroutineScope S(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
