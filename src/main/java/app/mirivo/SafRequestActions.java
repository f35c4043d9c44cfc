/*
 * Groups four static m0.a_2 values that m0.b_2.c builds over the back, add-location icon,
 * add-location button and remove content singletons. SafItemCard's menu uses lambdaRemoveButton.
 */
package app.mirivo;

public final class SafRequestActions {
    public static final m0.a_2 lambdaRequestBackIcon = m0.b_2.c(-1664160769, BackIconContent.INSTANCE, false);
    public static final m0.a_2 lambdaAddLocationIcon = m0.b_2.c(-1800188066, AddLocationIconContent.INSTANCE, false);
    public static final m0.a_2 lambdaAddLocationButton = m0.b_2.c(-1149320798, AddLocationButtonContent.INSTANCE, false);
    public static final m0.a_2 lambdaRemoveButton = m0.b_2.c(-674795935, RemoveButtonContent.INSTANCE, false);
}
