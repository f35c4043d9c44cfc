package holmium.fnsync.view;

import d7.i_2;
import f0.h_2;
import s6.k_2;

/**
 * Content of PrivacyPolicyActivity: the policy text with accept and decline buttons (PrivacyPolicyContent.kt).
 */
public final class PrivacyPolicyScreen extends i_2 implements c7.p_2 {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyScreen(PrivacyPolicyActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object R(Object composer, Object changed) {
        PrivacyPolicyContentKt.PrivacyPolicyContent(activity, (h_2) composer, 0);
        return k_2.a;
    }
}
