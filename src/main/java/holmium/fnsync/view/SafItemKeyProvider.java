/*
 * Gives the lazy list one key per row. The boxed index is unboxed and the path of the model.items
 * entry at that position is returned, so rows are keyed by path rather than by position.
 */
package holmium.fnsync.view;

import app.viewmodel.SafListViewModel;

public final class SafItemKeyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SafListViewModel model;

    public SafItemKeyProvider(SafListViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // The index must lie within model.items; the key of that entry is returned.
        int index = ((Number) indexArg).intValue();
        return this.model.items.get(index).path;
    }
}
