package holmium.fnsync.view;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;

import app.settings.SafUtils;

// Opens the SAF request activity
public final class OpenSafRequestAction extends d7.i_2 implements c7.a_2 {
    public final SafListActivity activity;

    @Override
    public final Object A() {
        ConcurrentHashMap<String, SafUtils.SafFile> newValue = SafUtils.fileCache;

        Activity host = this.activity;
        d7.h_2.e(host, "activity");
        // Each call starts a new SafRequestingActivity from the list activity. The intent carries
        // no extras.
        Intent intent = new Intent(host, SafRequestingActivity.class);
        host.startActivity(intent);
        return s6.k_2.a;
    }

    public OpenSafRequestAction(SafListActivity activity) {
        super(0);
        this.activity = activity;
    }
}
