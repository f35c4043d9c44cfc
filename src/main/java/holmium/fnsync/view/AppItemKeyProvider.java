package holmium.fnsync.view;

import app.viewmodel.AppFilterListViewModel;
import app.viewmodel.AppItem;

import java.util.List;

public final class AppItemKeyProvider extends d7.i_2 implements c7.l_2 {
    public final AppFilterListViewModel source;

    public AppItemKeyProvider(AppFilterListViewModel source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object V(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        List<AppItem> appList = this.source.getAppList();
        d7.h_2.b(appList);
        // The list is fetched afresh per call; an index past its end throws.
        return appList.get(index).packageName;
    }
}
