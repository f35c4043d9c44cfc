/*
 * Stateless four-argument predicate, shared through INSTANCE, that returns true only when the
 * second argument equals the directory MIME string; a null MIME gives false.
 */
package app.settings;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Tells whether an entry's MIME type marks a directory.
public final class DirectoryMimeMatcher extends Lambda implements Function4 {
    public static final DirectoryMimeMatcher INSTANCE = new DirectoryMimeMatcher();

    public DirectoryMimeMatcher() {
        super(4);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        String name = (String) o;
        String mime = (String) o1;
        ((Number) o2).longValue();
        ((Number) o3).longValue();
        return Intrinsics.areEqual("vnd.android.document/directory", mime);
    }
}
