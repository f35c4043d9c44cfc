/*
 * A two-argument composable lambda bound to one PrivacyPolicyActivity. It passes the activity and
 * the composer to PrivacyPolicyContentKt.PrivacyPolicyContent with 0 in place of the incoming
 * changed value, and has no skip check of its own.
 */
package holmium.fnsync.view;

import kotlin.jvm.internal.Lambda;
import f0.h_2;
import kotlin.Unit;

/**
 * Content of PrivacyPolicyActivity: the policy text with accept and decline buttons (PrivacyPolicyContent.kt).
 */
public final class PrivacyPolicyScreen extends Lambda implements kotlin.jvm.functions.Function2 {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyScreen(PrivacyPolicyActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PrivacyPolicyContentKt.PrivacyPolicyContent(activity, (h_2) composer, 0);
        return Unit.INSTANCE;
    }
}
