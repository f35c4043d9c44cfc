package androidx.datastore.preferences.protobuf;

import java.util.Set;

/** Stand-in for the R8 merge host i1_2: its Kotlin and Room members (throwOnFailure, compareValues, DBUtil.query, buildSet). */
public final class i1_2 {
    private i1_2() {
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the failure a continuation was resumed with. */
    public static void I0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.comparisons.ComparisonsKt.compareValues. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int G(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** DBUtil.query(db, query, false, null). */
    public static android.database.Cursor v0(androidx.room.RoomDatabase db, u3.n_2 query) {
        return androidx.room.util.DBUtil.query(db, query.a, false, null);
    }

    /** SetsKt.build(SetBuilder): the built set. */
    public static Set v(Set builder) {
        return builder;
    }
}
