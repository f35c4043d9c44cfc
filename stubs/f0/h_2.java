package f0;

/** Stand-in for the obfuscated name of androidx.compose.runtime.Composer: the obfuscated members hand on to the real ones. */
public interface h_2 extends androidx.compose.runtime.Composer {
    default boolean z() {
        return getSkipping();
    }

    default void e() {
        skipToGroupEnd();
    }

    default void f(int key) {
        startReplaceableGroup(key);
    }

    default void D() {
        endReplaceableGroup();
    }

    default Object g() {
        return rememberedValue();
    }

    default void x(Object value) {
        updateRememberedValue(value);
    }

    default boolean I(Object value) {
        return changed(value);
    }

    default boolean j(int value) {
        return changed(value);
    }

    /** consume(local); the app's locals are z2_2 holders that turn the value into the type the app casts to. */
    default Object m(Object local) {
        return local instanceof z2_2 ? ((z2_2) local).read(this) : consume((androidx.compose.runtime.CompositionLocal<?>) local);
    }

    default i_2 v(int key) {
        startRestartGroup(key);
        return (i_2) this;
    }

    default Object G() {
        // Each call wraps the applier in a new d_2 rather than giving the applier itself, so two
        // results are never the same object.
        return new d_2(getApplier());
    }

    default void y() {
        startReusableNode();
    }

    default boolean q() {
        return getInserting();
    }

    default void r(Object factory) {
        createNode((kotlin.jvm.functions.Function0) factory);
        disableReusing();
    }

    default void s() {
        useNode();
        disableReusing();
    }

    default void F() {
        disableReusing();
    }

    default void i() {
        enableReusing();
    }

    default void E() {
        endNode();
    }
}
