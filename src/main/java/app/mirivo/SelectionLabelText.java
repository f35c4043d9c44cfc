package app.mirivo;

import f0.k1_2;

import java.util.List;

/**
 * Icon for entry index. It passes onColor to n1.b_2.a when flags[index] is true and offColor when
 * false. The description is always "State".
 */
public final class SelectionLabelText extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public SelectionLabelText(List<? extends k1_2<Boolean>> list, int i, int i2, int i3) {
        super(2);
        flags = (List<k1_2<Boolean>>) (List) list;
        index = i;
        onColor = i2;
        offColor = i3;
    }

    public final int index;

    public final int onColor;

    public final int offColor;

    public final List<k1_2<Boolean>> flags;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        f0.h_2 composer = (f0.h_2) composerObj;

        if ((((Number) changedObj).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            int i = offColor;

            int i2 = onColor;

            boolean booleanValue = flags.get(index).getValue().booleanValue();

            d0.r0_2.a(n1.b_2.a(booleanValue ? i2 : i, composer), "State", null, ((d0.b0) composer.m(d0.c0_2.a_5)).q(), composer, 56, 4);
        }

        return kotlin.Unit.INSTANCE;
    }
}
