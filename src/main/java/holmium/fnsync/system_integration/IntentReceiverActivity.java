/*
 * Takes share and view intents and forwards their files or text to peers from AlivePcs.
 * isSelectionEnabled opens the peer-selection dialog when more than one peer is known. Otherwise
 * it finds the first peer in state 3 and calls onPcsSelected itself. onPcsSelected branches on the
 * intent action: VIEW, and SEND carrying a stream, send one file URI; SEND_MULTIPLE sends the
 * whole stream list; SEND carrying text of a text/ type goes to TextCastActivity's sender.
 * onPcsSelected always ends with finish.
 */
package holmium.fnsync.system_integration;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.mirivo.BaseSelectionActivity;
import app.settings.AlivePcs;
import app.settings.AlivePcsFilesKt;
import app.settings.Client;

import holmium.fnsync.view.TextCastActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class IntentReceiverActivity extends BaseSelectionActivity {
    @Override
    public final boolean isSelectionEnabled() {
        // With no intent, action or MIME type there is nothing to route, so it returns false
        // without opening the dialog or sending anything.
        if (getIntent() == null || getIntent().getAction() == null || getIntent().getType() == null) {
            return false;
        }
        // With more than one peer the selection dialog is shown. Otherwise the first connected client
        // gets the content directly and the activity finishes. If there is no such client, nothing
        // is sent.
        if (AlivePcs.INSTANCE.size() > 1) {
            dialogOpen.setValue(true);
        } else {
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
        // Once an action and a type are present it returns true on both branches, even when no
        // peer received anything.
        return true;
    }

    @Override
    public final void onPcsSelected(List pcs) {
        String action = getIntent().getAction();
        if (action != null) {
            Uri uri = null;
            switch (action) {
                // VIEW carries its target as the intent's data URI, not as an extra; null data
                // ends the case without sending.
                case Intent.ACTION_VIEW: {
                    Intent intent = getIntent();
                    if (intent != null) uri = intent.getData();
                    if (uri == null) break;
                    AlivePcsFilesKt.sendFileRequests(AlivePcs.INSTANCE, CollectionsKt.listOf(uri), getContentResolver(), pcs);
                    break;
                }
                case Intent.ACTION_SEND_MULTIPLE: {
                    // The typed getParcelableArrayList overload exists only from API 33, so older
                    // releases fall back to the untyped call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Bundle bundle = getIntent().getExtras();
                        ArrayList<Uri> list = bundle == null ? null : bundle.getParcelableArrayList(Intent.EXTRA_STREAM, Uri.class);
                        if (list != null) AlivePcsFilesKt.sendFileRequests(AlivePcs.INSTANCE, list, getContentResolver(), pcs);
                    } else {
                        Bundle bundle = getIntent().getExtras();
                        ArrayList<Uri> list = bundle == null ? null : bundle.getParcelableArrayList(Intent.EXTRA_STREAM);
                        if (list != null) AlivePcsFilesKt.sendFileRequests(AlivePcs.INSTANCE, list, getContentResolver(), pcs);
                    }
                    break;
                }
                case Intent.ACTION_SEND: {
                    // When both extras are present, the stream extra takes precedence and the text
                    // is ignored.
                    if (getIntent().hasExtra(Intent.EXTRA_STREAM)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Bundle bundle = getIntent().getExtras();
                            uri = bundle == null ? null : bundle.getParcelable(Intent.EXTRA_STREAM, Uri.class);
                        } else {
                            Bundle bundle = getIntent().getExtras();
                            uri = bundle == null ? null : bundle.getParcelable(Intent.EXTRA_STREAM);
                        }
                        if (uri == null) break;
                        AlivePcsFilesKt.sendFileRequests(AlivePcs.INSTANCE, CollectionsKt.listOf(uri), getContentResolver(), pcs);
                    } else if (getIntent().hasExtra(Intent.EXTRA_TEXT)) {
                        String type = getIntent().getType();
                        // The prefix check is case-sensitive: "text/plain" passes, while
                        // "image/png" or "Text/plain" do not, and then the text is dropped
                        // silently.
                        boolean isTextType = type != null && StringsKt.startsWith(type, "text/", false);
                        if (isTextType) TextCastActivity.TextCastActions.sendToast(this, getIntent().getStringExtra(Intent.EXTRA_TEXT), pcs);
                        break;
                    }
                    break;
                }
            }
        }
        // This also runs for actions not handled in the switch, so the activity closes after every
        // selection.
        finish();
    }
}
