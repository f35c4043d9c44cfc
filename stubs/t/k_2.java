package t;

/** Stand-in for androidx.compose.foundation.layout.ColumnKt: columnMeasurePolicy. */
public final class k_2 {
    public static i1.b0 a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, Object composer) {
        return new i1.b0(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment,
                (androidx.compose.runtime.Composer) f0.i_2.unwrap(composer), 0));
    }
}
