package t;

/** Stand-in for androidx.compose.foundation.layout.BoxKt: rememberBoxMeasurePolicy. */
public final class g_2 {
    public static androidx.compose.ui.layout.MeasurePolicy c(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints, Object composer) {
        return androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints,
                (androidx.compose.runtime.Composer) f0.i_2.unwrap(composer), 0);
    }
}
