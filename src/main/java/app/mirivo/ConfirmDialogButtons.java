/*
 * Holds two static m0.a_2 wrappers that m0.b_2.c builds around the accept and decline content
 * singletons.
 */
package app.mirivo;

public final class ConfirmDialogButtons {
    public static final m0.a_2 lambdaAcceptButton = m0.b_2.c(-46964059, AcceptButtonContent.INSTANCE, false);
    public static final m0.a_2 lambdaDeclineButton = m0.b_2.c(812651932, DeclineButtonContent.INSTANCE, false);
}
