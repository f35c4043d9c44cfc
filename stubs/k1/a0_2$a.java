package k1;

/** Stand-in for androidx.compose.ui.node.LayoutNode$Companion$Constructor$1: the real node factory. */
public final class a0_2$a {
    public final kotlin.jvm.functions.Function0<?> real;

    public a0_2$a(kotlin.jvm.functions.Function0<?> real) {
        this.real = real;
    }
}
