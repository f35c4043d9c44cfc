package app.settings;

import androidx.datastore.preferences.protobuf.i1_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c="holmium.fnsync.module.GeneralSettings$setAppFilterExcludePermanent$2", f="GeneralSettings.kt", l={}, m="invokeSuspend")
public final class AppFilterExcludeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final boolean $enable;

    public AppFilterExcludeContinuation(boolean enable, Continuation<? super AppFilterExcludeContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$enable = enable;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((AppFilterExcludeContinuation) (Object) this.create((j3.a_2) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        AppFilterExcludeContinuation appFilterExcludeContinuation = new AppFilterExcludeContinuation(this.$enable, (Continuation) continuation);
        appFilterExcludeContinuation.L$0 = object;
        return (Continuation<Unit>) (Continuation) appFilterExcludeContinuation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        i1_2.I0(object);
        j3.a_2 preferences = (j3.a_2) this.L$0;
        preferences.d(PreferenceKeys.appFilterExcludePermanent, this.$enable);
        return Unit.INSTANCE;
    }
}
