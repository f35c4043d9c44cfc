package holmium.fnsync.view;

import java.util.List;

public final class ListItemTitleLambda extends d7.i_2 implements c7.l_2 {
    public final r6.a_2 source;

    public ListItemTitleLambda(r6.a_2 source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object V(Object obj) {
        int intValue = ((Number) obj).intValue();
        List<r6.d_2> appList = this.source.g();
        d7.h_2.b(appList);
        // The list is fetched afresh per call; an index past its end throws.
        return appList.get(intValue).b;
    }
}
