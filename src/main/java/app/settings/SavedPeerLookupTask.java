/*
 * Looks up a saved peer by uuid in SavedPeerMap without suspending and returns what get gives for
 * that uuid. Client runs it by calling invokeSuspend directly with Unit.
 */
package app.settings;

import app.viewmodel.SavedPeerMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "holmium.fnsync.module.PcClient$1", f = "PcClient.kt", l = {}, m = "invokeSuspend")
public final class SavedPeerLookupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String uuid;

    public SavedPeerLookupTask(String uuid, Continuation continuation) {
        super(2, continuation);
        this.uuid = uuid;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown before the lookup.
        ResultKt.throwOnFailure(obj);
        return SavedPeerMap.INSTANCE.get(uuid);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavedPeerLookupTask(this.uuid, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Makes a fresh task through create, then runs it at once with Unit.
        return ((SavedPeerLookupTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
