package holmium.fnsync.view;

import app.viewmodel.AppFilterListViewModel;
import app.viewmodel.AppItem;

import java.util.List;

public final class AppListContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppFilterListViewModel viewModel;

    public AppListContent(AppFilterListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope) {
        u.o0_2 listScope = (u.o0_2) scope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        List<AppItem> appList = this.viewModel.getAppList();
        kotlin.jvm.internal.Intrinsics.checkNotNull(appList);
        AppItemKeyProvider keySelector = new AppItemKeyProvider(this.viewModel);
        m0.a_2 itemContent = m0.b_2.c(543039845, new AppItemContent(this.viewModel), true);
        // The row count comes from this list, while AppItemContent reads the list again by index.
        // Both must see the same list, or rows go out of range.
        listScope.b(appList.size(), keySelector, u.n0_2.m, itemContent);
        return kotlin.Unit.INSTANCE;
    }
}
