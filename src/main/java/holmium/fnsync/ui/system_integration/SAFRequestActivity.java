package holmium.fnsync.ui.system_integration;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import d.f_2;

import holmium.fnsync.CurrentApp;

import java.util.HashMap;

import kotlin.random.Random;

import documents.DocumentUtils;

import core.UriPermissionStore;

public final class SAFRequestActivity extends f_2 {
  /**
   * Picked once per process from [16383, 32767), which stays inside the 16 bits Android allows for
   * request codes.
   */
  public static final int REQUEST_CODE = Random.Default.nextInt(16383, 32767);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle("");
    startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), REQUEST_CODE);
  }

  @Override
  public void onActivityResult(int requestCode,
                               int resultCode,
                               Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled picks and results for other request codes are ignored.
    if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
      Uri uri = data.getData();
      if (uri != null) {
        UriPermissionStore store = UriPermissionStore.INSTANCE;
        String key = uri.toString();
        // Only a tree not yet in PREFS is granted and recorded; picking the same tree again
        // changes nothing.
        if (!UriPermissionStore.PREFS.contains(key)) {
          try {
            ContentResolver resolver = CurrentApp.getInstance()
                                                 .getApplicationContext()
                                                 .getContentResolver();
            // The read and write grant is made persistable so access outlasts a restart; if taking
            // it throws, the URI is still recorded.
            resolver.takePersistableUriPermission(uri,
                                                  Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
          }
          catch (Exception e) {
          }

          // The key is the URI string, and the stored value is always empty.
          UriPermissionStore.PREFS
               .edit()
               .putString(key, "")
               .apply();
          // The in-memory entries are updated next to PREFS; the cast assumes a HashMap, and any
          // exception is swallowed.
          try {
            ((HashMap) UriPermissionStore.getEntries())
                 .put(key, new UriPermissionStore.PermissionEntry(uri,
                                                                DocumentUtils.displayName(uri),
                                                                true));
          }
          catch (Exception e2) {
          }
        }
      }
    }
    finish();
  }
}
