/*
 * Ties a lazy list's scrolling to an offset state: in a, the value from u0.c_2.d(source) is routed
 * through toOffset unless the offset is already at or below 0 and the list can still scroll
 * backward, in which case u0.c_2.b is returned. The other three callbacks ignore their arguments
 * and return fixed values built from u0.c_2.b or c2.p_2.b.
 */
package holmium.fnsync.view;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.OffsetKt;

public final class FlingScrollConnection implements e1.a_2 {
    public final LazyListState scrollState;
    public final kotlin.jvm.functions.Function1<Float, Float> toOffset;
    public final MutableState<Float> offsetState;

    public FlingScrollConnection(LazyListState scrollState,
                          kotlin.jvm.functions.Function1<? super Float, Float> toOffsetFunc,
                          MutableState<Float> offsetState) {
        this.scrollState = scrollState;
        this.toOffset = (kotlin.jvm.functions.Function1<Float, Float>) toOffsetFunc;
        this.offsetState = offsetState;
    }

    @Override
    public final long a(long source, int source_) {
        // Leaves the scroll to the list while the header is collapsed
        if (MainActivityContent.readFloat(this.offsetState) <= 0.0f && this.scrollState.getCanScrollBackward()) {
            int stability = u0.c_2.e;
            return u0.c_2.b;
        }
        float dy = u0.c_2.d(source);
        // Whatever toOffset returns becomes the y of the result, with x fixed at 0, so the caller
        // receives exactly the amount toOffset reports.
        return OffsetKt.Offset(0.0F, ((Number) this.toOffset.invoke(dy)).floatValue());
    }

    @Override
    public final long c(int source, long consumed, long available) {
        return u0.c_2.b;
    }

    /**
     * Never suspends and ignores both arguments; each call wraps c2.p_2.b in a new c2.p_2.
     */
    @Override
    public final Object b(long consumed, long available, kotlin.coroutines.Continuation continuationVar) {
        long zero = c2.p_2.b;
        return new c2.p_2(zero);
    }

    @Override
    public final Object e(long available, kotlin.coroutines.Continuation continuationVar) {
        long zero = c2.p_2.b;
        return new c2.p_2(zero);
    }
}
