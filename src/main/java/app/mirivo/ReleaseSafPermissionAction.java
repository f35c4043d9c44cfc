/*
 * Undoes the tracking of one SAF item. Invoke removes the entry keyed by the item's URI string
 * from SafUtils.fileCache. Only if an entry was actually there does it send a REMOVED change, hand
 * a PersistSafItemsTask to k2.Z and release the URI permission. A second invocation for the same
 * URI finds nothing to remove and does nothing.
 */
package app.mirivo;

import android.net.Uri;

import androidx.compose.ui.platform.k2;

import app.settings.PersistSafItemsTask;
import app.settings.PreferenceKeys;
import app.settings.SafUtils;

import holmium.fnsync.CurrentApp;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelsKt;

/**
 * Removes the given safItem from the cache and releases its persisted URI permission.
 */
public final class ReleaseSafPermissionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; its URI string is the cache key and the URI to release.
     */
    public final SafUtils.SafFile safItem;

    @Override
    public final Object invoke() {
        ConcurrentHashMap<String, SafUtils.SafFile> cache = SafUtils.fileCache;
        String key = this.safItem.uri.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "safItem.plainUri.toString()");
        final SafUtils.SafFile removedItem = SafUtils.fileCache.remove(key);
        if (removedItem != null) {
            // The send is skipped while changesFlow.m equals k2.i. Otherwise trySendBlocking can
            // block this thread until the channel takes the change.
            final s6.h_2 changesFlow = SafUtils.changesFlow;
            // Only notify when the lazy value was already created
            if (!(changesFlow.m != k2.i)) {
            } else {
                ChannelsKt.trySendBlocking((Channel) changesFlow.getValue(), new SafUtils.FileChange(SafUtils.ChangeType.REMOVED, removedItem));
            }
            k2.Z(PreferenceKeys.scope, null, 0, new PersistSafItemsTask(null), 3);
            Uri parse = Uri.parse(key);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse, "parse(uriString)");
            try {
                CurrentApp instance = CurrentApp.instance;
                // Mode 3 combines the read (1) and write (2) grant flags. Any exception here is
                // caught and ignored, so the cache removal and the persist task stay in effect.
                CurrentApp.Accessor.requireInstance().getApplicationContext().getContentResolver()
                        .releasePersistableUriPermission(parse, 3);
            } catch (Exception e) {
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ReleaseSafPermissionAction(SafUtils.SafFile safItem) {
        super(0);
        this.safItem = safItem;
    }
}
