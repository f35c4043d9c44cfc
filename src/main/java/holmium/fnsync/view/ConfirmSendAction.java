/*
 * Runs when the text cast dialog is confirmed. It marks the dialog closed, copies the typed text
 * into the activity's pendingText, and then picks a path from the pc_target string array extra.
 * With no extra, the activity's dialogOpen is set to true. With the extra, each id is looked up in
 * AlivePcs and the Client objects found go to onPcsSelected.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import app.settings.AlivePcs;
import app.settings.Client;

/**
 * Send button of the text cast dialog: closes the dialog and sends the typed text to the PCs in
 * the extra pc_target; without it, the PC selection screen picks them.
 */
public final class ConfirmSendAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MutableState<Boolean> open;
    public final MutableState<String> text;
    public final TextCastActivity activity;

    public ConfirmSendAction(MutableState open, MutableState text, TextCastActivity activity) {
        super(0);
        this.open = open;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        open.setValue(Boolean.FALSE);
        activity.pendingText = text.getValue();
        String[] ids = activity.getIntent().getStringArrayExtra("pc_target");
        if (ids == null) {
            activity.dialogOpen.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        // Ids that are no longer connected are skipped.
        ArrayList<Client> pcs = new ArrayList<>();
        for (String id : ids) {
            Client pc = AlivePcs.INSTANCE.get(id);
            if (pc != null) pcs.add(pc);
        }
        // An array whose ids all fail the lookup still reaches onPcsSelected, with an empty list.
        activity.onPcsSelected(pcs);
        return kotlin.Unit.INSTANCE;
    }
}
