/*
 * Adapts a Boolean callback into a no-argument action that always passes false; whatever the
 * callback returns is discarded and Unit is returned instead.
 */
package holmium.fnsync.view;

public final class SetFalseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    public SetFalseAction(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        super(0);
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
