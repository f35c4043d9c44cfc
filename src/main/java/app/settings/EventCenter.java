/*
 * Routes incoming packets to handlers kept in a shared table keyed by id and type. addHandler and
 * removeHandler do not edit the table themselves: each passes an AddHandlerTask or
 * RemoveHandlerTask, with the single-thread dispatcher, to k2.Z, and those tasks change
 * handlersByKey. dispatch reads the same table and calls every matching handler in a fixed order:
 * specific, type-only, id-only, then global. Every key comes from handlerKey, so registration,
 * removal and dispatch must all build keys the same way.
 */
package app.settings;

import androidx.compose.ui.platform.k2;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventCenter {

    /**
     * Wraps one single-thread executor, so work run on this dispatcher executes on one thread at a
     * time.
     */
    public static final ExecutorCoroutineDispatcherImpl dispatcher;
    /**
     * Maps "id||type" keys to handler sets; the "||" entry is the very same set object as
     * globalHandlers.
     */
    public static final HashMap<String, HashSet<HandlerDescriptor>> handlersByKey;
    public static final HashSet<HandlerDescriptor> globalHandlers;

    /**
     * Passes a packet to the handlers registered for its id and type, for its type only,
     * for its id only, and to the global handlers. A packet with no id goes to those for its type
     * and the global ones, each once. A failing handler does not stop the others.
     */
    public static void dispatch(Client client, String id, String type, JSONObject msg, byte[] binary) {
        // When no type is passed, it is read from the message's "msgtype" field. A missing field
        // yields an empty string, which the blank check below then rejects.
        if (type == null) {
            type = msg != null ? msg.optString("msgtype", "") : null;
        }
        if (type == null || StringsKt.isBlank(type)) {
            return;
        }

        final String specificKey = handlerKey(id, type);
        final String typeOnlyKey = handlerKey(null, type);
        final String idOnlyKey = handlerKey(id, null);
        // With a blank id, handlerKey makes the specific key equal to the type-only key and the
        // id-only key equal to the global "||" key. hasId is then false and those two lookups are
        // skipped, so the type-only and global sets are not run twice. Example: id "a" and type
        // "ping" give "a||ping", "||ping" and "a||".
        final boolean hasId = !specificKey.equals(typeOnlyKey);

        final HashMap<String, HashSet<HandlerDescriptor>> map = handlersByKey;
        final HashSet<HandlerDescriptor> specificHandlers = hasId ? map.get(specificKey) : null;
        if (specificHandlers != null) {
            Iterator<HandlerDescriptor> it = specificHandlers.iterator();

            while (it.hasNext()) {
                HandlerDescriptor element = it.next();
                // Exceptions from one handler are swallowed so the rest still run. A handler held
                // in two matching sets is called once for each set.
                try {
                    element.handler.onPacket(client, id, type, msg, binary);
                } catch (Exception ignored) {
                }
            }
        }

        final HashSet<HandlerDescriptor> typeHandlers = map.get(typeOnlyKey);
        if (typeHandlers != null) {
            Iterator<HandlerDescriptor> it = typeHandlers.iterator();

            while (it.hasNext()) {
                HandlerDescriptor element = it.next();
                try {
                    element.handler.onPacket(client, id, type, msg, binary);
                } catch (Exception ignored) {
                }
            }
        }

        final HashSet<HandlerDescriptor> idHandlers = hasId ? map.get(idOnlyKey) : null;
        if (idHandlers != null) {
            Iterator<HandlerDescriptor> it = idHandlers.iterator();

            while (it.hasNext()) {
                HandlerDescriptor element = it.next();
                try {
                    element.handler.onPacket(client, id, type, msg, binary);
                } catch (Exception ignored) {
                }
            }
        }

        Iterator<HandlerDescriptor> it = globalHandlers.iterator();

        while (it.hasNext()) {
            HandlerDescriptor element = it.next();
            try {
                element.handler.onPacket(client, id, type, msg, binary);
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * The default onPacket forwards only packets that carry a JSON message to onMessage. A handler
     * that must see binary-only packets has to override onPacket.
     */
    public interface EventHandler {
        public default void onPacket(Client client, String id, String type, JSONObject msg, byte[] binary)
                throws IOException, JSONException {
            EventHandlerDefaults.startIfPresent(this, id, type, msg, binary, client);
        }

        public void onMessage(Client client, String id, String type, JSONObject msg, byte[] binary)
                throws IOException, JSONException;

        public static final class EventHandlerDefaults {
            /** Forwards packets that carry a JSON message to {@link EventHandler#onMessage}. */
            public static void startIfPresent(EventHandler eventHandler, String id, String type, JSONObject msg, byte[] binary, Client client) throws IOException, JSONException {
                if (msg == null) return;
                eventHandler.onMessage(client, id, type, msg, binary);
            }

            /** Default message handling does nothing. */
            public static void validate(String id, String type, JSONObject msg, Client client) {
            }
        }
    }

    public static final class HandlerDescriptor {
        public final EventHandler handler;

        public HandlerDescriptor(final EventHandler handler) {
            this.handler = handler;
        }

        @Override
        public String toString() {
            return "EventHandlerDescriptor(handler=" + this.handler + ")";
        }

        @Override
        public int hashCode() {
            // Hash and equality follow the wrapped handler, so a HandlerDescriptor built fresh at
            // removal finds the one stored at registration. A null handler throws
            // NullPointerException here.
            return this.handler.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof HandlerDescriptor) {
                    HandlerDescriptor other = (HandlerDescriptor) obj;
                    if (Intrinsics.areEqual(this.handler, other.handler)) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }
    }

    /**
     * The table is changed by the AddHandlerTask, not by this method. A blank id and a blank type
     * register a global handler.
     */
    public static void addHandler(String id, String type, EventHandler handler) {
        k2.Z(GlobalScope.INSTANCE, dispatcher, 0, new AddHandlerTask(id, type, handler, null), 2);
    }

    /** Builds the "id||type" key; a missing or blank part becomes empty. */
    public static String handlerKey(String id, String type) {
        // Example: handlerKey("  ", "ping") gives "||ping", and handlerKey(null, null) gives "||",
        // the global key.
        if (id == null || StringsKt.isBlank(id)) {
            id = "";
        }

        String typePart = (type == null || StringsKt.isBlank(type)) ? "" : type;
        return id + "||" + typePart;
    }

    /**
     * Pass the same id and type used in the matching addHandler, since only the set under that key
     * is searched.
     */
    public static void removeHandler(final String id, final String type, final EventHandler handler) {
        k2.Z(GlobalScope.INSTANCE, dispatcher, 0, new RemoveHandlerTask(id, type, handler, null), 2);
    }

    public EventCenter() {
    }

    static {
        // The global set is placed in the map here, before any task runs. An AddHandlerTask with
        // blank id and type therefore finds it and adds to globalHandlers instead of making a new
        // set.
        ExecutorService service = Executors.newSingleThreadExecutor();
        dispatcher = new ExecutorCoroutineDispatcherImpl(service);
        handlersByKey = new HashMap<String, HashSet<HandlerDescriptor>>();
        String globalKey = handlerKey(null, null);
        HashSet<HandlerDescriptor> set = new HashSet<>();
        handlersByKey.put(globalKey, set);
        globalHandlers = set;
    }
}
