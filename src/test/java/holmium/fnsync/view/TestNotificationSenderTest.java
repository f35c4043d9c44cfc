/*
 * Robolectric test that invokes TestNotificationSender directly on a live settings activity and
 * checks the first notification the shadow manager recorded: its title extra must equal the
 * notification_test string and its channel must be Test.
 */
package holmium.fnsync.view;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TestNotificationSenderTest {
    @Test
    public void postsTheTestNotification() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new TestNotificationSender(activity).invoke();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) throws IndexOutOfBoundsException when nothing was posted.
        Notification n = Shadows.shadowOf(manager).getAllNotifications().get(0);
        // android.title is the key of Notification.EXTRA_TITLE.
        assertEquals(activity.getString(holmium.fnsync.ngp.R.string.notification_test), n.extras.getCharSequence("android.title").toString());
        assertEquals("Test", n.getChannelId());
    }
}
