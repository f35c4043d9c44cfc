/*
 * Starts ForegroundService from the application context when a broadcast arrives, unless the
 * service's static running flag is already set. On API 26 and later it uses the foreground-start
 * path, and below that plain startService. The intent's action is never checked, so every
 * broadcast delivered here does the same thing.
 */
package holmium.fnsync.service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import holmium.fnsync.CurrentApp;

import o2.a_2;

public final class StartOnBootReceiver extends BroadcastReceiver {

    @Override
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    public final void onReceive(Context context, Intent intent) {
        Log.e("StartOnBootReceiver", "HERE");
        // The intent is built and sent with the application-level context from CurrentApp, not
        // with the receiver context that is passed in.
        Context appContext = CurrentApp.Accessor.requireInstance();
        // The running flag skips a second start request while the service is already up.
        if (!ForegroundService.running) {
            Intent serviceIntent = new Intent(appContext, ForegroundService.class);
            // foreground services must be started through startForegroundService on API 26+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                a_2.d_2.b(appContext, serviceIntent);
            } else {
                appContext.startService(serviceIntent);
            }
        }
    }
}
