package holmium.fnsync.ui.system_integration;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import holmium.fnsync.CurrentApp;

import java.net.URLEncoder;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.random.Random;

import androidx.compose.ui.platform.k2;

import app.settings.PersistSafItemsTask;
import app.settings.PreferenceKeys;
import app.settings.SafUtils;

public final class SAFRequestActivity extends AppCompatActivity {
  /**
   * Picked once per process from [16383, 32767), which stays inside the 16 bits Android allows for
   * request codes.
   */
  public static final int REQUEST_CODE = Random.Default.nextInt(16383, 32767);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle("");
    startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_CODE);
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
        ConcurrentHashMap<String, SafUtils.SafFile> store = SafUtils.fileCache;
        String key = uri.toString();
        // Only a tree not yet stored is granted and recorded; picking the same tree again
        // changes nothing.
        if (!store.containsKey(key)) {
          try {
            ContentResolver resolver = CurrentApp.Accessor.requireInstance()
                                                 .getApplicationContext()
                                                 .getContentResolver();
            // The read and write grant is made persistable so access outlasts a restart; if taking
            // it throws, the tree could not be read later, so it is not recorded.
            resolver.takePersistableUriPermission(uri,
                                                  Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
          }
          catch (Exception e) {
            finish();
            return;
          }

          // The key is the URI string; any exception is swallowed.
          try {
            store.put(key, new SafUtils.SafFile(uri, "fnsync::" + URLEncoder.encode(key, "UTF-8"), true));
          }
          catch (Exception ignored) {
          }
          // The stored list of trees is saved from the entries on the app scope.
          k2.Z(PreferenceKeys.scope, null, 0, new PersistSafItemsTask(null), 3);
        }
      }
    }
    finish();
  }
}
