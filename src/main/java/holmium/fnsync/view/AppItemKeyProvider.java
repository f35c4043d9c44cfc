/*
 * Maps a list position to a row key. The boxed index is unboxed, looked up in the view model's app
 * list, and that entry's packageName is returned.
 */
package holmium.fnsync.view;

import app.viewmodel.AppFilterListViewModel;
import app.viewmodel.AppItem;

import java.util.List;

public final class AppItemKeyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppFilterListViewModel viewModel;

    public AppItemKeyProvider(AppFilterListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        List<AppItem> appList = this.viewModel.getAppList();
        // checkNotNull throws a NullPointerException when getAppList() returns null, before any
        // index is read.
        kotlin.jvm.internal.Intrinsics.checkNotNull(appList);
        // The list is fetched afresh per call; an index past its end throws.
        return appList.get(index).packageName;
    }
}
