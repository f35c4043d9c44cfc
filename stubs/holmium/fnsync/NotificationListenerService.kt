// Temporary stand-in for the app's notification listener until issue 8 brings it in (delete then): the service's stop calls shutdown().
package holmium.fnsync

class NotificationListenerService : android.service.notification.NotificationListenerService() {
    companion object {
        fun shutdown() {}
    }
}
