package n2;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Stand-in for the obfuscated name of androidx.core.app.NotificationCompat.Builder: n, e, f, i are its notification, title, text and priority, a() build(). */
public class k_2 extends NotificationCompat.Builder {
    public final Notification n = new Notification();
    public CharSequence e;
    public CharSequence f;
    public int i;

    public k_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public Notification a() {
        // Of n only the icon reaches the result; the real Builder builds on its whole
        // notification.
        return setSmallIcon(n.icon).setContentTitle(e).setContentText(f).setPriority(i).build();
    }
}
