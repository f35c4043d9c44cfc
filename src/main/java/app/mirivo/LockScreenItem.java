package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import d0.d3_2;

import c7.p_2;
import d7.i_2;
import holmium.fnsync.ngp.R;
import s6.k_2;

public final class LockScreenItem extends i_2 implements p_2 {
    public static final LockScreenItem INSTANCE = new LockScreenItem();

    public LockScreenItem() {
        // 2 matches the two arguments R takes.
        super(2);
    }

    @Override
    public final Object R(Object composerObj, Object changedObj) {
        f0.h_2 composer = (f0.h_2) composerObj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.z()) {
            // changedObj 6 gives 6 & 0xb = 2 and may skip, while 3 gives 3 and never does.
            composer.e();
        } else {
            d3_2.b(i1_2.H0(R.string.lock_screen, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return k_2.a;
    }
}
