/*
 * Hosts the main Compose screen. It keeps two observable states, the most recently probed client
 * and its report function, which are filled by a listener registered on AlivePcs. onResume
 * installs the listener and probes every peer; onPause removes it and clears both states so the
 * screen shows no stale probe results.
 */
package holmium.fnsync.view;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import d1.c_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.settings.AlivePcs;
import app.settings.Client;

public final class MainActivity extends ComponentActivity {
    public static final int initialIndex = 0;

    /**
     * Receives each (client, report function) pair from the AlivePcs probes and stores both in the
     * activity's MutableState fields, which makes the screens that read them recompose.
     */
    private final class PcClientListener extends Lambda implements Function2 {
        @Override
        public final Object invoke(Object clientArg, Object reportArg) {
            Client pcClient = (Client) clientArg;
            Function1 report = (Function1) reportArg;
            MainActivity.this.pcClientState.setValue(pcClient);
            reportState.setValue(report);
            return Unit.INSTANCE;
        }

        PcClientListener() {
            super(2);
        }
    }

    public final MainActivity.PcClientListener pcListener;
    public final MutableState reportState;
    public final MutableState pcClientState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, m0.b_2.c(416801757, new MainActivityContent(this), true));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The static callback is cleared first, so probes that finish while the activity is paused
        // stop writing into it.
        AlivePcs.probeCallback = null;
        reportState.setValue(null);
        pcClientState.setValue(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The listener is installed before probeAll, so results from this round of probes reach
        // the states.
        AlivePcs.probeCallback = pcListener;
        AlivePcs.INSTANCE.probeAll();
    }

    public MainActivity() {
        this.reportState = c_2.Y(null);
        this.pcClientState = c_2.Y(null);
        this.pcListener = new MainActivity.PcClientListener();
    }
}
