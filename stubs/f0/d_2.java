package f0;

/** Stand-in for androidx.compose.runtime.Applier: the real applier of a composer, for the app's instanceof check. */
public final class d_2 {
    public final androidx.compose.runtime.Applier<?> real;

    public d_2(androidx.compose.runtime.Applier<?> real) {
        this.real = real;
    }
}
