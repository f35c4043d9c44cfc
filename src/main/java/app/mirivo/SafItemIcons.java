/*
 * Collects four static m0.a_2 values. m0.b_2.c produces each one from the back, more, select-all
 * or ok content singleton, with its own fixed key.
 */
package app.mirivo;

public final class SafItemIcons {
    public static final m0.a_2 lambdaBackIcon = m0.b_2.c(-1722093480, BackIconContent.INSTANCE, false);
    public static final m0.a_2 lambdaMoreIcon = m0.b_2.c(-11442633, MoreIconContent.INSTANCE, false);
    public static final m0.a_2 lambdaSelectAll = m0.b_2.c(502871538, SelectAllContent.INSTANCE, false);
    public static final m0.a_2 lambdaOkIcon = m0.b_2.c(-774017815, OkIconContent.INSTANCE, false);
}
