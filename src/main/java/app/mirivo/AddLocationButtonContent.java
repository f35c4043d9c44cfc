/*
 * Provides the row content for a request-new-location button. d0.r0_2.a receives the outline
 * add-circle drawable, the request-location string and a color read through the composer, and then
 * d3_2.b receives the same string with its own modifier. The drawable call comes first inside the
 * RowScope.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import d0.d3_2;

import holmium.fnsync.ngp.R;

import androidx.compose.foundation.layout.RowScope;

/**
 * Button content used to request a new SAF location: an icon followed by a label.
 */
public final class AddLocationButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope textButtonScope = (RowScope) scopeArg;
        f0.h_2 composer = (f0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        if ((changed & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            d0.r0_2.a(n1.b_2.a(R.drawable.outline_add_circle_48, composer),
                    i1_2.H0(R.string.saf_request_new_location, composer), null,
                    ((d0.b0) composer.m(d0.c0_2.a_5)).q(), composer, 8, 4);
            q0.f_2.a_2 modifierCompanion = q0.f_2.a_2.l;
            float zero = 0;
            // The text modifier is i1_2.r0 applied to the modifier companion with 8 first and zero
            // for the other three values. It goes to d3_2.b together with flag 48, where the plain
            // text contents here pass 0.
            q0.f_2 textModifier = i1_2.r0(modifierCompanion, 8, zero, zero, zero);
            d3_2.b(i1_2.H0(R.string.saf_request_new_location, composer), textModifier, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final AddLocationButtonContent INSTANCE = new AddLocationButtonContent();

    public AddLocationButtonContent() {
        super(3);
    }
}
