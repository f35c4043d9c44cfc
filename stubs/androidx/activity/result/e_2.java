package androidx.activity.result;

/** Stand-in for androidx.activity.result.ActivityResultRegistry: the real registry. */
public final class e_2 {
    public final ActivityResultRegistry real;

    public e_2(ActivityResultRegistry real) {
        this.real = real;
    }
}
