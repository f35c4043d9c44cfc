package a;

/** Stand-in for androidx.activity.compose.ComponentActivityKt: setContent. */
public final class h_2 {
    @SuppressWarnings("unchecked")
    public static void a(androidx.activity.ComponentActivity activity, Object content) {
        androidx.activity.compose.ComponentActivityKt.setContent(activity, null,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) content);
    }
}
