package holmium.fnsync.ui.system_integration;

import android.content.Context;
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
    // Names in "pc_target" are looked up in AlivePcs, and unknown ones are skipped. Nothing is
    // sent if none match. Returning false bypasses the base handling.
    if (getIntent().hasExtra("pc_target")) {
      String[] ips = getIntent().getStringArrayExtra("pc_target");
      if (ips != null) {
        ArrayList<Client> targets = new ArrayList<>();
        int i = 0;
        int length = ips.length;

        while (i < length) {
          String element = ips[i];
          Client currPc = AlivePcs.INSTANCE.get(element);
          if (currPc == null) {
            ++i;
          }
          else {
            targets.add(currPc);
            ++i;
          }
        }

        if (!targets.isEmpty()) {
          handleIntent(targets);
        }
      }

      return false;
    }
    else {
      // Without "pc_target", the base class picks the targets.
      super.consumeIntent();
      return true;
    }
  }

  @Override
  public void handleIntent(Iterable<Client> onlineTargets) {
    // PROCESS_TEXT holds the text selected in the system text-selection menu.
    CharSequence selText = getIntent().getCharSequenceExtra("android.intent.extra.PROCESS_TEXT");
    TextCastDialogs.sendText(this,
      selText == null ? null : selText.toString(),
      onlineTargets);
    // Closes whether or not anything was sent.
    finish();
  }

  public static final class TextCastDialogs {

    /**
     * The same onDismiss runs on both cancel and dismiss. selText and onFill are handed to the
     * show listener.
     */
    public static void showSendDialog(final Context context,
      final String selText,
      Collection<Client> targets,
      final Function1<? super EditText, Unit> onFill,
      final Function0<Unit> onDismiss) {
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
      dialogBuilder.setTitle(R.string.send_text);
      AlertDialog.Builder params = dialogBuilder;
      Objects.requireNonNull(params);
      params.setView(R.layout.dialog_edittext);

      dialogBuilder.setPositiveButton(R.string.ok,
        new PositiveClickListener(context,
          targets,
          3));

      dialogBuilder.setNegativeButton(R.string.cancel, DialogActions.CANCEL_LISTENER);
      dialogBuilder.setNeutralButton(R.string.clear, null);

      params.setCancelable(false);
      params.setOnCancelListener(new CancelListener(onDismiss));
      params.setOnDismissListener(new DismissListener(onDismiss));

      AlertDialog dialog = dialogBuilder.create();
      dialog.setOnShowListener(new ShowListener(dialog, selText, onFill));
      dialog.show();
    }

    public static void sendText(Context context,
                                String selText,
                                Iterable onlineTargets) {
      // Null text sends nothing and shows no toast; null targets are every connected PC.
      if (selText != null) {
        AlivePcs.INSTANCE.sendText(onlineTargets == null ? null : CollectionsKt.toList((Iterable<Client>) onlineTargets), selText);
        Toast.makeText(context, R.string.sent, Toast.LENGTH_SHORT)
             .show();
      }
    }
  }
}
