/*
 * Draws one entry's state icon from a list of Boolean states that is shared with the caller.
 * Flipping a flag in that list changes the chosen colour the next time the icon draws.
 */
package app.mirivo;

import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Icon for entry index. It passes onColor to n1.b_2.a when flags[index] is true and offColor when
 * false. The description is always "State".
 */
public final class SelectionStateIcon extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public SelectionStateIcon(List<? extends MutableState<Boolean>> flags, int index, int onColor, int offColor) {
        super(2);
        // The double cast only changes the element type; the field holds the caller's own list,
        // not a copy.
        this.flags = (List<MutableState<Boolean>>) (List) flags;
        this.index = index;
        this.onColor = onColor;
        this.offColor = offColor;
    }

    public final int index;

    public final int onColor;

    public final int offColor;

    public final List<MutableState<Boolean>> flags;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        f0.h_2 composer = (f0.h_2) composerObj;

        if ((((Number) changedObj).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            // For example, flags [true, false] with index 1 read false and pick offColor, while an
            // index past the end makes get throw.
            boolean checked = flags.get(index).getValue().booleanValue();

            d0.r0_2.a(n1.b_2.a(checked ? onColor : offColor, composer), "State", null, ((d0.b0) composer.m(d0.c0_2.a_5)).q(), composer, 56, 4);
        }

        return kotlin.Unit.INSTANCE;
    }
}
