/*
 * Registers one event handler in EventCenter's shared handler table as a coroutine body.
 * EventCenter.addHandler builds the task with an id, a type and a handler. invoke copies the task
 * through create and runs invokeSuspend, which turns id and type into a key and adds the handler
 * to that key's set, creating the set on first use. When both id and type are blank, the key is
 * the one that already holds EventCenter's global set.
 */
package app.settings;

import app.settings.EventCenter.EventHandler;
import app.settings.EventCenter.HandlerDescriptor;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "holmium.fnsync.module.EventCenter$addSafelyAsync$1", f = "EventCenter.kt", l = {}, m = "invokeSuspend")
public final class AddHandlerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String type;
    public final EventHandler handler;
    public final String id;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failed result, before the table is
        // touched.
        ResultKt.throwOnFailure(obj);
        String handlerKey = EventCenter.handlerKey(id, type);
        HashMap<String, HashSet<HandlerDescriptor>> map = EventCenter.handlersByKey;
        HashSet<HandlerDescriptor> handlers;
        if (map.containsKey(handlerKey)) {
            handlers = map.get(handlerKey);
            if (handlers == null) {
                throw new NullPointerException();
            }
        } else {
            HashSet<HandlerDescriptor> newSet = new HashSet<>();
            map.put(handlerKey, newSet);
            handlers = newSet;
        }

        // Descriptors are equal when their handlers are equal, so registering a handler twice
        // under one key keeps a single entry. A handler registered under two keys is held in both
        // sets.
        HandlerDescriptor descriptor = new HandlerDescriptor(handler);
        if (!handlers.contains(descriptor)) {
            handlers.add(descriptor);
        }

        return Unit.INSTANCE;
    }

    public AddHandlerTask(String id, String type, EventHandler handler, Continuation continuation) {
        super(2, continuation);
        this.id = id;
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddHandlerTask(this.id, this.type, this.handler, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AddHandlerTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
