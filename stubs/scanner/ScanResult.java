// Stands for com.google.zxing.integration.android.IntentResult (zxing-android-embedded).
package scanner;

public final class ScanResult {
  public final String contents;

  public ScanResult() {
    this(null, null, null, null, null, null);
  }

  /**
   * Ignores every argument but contents, while IntentResult keeps all six.
   */
  public ScanResult(String contents, String formatName, byte[] rawBytes, Integer orientation,
                    String errorCorrectionLevel, String barcodeImagePath) {
    this.contents = contents;
  }
}
