package holmium.fnsync.view;

public final class SizeTracker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final f0.k1_2<Float> widthState;
    public final f0.k1_2<Float> heightState;

    public SizeTracker(f0.k1_2<Float> widthState, f0.k1_2<Float> heightState) {
        super(1);
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object coordinates) {
        i1.n_2 coordinates_ = (i1.n_2) coordinates;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates_, "coordinates");
        // The width from coordinates_.a() is converted to float before it is stored.
        Float newWidth = (float) c2.k_2.b(coordinates_.a());
        f0.k1_2<Float> mutableState = this.widthState;
        mutableState.setValue(newWidth);
        // heightState receives the width just written to widthState, so after each call both
        // states hold the same number.
        Float h = ((Number) mutableState.getValue()).floatValue();
        this.heightState.setValue(h);
        return kotlin.Unit.INSTANCE;
    }
}
