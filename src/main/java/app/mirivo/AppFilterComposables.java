/*
 * Builds five static values once at class load, each by passing an int, a singleton content lambda
 * from this package and false to m0.b_2.c.
 */
package app.mirivo;

// Composable lambda singletons used by the app filter screen.
public final class AppFilterComposables {
    public static final m0.a_2 BackIconLambda$composables_fnRelease = m0.b_2.c(1445109622, BackIconContent.INSTANCE, false);
    public static final m0.a_2 SearchHintLambda$composables_fnRelease = m0.b_2.c(-911721702, SearchHintContent.INSTANCE, false);
    public static final m0.a_2 SearchIconLambda$composables_fnRelease = m0.b_2.c(603137557, SearchIconContent.INSTANCE, false);
    public static final m0.a_2 IncludeSystemAppsLambda$composables_fnRelease = m0.b_2.c(-1165265668, IncludeSystemAppsContent.INSTANCE, false);
    /**
     * Shares BackIconContent.INSTANCE with BackIconLambda and differs from it only in the int
     * argument.
     */
    public static final m0.a_2 BackButtonLambda$composables_fnRelease = m0.b_2.c(971637663, BackIconContent.INSTANCE, false);
}
