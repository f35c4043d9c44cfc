/*
 * No-argument action that sends the "stop" command to ForegroundService through
 * ServiceLauncher.sendCommand. When the held context is an Activity, it also finishes that
 * activity and removes its task.
 */
package holmium.fnsync.view;

import android.app.Activity;
import android.content.Context;

import holmium.fnsync.service.ForegroundService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopServiceAction extends Lambda implements Function0 {
    public final Context context;

    public StopServiceAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        boolean running = ForegroundService.running;
        ForegroundService.ServiceLauncher.sendCommand(context, "stop");
        // For a context that is not an Activity, only the command is sent and nothing is closed.
        if (context instanceof Activity) {
            ((Activity) context).finishAndRemoveTask();
        }
        return Unit.INSTANCE;
    }
}
