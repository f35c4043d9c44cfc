/*
 * Body of a choice menu: for each index of items it builds ListItemText over labels, a
 * SelectionStateIcon coloured from onColor and offColor, and a SelectionToggleAction, and passes
 * them to d0.m_2.b. labels and flags are read at the same index, so each needs at least
 * items.size() elements.
 */
package app.mirivo;

import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Builds one menu entry per element of items. Each entry gets its label from labels, an icon from
 * SelectionStateIcon and its own SelectionToggleAction.
 */
public final class DropdownItemsBody extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public DropdownItemsBody(int onColor, int offColor, MutableState state, List items, List labels, List flags, kotlin.jvm.functions.Function1 callback, boolean multiSelect) {
        super(3);
        this.items = items;
        this.labels = labels;
        this.multiSelect = multiSelect;
        this.flags = flags;
        this.onSelected = callback;
        this.selected = state;
        this.onColor = onColor;
        this.offColor = offColor;
    }

    public final int onColor;

    public final int offColor;

    public final List<Object> items;

    public final List<String> labels;

    /**
     * Passed unchanged to each SelectionToggleAction, where true keeps one flag checked and false
     * flips a single flag.
     */
    public final boolean multiSelect;

    public final List<MutableState<Boolean>> flags;

    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> onSelected;

    public final MutableState<Boolean> selected;

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {

        f0.h_2 composer = (f0.h_2) composerObj;

        // Mask 81 keeps bits 0, 4 and 6; only values with just bit 4 set among them, such as 16 or
        // 18, take the skip check.
        if ((((Number) changedObj).intValue() & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            int size = items.size();
            for (int i = 0; i < size; i++) {

                m0.a_2 text = m0.b_2.b(composer, 1523744913, new ListItemText(i, labels));

                SelectionToggleAction selectionToggleAction = new SelectionToggleAction(multiSelect, flags, i, items, onSelected, selected);

                m0.a_2 icon = m0.b_2.b(composer, -1427609810, new SelectionStateIcon(flags, i, onColor, offColor));

                d0.m_2.b(text, selectionToggleAction, null, icon, null, false, null, null, null, composer, 3078, 500);
            }

        }
        return kotlin.Unit.INSTANCE;
    }
}
