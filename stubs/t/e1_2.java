package t;

/** Stand-in for androidx.compose.foundation.layout.RowKt: rowMeasurePolicy. */
public final class e1_2 {
    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, Object composer) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment,
                (androidx.compose.runtime.Composer) f0.i_2.unwrap(composer), 0);
    }
}
