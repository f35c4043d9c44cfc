package androidx.activity.result;

/** Stand-in for androidx.activity.result.ActivityResultRegistryOwner: g() is the registry; of() wraps a real owner. */
public interface f_2 {
    e_2 g();

    static f_2 of(ActivityResultRegistryOwner owner) {
        return () -> new e_2(owner.getActivityResultRegistry());
    }
}
