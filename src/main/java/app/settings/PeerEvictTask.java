/*
 * Deletes a connected client's saved peer record as a coroutine body. invoke copies the task
 * through create and runs invokeSuspend, which reads the client's uuid and deletes the matching
 * rows through the saved-peer DAO.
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

@DebugMetadata(c = "holmium.fnsync.module.PcClient$evict$2", f = "PcClient.kt", l = {}, m = "invokeSuspend")
public final class PeerEvictTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Client client;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String uuid = this.client.uuid();
        // The DAO call completes inside invokeSuspend before it returns, so it runs on whichever
        // thread executes the coroutine.
        SavedPeerMap.database.savedPeerDao().deleteByUuid(uuid);
        return Unit.INSTANCE;
    }

    public PeerEvictTask(Client client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PeerEvictTask(this.client, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PeerEvictTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
