package j6;

import android.content.Context;
import android.content.Intent;

/** Stand-in for com.journeyapps.barcodescanner.ScanContract, with the app's options and result types. */
public final class q_2 extends androidx.activity.result.contract.ActivityResultContract<s_2, r_2> {
    private final com.journeyapps.barcodescanner.ScanContract real = new com.journeyapps.barcodescanner.ScanContract();

    @Override
    public Intent createIntent(Context context, s_2 input) {
        return real.createIntent(context, input.real());
    }

    @Override
    public r_2 parseResult(int resultCode, Intent intent) {
        // Of ScanIntentResult, only the scanned contents reach the app; r_2 keeps nothing else.
        return new r_2(real.parseResult(resultCode, intent));
    }
}
