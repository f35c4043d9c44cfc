package p2;

/** Stand-in for androidx.core.content.res.ResourcesCompat: a its TypedValue cache, a_2.a getDrawable. */
public final class f_2 {
    public static final ThreadLocal<android.util.TypedValue> a = new ThreadLocal<>();

    public static final class a_2 {
        public static android.graphics.drawable.Drawable a(android.content.res.Resources resources, int id,
                android.content.res.Resources.Theme theme) {
            return androidx.core.content.res.ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
