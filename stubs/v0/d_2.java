package v0;

/** Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap: b() is the width, a() the height. */
public final class d_2 {
    public final androidx.compose.ui.graphics.ImageBitmap real;

    public d_2(android.graphics.Bitmap bitmap) {
        this.real = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }

    public int a() {
        return real.getHeight();
    }

    public int b() {
        return real.getWidth();
    }
}
