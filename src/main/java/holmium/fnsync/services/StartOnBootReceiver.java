package holmium.fnsync.services;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import holmium.fnsync.CurrentApp;

import o2.a_2;

public final class StartOnBootReceiver extends BroadcastReceiver {

    @Override
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    public void onReceive(Context context, Intent intent) {
        Log.e("StartOnBootReceiver", "HERE");
        // Every broadcast delivered here starts ForegroundService, whatever its action, using the
        // application context from CurrentApp.
        final Context appContext = CurrentApp.Accessor.requireInstance();
        a_2.d_2.b(appContext, new Intent(appContext, ForegroundService.class));
    }

}
