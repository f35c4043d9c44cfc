/*
 * Holds the one t0.t_2 given by its creator and returns Unit after each call, so it fits any
 * one-argument callback slot.
 */
package holmium.fnsync.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RequestFocusAction extends Lambda implements Function1 {
    public final t0.t_2 focusRequester;

    public RequestFocusAction(t0.t_2 focusRequester) {
        super(1);
        this.focusRequester = focusRequester;
    }

    /**
     * The argument is ignored; each call only invokes b() on focusRequester.
     */
    @Override
    public final Object invoke(Object ignored) {
        this.focusRequester.b();
        return Unit.INSTANCE;
    }
}
