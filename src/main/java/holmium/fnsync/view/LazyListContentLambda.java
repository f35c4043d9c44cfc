package holmium.fnsync.view;

public final class LazyListContentLambda extends d7.i_2 implements c7.l_2 {
    public final r6.e_2 $model;

    public LazyListContentLambda(r6.e_2 model) {
        super(1);
        this.$model = model;
    }

    @Override
    public final Object V(Object obj) {
        u.o0_2 scope = (u.o0_2) obj;
        d7.h_2.e(scope, "$this$LazyColumn");
        r6.e_2 model = this.$model;
        // The item count is fixed from model.o at this call; the key and content lambdas share
        // that same model.
        scope.b(model.o.size(), new ItemKeyProvider(model), u.n0_2.m, m0.b_2.c(-1403190587, new ItemContent(model), true));
        return s6.k_2.a;
    }
}
