/*
 * Sends text selected in another app, taken from the process-text extra, to PCs. consumeIntent
 * either resolves explicit target IDs from the pc_target extra and handles the intent at once, or
 * defers to the base handling. The nested TextCastDialogs holds the send dialog shared with the
 * clipboard activity, and a direct send that confirms with a toast.
 */
package holmium.fnsync.ui.system_integration;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import holmium.fnsync.ngp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import base.BaseActivity;

import app.settings.AlivePcs;
import kotlin.collections.CollectionsKt;
import app.settings.Client;

import clipboard.PositiveClickListener;

import dialogs.DialogActions;

import listeners.CancelListener;
import listeners.DismissListener;
import listeners.ShowListener;

public class TextCastActivity extends BaseActivity {

  @Override
  public boolean consumeIntent() {
    if (getIntent().hasExtra("pc_target")) {
      // IDs unknown to AlivePcs are skipped, so IDs a, b and c with only b known send to b alone;
      // if none resolve, nothing is sent.
      String[] targetIds = getIntent().getStringArrayExtra("pc_target");
      if (targetIds != null) {
        ArrayList<Client> targets = new ArrayList<>();
        int i = 0;
        int length = targetIds.length;

        while (i < length) {
          String targetId = targetIds[i];
          Client target = AlivePcs.INSTANCE.get(targetId);
          if (target == null) {
            ++i;
          }
          else {
            targets.add(target);
            ++i;
          }
        }

        if (!targets.isEmpty()) {
          handleIntent(targets);
        }
      }

      // False is returned on this path even after sending, and the base handling is not run.
      return false;
    }
    else {
      super.consumeIntent();
      return true;
    }
  }

  @Override
  public void handleIntent(Iterable<Client> onlineTargets) {
    CharSequence selectedText = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
    TextCastDialogs.sendText(this,
      selectedText == null ? null : selectedText.toString(),
      onlineTargets);
    finish();
  }

  public static final class TextCastDialogs {

    /**
     * The same onDismiss runs on both cancel and dismiss. selectedText and onFill are handed to the
     * show listener.
     */
    public static void showSendDialog(final Context context,
      final String selectedText,
      Collection<Client> targets,
      final Function1<? super EditText, Unit> onFill,
      final Function0<Unit> onDismiss) {
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
      dialogBuilder.setTitle(R.string.send_text);
      // params is the same builder under a second name, so settings made through either apply to
      // one dialog.
      AlertDialog.Builder params = dialogBuilder;
      Objects.requireNonNull(params);
      params.setView(R.layout.dialog_edittext);

      dialogBuilder.setPositiveButton(R.string.ok,
        new PositiveClickListener(context,
          targets,
          3));

      dialogBuilder.setNegativeButton(R.string.cancel, DialogActions.CANCEL_LISTENER);
      dialogBuilder.setNeutralButton(R.string.clear, null);

      // Back presses and outside touches do not cancel the dialog; the cancel and dismiss
      // listeners both wrap onDismiss, which the clipboard activity uses to finish.
      params.setCancelable(false);
      params.setOnCancelListener(new CancelListener(onDismiss));
      params.setOnDismissListener(new DismissListener(onDismiss));

      AlertDialog dialog = dialogBuilder.create();
      // The show listener needs the built dialog itself, so it is attached after create rather
      // than on the builder.
      dialog.setOnShowListener(new ShowListener(dialog, selectedText, onFill));
      dialog.show();
    }

    public static void sendText(Context context,
                                String selectedText,
                                Iterable onlineTargets) {
      // Null text sends nothing and shows no toast; null targets are every connected PC.
      if (selectedText != null) {
        // Targets are copied to a list before sending; selectedText is sent unchanged.
        AlivePcs.INSTANCE.sendText(onlineTargets == null ? null : CollectionsKt.toList((Iterable<Client>) onlineTargets), selectedText);
        Toast.makeText(context, R.string.sent, Toast.LENGTH_SHORT)
             .show();
      }
    }
  }
}
