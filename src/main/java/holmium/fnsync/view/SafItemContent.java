/*
 * Item content for a lazy list over SafListViewModel.items. Given the item scope, index, composer
 * and change bits, it either takes the skip path or draws SafItemListItem.SafItemCard for the
 * entry at that index.
 */
package holmium.fnsync.view;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.viewmodel.SafListViewModel;
import app.mirivo.SafItemListItem;

public final class SafItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final SafListViewModel model;

    public SafItemContent(SafListViewModel model) {
        super(4);
        this.model = model;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope listScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        f0.h_2 composerVar = (f0.h_2) composerArg;
        int flags = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$items");
        // When bits 0x70 of flags are clear, 32 or 16 is added from j(index) before the skip test.
        // With index reported, the skip test matches 0x90.
        if ((((flags & 0x70) == 0 ? flags | (composerVar.j(index) ? 32: 16): flags) & 0x2D1) == 0x90 && composerVar.z()) {
            composerVar.e();
        } else {
            f0.n1_2 compositionLocal = f0.e0_2.a;
            SafListViewModel itemList = this.model;
            // index must lie within itemList.items; the entry at that index is drawn.
            SafItemListItem.SafItemCard(itemList.items.get(index), composerVar, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
