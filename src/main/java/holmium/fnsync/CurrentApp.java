/*
 * Holds a process-wide static reference to the Application object, which onCreate() sets.
 * Accessor.requireInstance() returns that reference, or throws Kotlin's uninitialized-property
 * exception before the first onCreate().
 */
package holmium.fnsync;

import android.annotation.SuppressLint;
import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentApp extends Application {

    @SuppressLint({"StaticFieldLeak"})
    public static CurrentApp instance;

    public static final class Accessor {
        public static CurrentApp requireInstance() {
            CurrentApp currentApp = CurrentApp.instance;
            if (currentApp != null) {
                return currentApp;
            }
            // The instance is only set once onCreate() has run.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            // Never reached, because the Intrinsics call always throws; the throw only ends the
            // method for the compiler.
            throw null;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The reference is stored after super.onCreate() returns.
        instance = this;
    }
}
