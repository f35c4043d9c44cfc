package d;

/** Stand-in for an R8 outline class of compose node code: closing a node's groups, finishing its setters. */
public final class a_2 {
    public static void l(f0.i_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.T(first);
        composer.T(second);
        composer.T(third);
        composer.T(fourth);
    }

    public static f0.m2<?> j(f0.h_2 composer, Object viewConfiguration, Object setViewConfiguration, f0.h_2 same) {
        return c2.c_2.h(composer, viewConfiguration, setViewConfiguration, same);
    }
}
