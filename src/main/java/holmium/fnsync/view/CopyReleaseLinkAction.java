/*
 * No-argument action that hides a visibility flag, copies a fixed release-page address to the
 * clipboard through AppGlobals and shows a short "copied" toast.
 */
package holmium.fnsync.view;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import holmium.fnsync.AppGlobals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyReleaseLinkAction extends Lambda implements Function0 {
    public final Context context;
    public final MutableState<Boolean> visibleState;

    public CopyReleaseLinkAction(Context context, MutableState<Boolean> visibleState) {
        super(0);
        this.context = context;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared before the copy and the toast, so it is already false even if a
        // later step throws.
        this.visibleState.setValue(Boolean.FALSE);
        AppGlobals.copyToClipboard("https://repo.example/maker/app/releases");
        Toast.makeText(this.context, holmium.fnsync.ngp.R.string.copied, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
