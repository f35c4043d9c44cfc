package n1;

/** Stand-in for androidx.compose.ui.res.PainterResources_androidKt: painterResource. */
public final class b_2 {
    public static androidx.compose.ui.graphics.painter.Painter a(int id, Object composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id,
                (androidx.compose.runtime.Composer) f0.i_2.unwrap(composer), 0);
    }
}
