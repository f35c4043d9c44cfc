/*
 * Posts one test notification with a title and fixed sample text. On Android 8.0 and later it
 * first registers the channel that the builder names.
 */
package holmium.fnsync.view

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import holmium.fnsync.ngp.R

private class TestNotificationSender(val activity: SettingActivity) : () -> Unit {

    override fun invoke() {

        val context: Context = activity
        val manager: NotificationManager
                = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26, so older devices skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("Test", "TestChannel", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "TestChannel"
            manager.createNotificationChannel(channel)
        }

        // The id "Test" must match the channel created above.
        val builder = n2.k_2(context, "Test")
        builder.n.icon = R.drawable.ic_stat_icon
        builder.e = n2.k_2.b(context.getString(R.string.notification_test))
        builder.f = n2.k_2.b(
                context.getString(
                        R.string.notification_test_content) + "\n" + "123123" + "\n" + "13800138000")
        builder.i = 0

        // The id comes from g7.c_2.l.b(), and notify replaces any shown notification with the same
        // id.
        manager.notify(g7.c_2.l.b(), builder.a())
    }

}
