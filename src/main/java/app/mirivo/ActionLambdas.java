/*
 * Creates 30 static fields in this class, each by passing an integer key, one of the lambda
 * singletons from this package, and false to m0.b_2.c. The wrapped lambdas come in two shapes:
 * three-argument ones that take a RowScope receiver, and two-argument ones that take only the
 * composer and the change flags. m0.b_2.c is called the same way for both, so the field alone does
 * not show which shape it holds.
 */
package app.mirivo;

// Composable lambda singletons, each registered under its compose key.
public final class ActionLambdas {
    /**
     * Fields are set in declaration order during class initialization. The first read of any one
     * of them therefore runs m0.b_2.c for all 30 and loads every lambda class named here, each of
     * which creates its INSTANCE in its own static initializer.
     */
    public static final m0.a_2 YES_TEXT_BUTTON = m0.b_2.c(-1996101483, YesTextButton.INSTANCE, false);
    public static final m0.a_2 NO_TEXT_BUTTON = m0.b_2.c(157005335, NoTextButton.INSTANCE, false);
    /**
     * NEW_PEER_ITEM wraps a two-argument lambda, unlike the two fields above it, whose lambdas
     * expect a RowScope receiver.
     */
    public static final m0.a_2 NEW_PEER_ITEM = m0.b_2.c(1368786012, NewPeerItem.INSTANCE, false);
    public static final m0.a_2 SEND_TO_PC_BUTTON = m0.b_2.c(1722304509, SendToPcButton.INSTANCE, false);
    public static final m0.a_2 COPY_TEXT_BUTTON = m0.b_2.c(-1906610508, CopyTextButton.INSTANCE, false);
    public static final m0.a_2 OK_DIALOG_BUTTON = m0.b_2.c(1119686709, OkTextButton.INSTANCE, false);
    public static final m0.a_2 INVALID_QR_TITLE = m0.b_2.c(-1037466592, InvalidQrTitle.INSTANCE, false);
    /**
     * SCAN_QR_CODE_BUTTON and, further down, HELP_TEXT_WITH_PC_COMPANION wrap the two lambdas that
     * build a layout node of their own. The others make only a single d3_2.b, d0.r0_2.a or
     * d0.r0_2.b call.
     */
    public static final m0.a_2 SCAN_QR_CODE_BUTTON = m0.b_2.c(-1672384253, ScanQrCodeButton.INSTANCE, false);
    public static final m0.a_2 SHUTDOWN_SERVICE_ITEM = m0.b_2.c(985267703, ShutdownServiceItem.INSTANCE, false);
    public static final m0.a_2 SETTINGS_ICON_ROW = m0.b_2.c(2035136918, SettingsIconRow.INSTANCE, false);
    public static final m0.a_2 INSTRUCTIONS_BUTTON = m0.b_2.c(332651252, InstructionsButton.INSTANCE, false);
    /**
     * OK_TEXT_BUTTON, OK_DIALOG_BUTTON and OK_ACTION_BUTTON all wrap OkTextButton (R.string.ok),
     * each under its own key.
     */
    public static final m0.a_2 OK_TEXT_BUTTON = m0.b_2.c(-1773024710, OkTextButton.INSTANCE, false);
    public static final m0.a_2 COPY_PC_LINK_BUTTON = m0.b_2.c(130638968, CopyPcLinkButton.INSTANCE, false);
    public static final m0.a_2 INSTRUCTIONS_TEXT = m0.b_2.c(1684867475, InstructionsText.INSTANCE, false);
    public static final m0.a_2 HELP_TEXT_WITH_PC_COMPANION = m0.b_2.c(-1658267982, HelpTextWithPcCompanion.INSTANCE, false);
    public static final m0.a_2 OK_ACTION_BUTTON = m0.b_2.c(-1697379937, OkTextButton.INSTANCE, false);
    public static final m0.a_2 CANCEL_TEXT_BUTTON = m0.b_2.c(755111645, CancelTextButton.INSTANCE, false);
    public static final m0.a_2 RENAME_ITEM = m0.b_2.c(-1882416264, RenameItem.INSTANCE, false);
    /**
     * CONFIRM_YES_BUTTON wraps the same YesTextButton as YES_TEXT_BUTTON under its own key. The
     * no, rename, send text and lock screen entries repeat the same way.
     */
    public static final m0.a_2 CONFIRM_YES_BUTTON = m0.b_2.c(1514033758, YesTextButton.INSTANCE, false);
    public static final m0.a_2 NO_ACTION_BUTTON = m0.b_2.c(421398556, NoTextButton.INSTANCE, false);
    /**
     * From here to the end, every field wraps a two-argument lambda.
     */
    public static final m0.a_2 RENAME_MENU_ITEM = m0.b_2.c(-212217353, RenameItem.INSTANCE, false);
    public static final m0.a_2 RENAME_TEXT = m0.b_2.c(1364342679, RenameItem.INSTANCE, false);
    public static final m0.a_2 SEND_TEXT_ITEM = m0.b_2.c(1532758976, SendTextItem.INSTANCE, false);
    public static final m0.a_2 LOCK_SCREEN_ITEM = m0.b_2.c(-1423716065, LockScreenItem.INSTANCE, false);
    public static final m0.a_2 EVICT_ITEM = m0.b_2.c(-85223810, EvictItem.INSTANCE, false);
    public static final m0.a_2 MORE_ACTIONS_ITEM = m0.b_2.c(908319639, MoreActionsItem.INSTANCE, false);
    public static final m0.a_2 SEND_TEXT_ACTION = m0.b_2.c(1242998930, SendTextItem.INSTANCE, false);
    public static final m0.a_2 LOCK_SCREEN_ACTION = m0.b_2.c(598086971, LockScreenItem.INSTANCE, false);
    public static final m0.a_2 SELECT_ALL_ITEM = m0.b_2.c(1651123738, SelectAllItem.INSTANCE, false);
    public static final m0.a_2 EXIT_SELECTION_ITEM = m0.b_2.c(-1590806791, ExitSelectionItem.INSTANCE, false);
}
