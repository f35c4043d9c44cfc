package holmium.fnsync.view;

import app.viewmodel.SafListViewModel;

public final class SafItemKeyProvider extends d7.i_2 implements c7.l_2 {
    public final SafListViewModel model;

    public SafItemKeyProvider(SafListViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Object V(Object indexArg) {
        // The index must lie within model.items; the key of that entry is returned.
        int index = ((Number) indexArg).intValue();
        return this.model.items.get(index).path;
    }
}
