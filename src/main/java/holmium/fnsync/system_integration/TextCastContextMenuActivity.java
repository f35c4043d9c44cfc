/*
 * Handles the text-selection context-menu entry. isSelectionEnabled reads the processed text,
 * copies it to the clipboard, then either opens the peer dialog or sends straight to the first
 * peer in state 3. onPcsSelected sends the stored text to the chosen peers, shows a "sent" toast
 * and finishes.
 */
package holmium.fnsync.system_integration;

import android.content.Intent;
import android.widget.Toast;

import app.mirivo.BaseSelectionActivity;
import app.settings.AlivePcs;
import app.settings.Client;

import holmium.fnsync.AppGlobals;
import holmium.fnsync.ngp.R;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class TextCastContextMenuActivity extends BaseSelectionActivity {
    /**
     * isSelectionEnabled writes this field and onPcsSelected reads it, so the dialog path depends
     * on isSelectionEnabled having run first; if it is null, nothing is sent.
     */
    public String selectedText;

    @Override
    public final boolean isSelectionEnabled() {
        CharSequence textRaw = this.getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        this.selectedText = textRaw != null ? textRaw.toString() : null;

        if (selectedText == null) {
            Toast.makeText(this, R.string.cannot_get_selected_text, Toast.LENGTH_SHORT).show();
            return false;
        }
        // The clipboard copy happens before any peer lookup, so the text is copied even when no
        // peer receives it.
        AppGlobals.copyToClipboard(selectedText);

        // Same rule as for shared content: the dialog opens for several peers, otherwise the first
        // connected client receives the text.
        if (AlivePcs.INSTANCE.size() > 1) {
            dialogOpen.setValue(true);
        }
        else {
            List<Client> pcs = null;
            for (Map.Entry<String, Client> entry : AlivePcs.INSTANCE.entrySet()) {
                Client client = entry.getValue();
                if (client.getState() == 3) {
                    pcs = CollectionsKt.listOf(client);
                    break;
                }
            }
            if (pcs != null) onPcsSelected(pcs);
            finish();
        }

        return true;
    }

    @Override
    public final void onPcsSelected(List pcs) {
        if (selectedText != null) {
            AlivePcs.INSTANCE.sendText(pcs, selectedText);
            Toast.makeText(this, R.string.sent, Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
