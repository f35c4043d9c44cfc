package androidx.compose.ui.platform;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in for the R8 merge host k2: its Kotlin, coroutines and Compose members (launch, runBlocking, a list builder's result, resources, focusRequester). */
public final class k2 {
    /** kotlin.UNINITIALIZED_VALUE, the mark of a lazy value not yet computed (s6.h_2.m). */
    public static final Object i = new Object();

    private k2() {
    }

    /** BuildersKt.launch$default: mask bit 1 defaults the context, bit 2 the start. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job Z(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // start counts from 1 in CoroutineStart.values(), so 1 is DEFAULT and 2 is LAZY; the
        // library takes the enum itself.
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return kotlinx.coroutines.BuildersKt.launch(scope, context, coroutineStart, block);
    }

    /** BuildersKt.runBlocking in an empty context. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object q0(Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Wraps an interrupt in a RuntimeException, whereas runBlocking itself throws
            // InterruptedException.
            throw new RuntimeException(e);
        }
    }

    /** CollectionsKt.build(ListBuilder): the built list. */
    public static List r(List builder) {
        // Returns the builder still writable, whereas the library's build makes it read-only.
        return builder;
    }

    /** The resources of stringResource(id, args): read under LocalConfiguration, from LocalContext. */
    public static android.content.res.Resources m0(Object composer) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) f0.i_2.unwrap(composer);
        c.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return ((android.content.Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }

    /** Modifier.focusRequester. */
    public static q0.f_2 N(androidx.compose.ui.Modifier modifier, t0.t_2 requester) {
        return q0.f_2.of(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, requester.real));
    }
}
