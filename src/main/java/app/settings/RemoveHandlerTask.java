/*
 * Removes one handler from EventCenter's shared table as a coroutine body; it is the counterpart
 * of AddHandlerTask. invoke copies the task through create and runs invokeSuspend, which rebuilds
 * the key from id and type and deletes the handler from that key's set.
 */
package app.settings;

import app.settings.EventCenter.EventHandler;
import app.settings.EventCenter.HandlerDescriptor;

import java.util.HashSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "holmium.fnsync.module.EventCenter$removeSafelyAsync$1", f = "EventCenter.kt", l = {}, m = "invokeSuspend")
public final class RemoveHandlerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String id;
    public final String type;
    public final EventHandler handler;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String handlerKey = EventCenter.handlerKey(id, type);
        HashSet<HandlerDescriptor> handlers = EventCenter.handlersByKey.get(handlerKey);
        // An unknown key removes nothing, and an emptied set stays in the map. Descriptors compare
        // by handler, so a new HandlerDescriptor finds the stored one. A blank id and type remove
        // from the global set.
        if (handlers != null) {
            handlers.remove(new HandlerDescriptor(handler));
        }

        return Unit.INSTANCE;
    }

    public RemoveHandlerTask(String id, String type, EventHandler handler, Continuation continuation) {
        super(2, continuation);
        this.id = id;
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveHandlerTask(this.id, this.type, this.handler, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveHandlerTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
