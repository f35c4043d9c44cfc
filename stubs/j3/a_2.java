package j3;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/** Stand-in for androidx.datastore.preferences.core.MutablePreferences: d is set. */
public final class a_2 {
    public final MutablePreferences real;

    public a_2(MutablePreferences real) {
        this.real = real;
    }

    public <T> void d(Preferences.Key<T> key, T value) {
        real.set(key, value);
    }
}
