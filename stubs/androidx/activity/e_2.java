package androidx.activity;

/** Stand-in for an R8 merge host: the outline that runs a node's materializer and opens its two content groups. */
public final class e_2 {
    public static void h(int changed, m0.a_2 materializer, f0.m2<?> updater, f0.h_2 composer, int key1, int key2) {
        materializer.invoke(updater, composer, changed);
        composer.f(key1);
        composer.f(key2);
    }
}
