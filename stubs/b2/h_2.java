package b2;

/** Stand-in for androidx.compose.ui.text.style.TextAlign (boxed): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
public final class h_2 {
    public final int a;

    public h_2(int value) {
        this.a = value;
    }
}
