package holmium.fnsync.view;

import app.viewmodel.AppFilterListViewModel;
import app.viewmodel.AppItem;

import java.util.List;

public final class ListItemTitleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppFilterListViewModel source;

    public ListItemTitleLambda(AppFilterListViewModel source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        List<AppItem> appList = this.source.getAppList();
        kotlin.jvm.internal.Intrinsics.checkNotNull(appList);
        // The list is fetched afresh per call; an index past its end throws.
        return appList.get(intValue).packageName;
    }
}
