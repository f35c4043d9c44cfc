// Stands for com.google.zxing.integration.android.IntentIntegrator's fields (zxing-android-embedded).
package scanner;

import android.app.Activity;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only the fields; unlike IntentIntegrator, nothing here builds or starts a scan.
 */
public final class ScanLauncher {
  public final Activity activity;
  public final Map<String, Object> moreExtras = new HashMap<>(3);
  public Collection<String> desiredFormats;
  public Class<?> captureActivity;
  public int requestCode = IntentIntegrator.REQUEST_CODE;

  public ScanLauncher(Activity activity) {
    this.activity = activity;
  }
}
