/*
 * Builds the rows of a lazy list from a SafListViewModel. invoke passes scope.b the current item
 * count, a SafItemKeyProvider and a SafItemContent, and both of those are built on the same model.
 * A null receiver fails the $this$LazyColumn check before the model is read.
 */
package holmium.fnsync.view;

public final class SafListItemsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final app.viewmodel.SafListViewModel model;

    public SafListItemsContent(app.viewmodel.SafListViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        u.o0_2 scope = (u.o0_2) scopeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        app.viewmodel.SafListViewModel model = this.model;
        // The item count is fixed from model.o at this call; the key and content lambdas share
        // that same model.
        scope.b(model.items.size(), new SafItemKeyProvider(model), u.n0_2.m, m0.b_2.c(-1403190587, new SafItemContent(model), true));
        return kotlin.Unit.INSTANCE;
    }
}
