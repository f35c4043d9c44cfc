package o2;

/** Stand-in for androidx.core.content.ContextCompat: a its lock, d_2.b startForegroundService. */
public final class a_2 {
    public static final Object a = new Object();

    public static final class d_2 {
        public static void b(android.content.Context context, android.content.Intent intent) {
            androidx.core.content.ContextCompat.startForegroundService(context, intent);
        }
    }
}
