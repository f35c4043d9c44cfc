package k1;

/** Stand-in for androidx.compose.ui.node.ComposeUiNode$Companion$SetMeasurePolicy$1: the real setter. */
public final class g_2$a_2$c {
    public final kotlin.jvm.functions.Function2<?, ?, ?> real;

    public g_2$a_2$c(kotlin.jvm.functions.Function2<?, ?, ?> real) {
        this.real = real;
    }
}
