package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

public final class SizeTracker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MutableState<Float> dragOffset;
    public final MutableState<Float> sheetHeight;

    public SizeTracker(MutableState<Float> dragOffset, MutableState<Float> sheetHeight) {
        super(1);
        this.dragOffset = dragOffset;
        this.sheetHeight = sheetHeight;
    }

    @Override
    public final Object invoke(Object coordinates) {
        i1.n_2 coordinates_ = (i1.n_2) coordinates;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates_, "coordinates");
        // The height from coordinates_.a() is converted to float before it is stored.
        Float height = (float) c2.k_2.b(coordinates_.a());
        MutableState<Float> offsetState = this.dragOffset;
        offsetState.setValue(height);
        // sheetHeight receives the height just written to dragOffset, so after each call both
        // states hold the same number.
        Float h = ((Number) offsetState.getValue()).floatValue();
        this.sheetHeight.setValue(h);
        return kotlin.Unit.INSTANCE;
    }
}
