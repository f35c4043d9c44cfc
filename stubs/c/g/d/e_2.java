// Stand-in for androidx.core's NotificationCompat.Action (a: its icon).
package c.g.d;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public class e_2 extends NotificationCompat.Action {
    public final IconCompat a;

    public e_2(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
        a = getIconCompat();
    }
}
