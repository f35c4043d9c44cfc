package n2;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** Stand-in for androidx.core.app.ShareCompat's outlines: the shared streams as the intent's ClipData (read grant), or none. */
public final class s_2 {
    public static void b(Intent intent, ArrayList<Uri> streams) {
        // Items hold only streams; real ShareCompat adds the text extras to the first.
        ClipData clip = new ClipData(intent.getType(), new String[] {intent.getType()}, new ClipData.Item(streams.get(0)));
        for (int i = 1; i < streams.size(); i++) {
            clip.addItem(new ClipData.Item(streams.get(i)));
        }
        intent.setClipData(clip);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static void c(Intent intent) {
        intent.setClipData(null);
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
