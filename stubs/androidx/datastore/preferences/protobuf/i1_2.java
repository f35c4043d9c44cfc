package androidx.datastore.preferences.protobuf;

import java.util.Set;

import androidx.compose.runtime.Composer;

/** Stand-in for the R8 merge host i1_2: its Kotlin and Compose members (buildSet, Updater, resources, modifiers). */
public final class i1_2 {
    private i1_2() {
    }

    /** SetsKt.build(SetBuilder): the built set. */
    public static Set v(Set builder) {
        // Returns the builder still writable, whereas the library's build makes it read-only.
        return builder;
    }

    /** Updater.set: applies a node setter when the value is new. */
    @SuppressWarnings("unchecked")
    public static void D0(Object composer, Object value, Object setter) {
        Composer c = (Composer) f0.i_2.unwrap(composer);
        Object v = I1Compose.real(value);
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) setter);
        }
    }

    /** Icons.Filled.MoreVert. */
    public static androidx.compose.ui.graphics.vector.ImageVector V() {
        return androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static String H0(int id, Object composer) {
        return I1Compose.stringResource(id, composer);
    }

    /** stringArrayResource. */
    public static String[] G0(int id, Object composer) {
        return I1Compose.stringArrayResource(id, composer);
    }

    public static void h(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, (Composer) f0.i_2.unwrap(composer), changed);
    }

    public static q0.f_2 o0(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<Object, Object> onPositioned) {
        return q0.f_2.of(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier,
                coordinates -> {
                    onPositioned.invoke(new i1.n_2(coordinates));
                    return kotlin.Unit.INSTANCE;
                }));
    }

    public static q0.f_2 q(androidx.compose.ui.Modifier modifier, float alpha) {
        return q0.f_2.of(androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha));
    }

    public static q0.f_2 q0(androidx.compose.ui.Modifier modifier, float all) {
        return I1Compose.padding(modifier, all, all, all, all);
    }

    public static q0.f_2 r0(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return I1Compose.padding(modifier, start, top, end, bottom);
    }

    /** padding with defaults: a set mask bit leaves that side at 0. */
    public static q0.f_2 s0(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return I1Compose.padding(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    public static q0.f_2 t(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return I1Compose.background(modifier, color, shape);
    }

    /**
     * mask is ignored, so a defaulted argument passes as given instead of taking the library's
     * default.
     */
    public static p.o0_2 F0(float stiffness, Object visibilityThreshold, int mask) {
        return new p.o0_2(stiffness, visibilityThreshold);
    }
}
