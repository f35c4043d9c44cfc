/*
 * Serves as a disposable effect body. On invoke it checks the current intent once, then registers
 * the same Consumer with addOnNewIntentListener. The returned DisposableEffectResult removes that
 * listener on dispose.
 */
package holmium.fnsync.view

import android.content.Intent
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.core.util.Consumer

/**
 * Effect of the main content: sets ready when MainActivity is opened with the action "scan" (the notification's
 * scan_qr_code), now or by a later intent, so the main screen starts the QR scanner.
 */
class MainDisposableEffect(private val activity: MainActivity, private val ready: MutableState<Boolean>) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val listener = Consumer<Intent> { if (it.action == "scan") ready.value = true }
        // The launching intent is checked right away because a listener added afterwards only sees
        // intents that arrive later.
        listener.accept(activity.intent)
        activity.addOnNewIntentListener(listener)
        return object : DisposableEffectResult {
            override fun dispose() = activity.removeOnNewIntentListener(listener)
        }
    }
}
