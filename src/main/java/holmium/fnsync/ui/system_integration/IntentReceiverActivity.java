/*
 * Forwards content that other apps share with this app to PCs: single or multiple stream URIs and
 * viewed URIs become file requests, and plain text extras become a text message. consumeIntent
 * accepts the intent only when it carries both an action and a MIME type. handleIntent then picks
 * the path by action, sends to the given targets, and finishes.
 */
package holmium.fnsync.ui.system_integration;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import holmium.fnsync.ngp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import base.BaseActivity;

import app.settings.AlivePcs;
import app.settings.AlivePcsFilesKt;
import kotlin.collections.CollectionsKt;
import app.settings.Client;

/**
 * Receive a file or text sent from system to the app
 */
public final class IntentReceiverActivity extends BaseActivity {

  @Override
  public boolean consumeIntent() {
    if (getIntent() != null && getIntent().getAction() != null &&
      getIntent().getType() != null) {
      super.consumeIntent();
      return true;
    }
    return false;
  }

  @Override
  public void handleIntent(Iterable<Client> onlineTargets) {
    String action = getIntent().getAction();
    if (action != null) {
      switch (action) {
      case Intent.ACTION_SEND: {
        // A stream extra takes priority over text, so a SEND carrying both is sent as a file, and
        // a stream that is not a Uri sends nothing rather than falling back to text.
        if (getIntent().hasExtra(Intent.EXTRA_STREAM)) {
          Object streamExtra = Objects.requireNonNull(getIntent().getExtras())
                                      .get(Intent.EXTRA_STREAM);
          if (streamExtra instanceof Uri) {
            AlivePcsFilesKt.sendFileRequests(AlivePcs.INSTANCE, Collections.singletonList((Uri) streamExtra),
                                        getContentResolver(),
                                        CollectionsKt.toList(onlineTargets));
          }
        }
        else if (getIntent().hasExtra(Intent.EXTRA_TEXT) &&
          Objects.requireNonNull(getIntent().getType()).startsWith("text/")) {
          // Text is sent only for a text/ MIME type; a toast confirms text sends, while file
          // requests show none here.
          String message = getIntent().getStringExtra(Intent.EXTRA_TEXT);
          if (message != null) {
            AlivePcs.INSTANCE.sendText(CollectionsKt.toList(onlineTargets), message);
            Toast.makeText(this, R.string.sent, Toast.LENGTH_SHORT)
                 .show();
          }
        }

        break;
      }

      case Intent.ACTION_SEND_MULTIPLE: {
        Object streamsExtra = Objects.requireNonNull(getIntent().getExtras())
                                  .get(Intent.EXTRA_STREAM);
        if (!(streamsExtra instanceof List<?>)) {
          break;
        }

        Iterable<?> streamList = (Iterable<?>) streamsExtra;
        // Non-Uri entries are dropped, so a list of a Uri, a null and another Uri yields two
        // requests; an empty result is still passed on.
        List<Uri> filteredUris = new ArrayList<>();
        for (Object item : streamList) {
          if (item instanceof Uri) {
            filteredUris.add((Uri) item);
          }
        }

        AlivePcsFilesKt.sendFileRequests(AlivePcs.INSTANCE, filteredUris,
                                    getContentResolver(),
                                    CollectionsKt.toList(onlineTargets));
        break;
      }

      case Intent.ACTION_VIEW: {
        Uri uriExtra = getIntent().getData();
        if (uriExtra == null) {
          break;
        }
        AlivePcsFilesKt.sendFileRequests(AlivePcs.INSTANCE, Collections.singletonList(uriExtra),
                                    getContentResolver(),
                                    CollectionsKt.toList(onlineTargets));

        break;
      }
      }
    }

    // Reached for every action, including unknown ones, so the activity closes after whatever
    // handling ran.
    finish();
  }
}
