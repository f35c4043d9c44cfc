package k1;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in for androidx.compose.ui.node.ComposeUiNode: its Companion a_2 with the node factory and setters. */
public final class g_2 {
    public static final a_2 c_4 = new a_2();

    public static final class a_2 {
        public static final a0_2$a b_4 = new a0_2$a(ComposeUiNode.Companion.getConstructor());
        public static final g_2$a_2$c e_3 = new g_2$a_2$c(ComposeUiNode.Companion.getSetMeasurePolicy());
        public static final g_2$a_2$a d_4 = new g_2$a_2$a(ComposeUiNode.Companion.getSetDensity());
        public static final g_2$a_2$b f = new g_2$a_2$b(ComposeUiNode.Companion.getSetLayoutDirection());
        public static final g_2$a_2$e g = new g_2$a_2$e(ComposeUiNode.Companion.getSetViewConfiguration());
    }
}
