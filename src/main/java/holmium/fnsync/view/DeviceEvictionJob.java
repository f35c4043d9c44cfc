package holmium.fnsync.view;

import app.viewmodel.SavedPeerMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes the saved peer whose uuid is the given one. There are no suspension points, so one invokeSuspend
 * call finishes the work.
 */
@DebugMetadata(c = "holmium.fnsync.view.MainActivityKt$DeviceEviction$2$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class DeviceEvictionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String uuid;

    public DeviceEvictionJob(String uuid, Continuation<? super DeviceEvictionJob> continuation) {
        super(2, (Continuation) continuation);
        this.uuid = uuid;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        // Each run gets a fresh job carrying the same uuid. The receiver argument is ignored.
        return (Continuation<Unit>) (Continuation) new DeviceEvictionJob(this.uuid, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((DeviceEvictionJob) (Object) create(receiver, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SavedPeerMap.database.savedPeerDao().deleteByUuid(this.uuid);
        return Unit.INSTANCE;
    }
}
