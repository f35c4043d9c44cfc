package holmium.fnsync.view;

import app.viewmodel.SafListViewModel;

public final class ItemKeyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SafListViewModel items;

    public ItemKeyProvider(SafListViewModel items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index must lie within items.items; the key of that entry is returned.
        int i = ((Number) obj).intValue();
        return this.items.items.get(i).path;
    }
}
