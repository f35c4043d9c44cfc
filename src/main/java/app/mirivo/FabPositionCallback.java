/*
 * Takes a layout coordinates object and stores in fabHeight a new c2.f_2 built from the
 * coordinates' a(), density.D0 and margin. PcListContent's FabGap reads that same state back when
 * it draws.
 */
package app.mirivo;

import androidx.compose.runtime.MutableState;

/**
 * Keeps the floating button's height plus its bottom margin, in dp, in fabHeight.
 */
public final class FabPositionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final c2.d_2 density;
    public final MutableState<c2.f_2> fabHeight;
    public final float margin;

    public FabPositionCallback(c2.d_2 density, MutableState fabHeight, float margin) {
        super(1);
        this.density = density;
        this.fabHeight = fabHeight;
        this.margin = margin;
    }

    @Override
    public final Object invoke(Object coordinates) {
        int height = c2.k_2.b(((i1.n_2) coordinates).a());
        // Each call replaces the state value, so FabGap always draws with the latest value plus
        // margin.
        fabHeight.setValue(new c2.f_2(density.D0(height) + margin));
        return kotlin.Unit.INSTANCE;
    }
}
