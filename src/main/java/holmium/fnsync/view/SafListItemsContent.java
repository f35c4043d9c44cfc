package holmium.fnsync.view;

public final class SafListItemsContent extends d7.i_2 implements c7.l_2 {
    public final app.viewmodel.SafListViewModel model;

    public SafListItemsContent(app.viewmodel.SafListViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Object V(Object scopeArg) {
        u.o0_2 scope = (u.o0_2) scopeArg;
        d7.h_2.e(scope, "$this$LazyColumn");
        app.viewmodel.SafListViewModel model = this.model;
        // The item count is fixed from model.o at this call; the key and content lambdas share
        // that same model.
        scope.b(model.items.size(), new SafItemKeyProvider(model), u.n0_2.m, m0.b_2.c(-1403190587, new SafItemContent(model), true));
        return s6.k_2.a;
    }
}
