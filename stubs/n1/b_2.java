package n1;

/** Stand-in for androidx.compose.ui.res.PainterResources_androidKt: painterResource. */
public final class b_2 {
    public static y0.b_2 a(int id, Object composer) {
        return new y0.b_2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id,
                (androidx.compose.runtime.Composer) f0.i_2.unwrap(composer), 0));
    }
}
