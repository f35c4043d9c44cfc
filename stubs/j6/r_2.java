package j6;

/** Stand-in for com.journeyapps.barcodescanner.ScanIntentResult: a is the scanned contents. */
public final class r_2 {
    public final String a;

    public r_2(com.journeyapps.barcodescanner.ScanIntentResult real) {
        this.a = real.getContents();
    }
}
