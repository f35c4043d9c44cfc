/*
 * Unlike kotlin.SynchronizedLazyImpl, this is not Serializable and keeps Object's toString.
 */
package s6;

import androidx.compose.ui.platform.k2;

/** Stand-in for the obfuscated name of kotlin.SynchronizedLazyImpl: m is the value, k2.i until first computed. */
public final class h_2<T> implements kotlin.Lazy<T> {
    private kotlin.jvm.functions.Function0<? extends T> initializer;
    public volatile Object m = k2.i;

    public h_2(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        if (m == k2.i) {
            synchronized (this) {
                if (m == k2.i) {
                    m = initializer.invoke();
                    initializer = null;
                }
            }
        }
        return (T) m;
    }

    @Override
    public boolean isInitialized() {
        return m != k2.i;
    }
}
