package t;

import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.LayoutWeightImpl (RowScope/ColumnScope weight(1f, fill)): a real Modifier under the app's type. */
public final class r0_2 extends q0.f_2.Wrap {
    /**
     * Weight is fixed at 1f; the library's modifier takes any positive weight.
     */
    public r0_2(boolean fill) {
        super(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, fill));
    }
}
