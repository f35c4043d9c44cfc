package holmium.fnsync.view;

public final class TextCastActivity$TextFieldContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final t0.t_2 handlerState;
    public final f0.k1_2<String> textState;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final f0.k1_2<Boolean> hasLaunched;

    public TextCastActivity$TextFieldContent(f0.k1_2 textState, f0.k1_2 hasLaunched, t0.t_2 handlerState, kotlinx.coroutines.CoroutineScope coroutineScope) {
        super(2);
        this.handlerState = handlerState;
        this.textState = textState;
        this.coroutineScope = coroutineScope;
        this.hasLaunched = hasLaunched;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        f0.h_2 $composer_ = (f0.h_2) o;
        Number $changed = (Number) p;
        if (($changed.intValue() & 0xB) == 2 && $composer_.z()) {
            $composer_.e();
        } else {
            q0.f_2 modifier = t.l1_2.k(t.l1_2.f(q0.f_2.a_2.l));
            t0.t_2 handlerState = this.handlerState;
            // handlerState is attached to the modifier first. TextCastLaunchHandler is then added
            // on top with the same handlerState, hasLaunched, textState and scope.
            q0.f_2 modifier$return = androidx.compose.ui.platform.k2.N(modifier, handlerState);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
            f0.k1_2<Boolean> mutableState = this.hasLaunched;
            f0.k1_2<String> outerMutable = this.textState;
            q0.f_2 finalModifier = androidx.datastore.preferences.protobuf.i1_2.o0(modifier$return,
                    new TextCastLaunchHandler(mutableState, outerMutable, handlerState, coroutineScope));
            int stability = TextCastActivity.DEFAULT_INDEX;
            String currentText = outerMutable.getValue();

            // The change handler is rebuilt only when outerMutable differs from the one stored
            // last time or nothing is stored yet. Otherwise the stored SetTextStateHandler is
            // reused.
            $composer_.f(1157296644);
            boolean bl = $composer_.I(outerMutable);
            Object object = $composer_.g();
            if (bl || object == f0.h_2.a_2.a) {
                object = new SetTextStateHandler(outerMutable);
                $composer_.x(object);
            }
            $composer_.D();

            d0.u2_2.a(currentText, (kotlin.jvm.functions.Function1) object, finalModifier,
                    false, false, null, null, null, null,
                    null, null,
                    false,
                    null, null, null, false, 0,
                    3, null, null, null,
                    $composer_,
                    0, 12582912, 0, 1966072);
        }
        return kotlin.Unit.INSTANCE;
    }
}
