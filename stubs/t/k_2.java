package t;

/** Stand-in for androidx.compose.foundation.layout.ColumnKt: columnMeasurePolicy. */
public final class k_2 {
    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, Object composer) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment,
                (androidx.compose.runtime.Composer) f0.i_2.unwrap(composer), 0);
    }
}
