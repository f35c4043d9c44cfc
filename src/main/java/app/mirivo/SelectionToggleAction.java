/*
 * Click action for one menu entry: it updates flags, then passes the resulting choice to
 * onSelected. With multiSelect true, flags[index] becomes the only checked entry, clearFlag is set
 * to false and the item at the first checked position is passed, or null. With multiSelect false,
 * flags[index] flips and a Set of all items with checked flags is passed.
 */
package app.mirivo;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelectionToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public SelectionToggleAction(boolean multiSelect, List<? extends MutableState<Boolean>> flags, int index, List<Object> items, kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback, MutableState<Boolean> state) {
        super(0);
        this.multiSelect = multiSelect;
        this.flags = (List<MutableState<Boolean>>) (List) flags;
        this.index = index;
        this.items = items;
        this.onSelected = callback;
        this.clearFlag = state;
    }

    public final MutableState<Boolean> clearFlag;

    public final int index;

    public final List<Object> items;

    public final boolean multiSelect;

    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> onSelected;

    public final List<MutableState<Boolean>> flags;

    @Override
    public final Object invoke() {
        Object result;

        List<MutableState<Boolean>> list = flags;

        int i = index;

        if (multiSelect) {
            // Only the chosen entry stays checked.
            Iterator<MutableState<Boolean>> iterator = list.iterator();
            int position = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextPosition = position + 1;
                // position turns negative only after int overflow past Integer.MAX_VALUE elements;
                // throwIndexOverflow then throws, so throw null is never reached.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                MutableState<Boolean> flag = (MutableState) next;

                int current = position;

                // Example: index 2 over [false, true, false] gives [false, false, true].
                flag.setValue(current == i);
                position = nextPosition;
            }

            clearFlag.setValue(false);

        } else {
            // Example: index 0 over [false, true, false] gives [true, true, false], and the set
            // passed below holds items 0 and 1.
            list.get(i).setValue(!flags.get(i).getValue().booleanValue());
        }

        List<Object> list2 = items;
        if (multiSelect) {

            List<MutableState<Boolean>> list3 = flags;

            Iterator<MutableState<Boolean>> iterator2 = list3.iterator();

            // Index of the first checked entry, or -1 when none is checked.
            int index = 0;
            while (true) {

                if (!iterator2.hasNext()) {
                    index = -1;
                    break;
                }
                MutableState<Boolean> candidate = iterator2.next();

                if (candidate.getValue().booleanValue()) {
                    break;
                }
                index++;
            }
            // getOrNull gives null for -1 or a position past items; after the loop above, the
            // first checked position equals index whenever index lies inside flags.
            result = CollectionsKt.getOrNull(list2, index);

        } else {
            ArrayList arrayList = new ArrayList();

            int position = 0;

            for (Object item : list2) {

                int nextPosition = position + 1;

                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // flags.get(position) throws IndexOutOfBoundsException when items is longer than
                // flags.
                if (flags.get(position).getValue().booleanValue()) {
                    arrayList.add(item);
                }
                position = nextPosition;
            }
            // toSet drops repeated items, so equal items checked at two positions are reported
            // once.
            result = CollectionsKt.toSet(arrayList);
        }

        Object selection = result;

        onSelected.invoke(selection);
        return kotlin.Unit.INSTANCE;
    }
}
