package j6;

/** Stand-in for com.journeyapps.barcodescanner.ScanOptions: b the barcode formats, a the extras. */
public final class s_2 {
    public final java.util.HashMap<String, Object> a = new java.util.HashMap<>();
    public java.util.Collection<String> b;

    public com.journeyapps.barcodescanner.ScanOptions real() {
        com.journeyapps.barcodescanner.ScanOptions options = new com.journeyapps.barcodescanner.ScanOptions();
        if (b != null) {
            options.setDesiredBarcodeFormats(b);
        }
        a.forEach(options::addExtra);
        return options;
    }
}
