package androidx.activity.result;

/** Stand-in for androidx.activity.result.ActivityResultRegistryOwner: the real owner; g() is its registry. */
public final class f_2 {
    public final ActivityResultRegistryOwner real;

    public f_2(ActivityResultRegistryOwner real) {
        this.real = real;
    }

    public e_2 g() {
        return new e_2(real.getActivityResultRegistry());
    }
}
