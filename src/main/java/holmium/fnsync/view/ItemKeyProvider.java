package holmium.fnsync.view;

import app.viewmodel.SafListViewModel;

public final class ItemKeyProvider extends d7.i_2 implements c7.l_2 {
    public final SafListViewModel items;

    public ItemKeyProvider(SafListViewModel items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object V(Object indexArg) {
        // The index must lie within items.items; the key of that entry is returned.
        int index = ((Number) indexArg).intValue();
        return this.items.items.get(index).path;
    }
}
