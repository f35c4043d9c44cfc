// Stand-in for androidx.core's NotificationCompatJellybean (a: getBundleForAction).
package c.g.d;

import android.os.Bundle;

public final class f_2 {
    public static Bundle a(e_2 action) {
        Bundle bundle = new Bundle();
        bundle.putInt("icon", action.icon);
        bundle.putCharSequence("title", action.title);
        bundle.putParcelable("actionIntent", action.actionIntent);
        bundle.putBundle("extras", action.getExtras());
        // Unlike getBundleForAction in androidx.core, this stub copies neither the extras nor the
        // generated-replies flag, and adds no remoteInputs, showsUserInterface or semanticAction
        // entries.
        return bundle;
    }
}
