package holmium.fnsync.view;

import kotlin.Unit;
import c7.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function1 {
    public final t0.t_2 listState;

    public RefreshAction(t0.t_2 state) {
        super(1);
        this.listState = state;
    }

    /**
     * The argument is ignored; each call only invokes b() on listState.
     */
    @Override
    public final Object invoke(Object ignored) {
        this.listState.b();
        return Unit.INSTANCE;
    }
}
