/*
 * Composes the row for one position of a lazy list. It turns the position argument into an index
 * and hands the AppItem at that index of the view model's list to AppFilterItem with flag 8.
 */
package holmium.fnsync.view;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.mirivo.AppFilterItemKt;
import app.viewmodel.AppFilterListViewModel;
import app.viewmodel.AppItem;

import java.util.List;

/**
 * Draws one app filter row by index. The list is read again on each call, so the index must lie
 * within it.
 */
public final class AppItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final AppFilterListViewModel viewModel;

    public AppItemContent(AppFilterListViewModel viewModel) {
        super(4);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object position, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int index = ((Number) position).intValue();
        f0.h_2 composer = (f0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // The mask 0x70 covers the bits 16, 32 and 64, which are filled in only when all three are
        // clear. For example, changed 128 with a true j(index) becomes 160, whose masked value 128
        // always leads to composing.
        if ((changed & 0x70) == 0) {
            // Adds 32 when j(index) is true, else 16. Bits 16 and 128 set, with 1, 64 and 512
            // clear, give (changed & 0x2d1) == 144.
            changed |= composer.j(index) ? 32 : 16;
        }
        // Skip when the index is unchanged and the composer allows skipping
        if ((changed & 0x2d1) != 144 || !composer.z()) {
            f0.n1_2 compositionLocal = f0.e0_2.a;
            List<AppItem> appList = this.viewModel.getAppList();
            // A null list fails here with an exception rather than at get.
            kotlin.jvm.internal.Intrinsics.checkNotNull(appList);
            AppFilterItemKt.AppFilterItem(appList.get(index), composer, 8);
        } else {
            composer.e();
        }
        return kotlin.Unit.INSTANCE;
    }
}
