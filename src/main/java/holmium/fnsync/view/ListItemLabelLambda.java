package holmium.fnsync.view;

import java.util.List;

public final class ListItemLabelLambda extends d7.i_2 implements c7.l_2 {
    public final f0.y2_2<List<m6.e_2>> items$delegate;

    public ListItemLabelLambda(f0.y2_2<? extends List<m6.e_2>> items) {
        super(1);
        this.items$delegate = (f0.y2_2<List<m6.e_2>>) (f0.y2_2) items;
    }

    @Override
    public final Object V(Object obj) {
        int intValue = ((Number) obj).intValue();
        // The list is read again on every call, so an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return this.items$delegate.getValue().get(intValue).a;
    }
}
