package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import holmium.fnsync.ngp.R;

/**
 * Back arrow icon with its content description.
 */
public final class RequestBackIconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * Draws the same thing as BackIconContent: the arrow_back_24px icon with the back string. A
     * change to one does not carry over to the other.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        f0.h_2 composer = (f0.h_2) p0;
        int changed = ((Number) p1).intValue();
        if ((changed & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            d0.r0_2.a(n1.b_2.a(R.drawable.arrow_back_24px, composer), i1_2.H0(R.string.back, composer), null,
                    ((d0.b0) composer.m(d0.c0_2.a_5)).q(), composer, 8, 4);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final RequestBackIconContent INSTANCE = new RequestBackIconContent();

    public RequestBackIconContent() {
        super(2);
    }
}
