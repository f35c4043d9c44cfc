package e1;

/** Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection, in the app's order (offsets, velocities packed). */
public interface a_2 {
    long a(long available, int source);

    long c(int source, long consumed, long available);

    Object b(long consumed, long available, kotlin.coroutines.Continuation continuation);

    Object e(long available, kotlin.coroutines.Continuation continuation);
}
