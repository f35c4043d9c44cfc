/*
 * Label of one dropdown entry built by DropdownItemsBody: it draws the string at index of items
 * through d3_2.b.
 */
package app.mirivo;

import d0.d3_2;

import f0.n1_2;

import java.util.List;

public final class ListItemText extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public ListItemText(int index, List<String> items) {
        super(2);
        this.items = items;
        this.index = index;
    }

    public final int index;

    public final List<String> items;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        f0.h_2 composer = (f0.h_2) composerObj;
        if ((((Number) changedObj).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            n1_2 compositionLocal = f0.e0_2.a;
            // items.get(index) throws IndexOutOfBoundsException when labels is shorter than the
            // menu's items list.
            d3_2.b(items.get(index), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
