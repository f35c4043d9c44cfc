/*
 * No-argument action bound to a SafListActivity; each call starts SafRequestingActivity with an
 * explicit intent from that activity, adding no extras or flags.
 */
package holmium.fnsync.view;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;

import app.settings.SafUtils;

// Opens the SAF request activity
public final class OpenSafRequestAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SafListActivity activity;

    @Override
    public final Object invoke() {
        ConcurrentHashMap<String, SafUtils.SafFile> newValue = SafUtils.fileCache;

        Activity host = this.activity;
        // Throws NullPointerException for a null activity before any intent is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "activity");
        Intent intent = new Intent(host, SafRequestingActivity.class);
        host.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }

    public OpenSafRequestAction(SafListActivity activity) {
        super(0);
        this.activity = activity;
    }
}
