/*
 * Shares the notification debug log through the system chooser, or shows a short toast when
 * NotificationDebugLogger.logFile does not exist. The file is exposed as a content URI from
 * FileProvider under the holmium.fnsync.ngp.provider.file authority. That URI goes on a SEND
 * intent with a text MIME type, a subject and calling package and activity extras, which is then
 * wrapped in a chooser titled by R.string.select_app.
 */
package holmium.fnsync.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import holmium.fnsync.NotificationDebugLogger;
import holmium.fnsync.ngp.R;

import java.io.File;
import java.util.ArrayList;

public final class ShareLogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingActivity activity;

    public ShareLogAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        File file = NotificationDebugLogger.logFile;
        if (!file.exists()) {
            Toast.makeText(this.activity, R.string.notification_logger_share_not_found, Toast.LENGTH_SHORT).show();
        } else {
            SettingActivity context = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // Existence is checked again; if the file disappears between the two checks, the
            // action returns with neither a toast nor a chooser.
            if (file.exists()) {
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // the provider is configured to serve.
                Uri uriForFile = FileProvider.getUriForFile(context, "holmium.fnsync.ngp.provider.file", file);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(\n         …       LOG_FILE\n        )");
                Intent intent = new Intent().setAction("android.intent.action.SEND");
                intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // Unwrap the context to find the hosting activity, if any
                Context baseContext = context;
                // Follows getBaseContext() until it meets an Activity or a context that is not a
                // ContextWrapper; the first case stops on that Activity, the second leaves null so
                // the calling-activity extras are skipped.
                while (true) {
                    if (!(baseContext instanceof ContextWrapper)) {
                        baseContext = null;
                        break;
                    } else if (baseContext instanceof Activity) {
                        break;
                    } else {
                        baseContext = ((ContextWrapper) baseContext).getBaseContext();
                    }
                }
                Activity activity = (Activity) baseContext;
                if (activity != null) {
                    ComponentName componentName = activity.getComponentName();
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                }
                intent.setType("text/*");
                intent.putExtra("android.intent.extra.SUBJECT", "notification_log.txt");
                // The list holds exactly one URI here, so neither the SEND_MULTIPLE branch nor the
                // empty branch is taken; the single URI goes into EXTRA_STREAM under plain SEND.
                ArrayList<Uri> streams = new ArrayList<>();
                streams.add(uriForFile);
                CharSequence text = context.getText(R.string.select_app);
                if (streams.size() > 1) {
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", streams);
                    n2.s_2.b(intent, streams);
                } else {
                    intent.setAction("android.intent.action.SEND");
                    if (streams.isEmpty()) {
                        intent.removeExtra("android.intent.extra.STREAM");
                        n2.s_2.c(intent);
                    } else {
                        intent.putExtra("android.intent.extra.STREAM", streams.get(0));
                        n2.s_2.b(intent, streams);
                    }
                }
                // FLAG_GRANT_READ_URI_PERMISSION on the chooser lets the chosen app read the
                // content URI, which it could not open without that grant.
                Intent chooserIntent = Intent.createChooser(intent, text).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chooserIntent, "IntentBuilder(context)\n …RANT_READ_URI_PERMISSION)");
                context.startActivity(chooserIntent);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
