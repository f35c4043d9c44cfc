/*
 * Lets the user pick a document tree and registers it. onCreate opens the tree picker.
 * onActivityResult takes a persistable read and write grant for a URI not yet cached, caches a
 * SafFile under the URI string, sends an ADDED change when the change channel exists, and launches
 * PersistSafItemsTask on PreferenceKeys.scope. The activity finishes after every result.
 */
package holmium.fnsync.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.ui.platform.k2;

import app.settings.PersistSafItemsTask;
import app.settings.PreferenceKeys;
import app.settings.SafUtils;

import holmium.fnsync.CurrentApp;

import java.net.URLEncoder;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelsKt;

public final class SafRequestingActivity extends Activity {
    /**
     * The value is computed once when the class loads; onActivityResult only accepts results that
     * carry this same code.
     */
    public static final int openTreeRequestCode = g7.c_2.l.c();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == openTreeRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                ConcurrentHashMap<String, SafUtils.SafFile> fileCache = SafUtils.fileCache;
                String uriString = uri.toString();
                // A URI that is already cached is skipped, so picking the same folder again takes
                // no new grant and sends no ADDED change.
                if (!fileCache.containsKey(uriString)) {
                    try {
                        // The grant is persisted so access outlives this activity. Without it the
                        // tree could not be read later, so it is not cached.
                        CurrentApp.Accessor.requireInstance().getApplicationContext().getContentResolver()
                                .takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } catch (Exception e) {
                        finish();
                        return;
                    }
                    try {
                        String uriEncoded = uri.toString();
                        SafUtils.SafFile newFile = new SafUtils.SafFile(uri, "fnsync::" + URLEncoder.encode(uriEncoded, "UTF-8"), true);
                        // The entry is placed in fileCache before the ADDED change is sent and
                        // before the persist task is launched.
                        fileCache.put(uriString, newFile);
                        // only notify when the lazily created change channel already exists
                        if (SafUtils.changesFlow.m != k2.i) {
                            ChannelsKt.trySendBlocking((Channel) SafUtils.changesFlow.getValue(), new SafUtils.FileChange(SafUtils.ChangeType.ADDED, newFile));
                        }
                        k2.Z(PreferenceKeys.scope, null, 0, new PersistSafItemsTask(null), 3);
                    } catch (Exception ignored) {}
                }
            }
        }
        // Reached for cancelled, failed and successful picks alike (a grant not taken finishes above).
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle((CharSequence) "");
        // The action string is Intent.ACTION_OPEN_DOCUMENT_TREE; the picked tree comes back in
        // onActivityResult under openTreeRequestCode.
        startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), openTreeRequestCode);
    }
}
