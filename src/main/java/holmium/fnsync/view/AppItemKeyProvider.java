package holmium.fnsync.view;

import app.viewmodel.AppFilterListViewModel;
import app.viewmodel.AppItem;

import java.util.List;

public final class AppItemKeyProvider extends d7.i_2 implements c7.l_2 {
    public final AppFilterListViewModel viewModel;

    public AppItemKeyProvider(AppFilterListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object V(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        List<AppItem> appList = this.viewModel.getAppList();
        d7.h_2.b(appList);
        // The list is fetched afresh per call; an index past its end throws.
        return appList.get(index).packageName;
    }
}
