package q0;

import androidx.compose.ui.Alignment;

/** Stand-in for androidx.compose.ui.Alignment: its Companion a_3 with the alignments the app uses. */
public interface a_2 {
    final class a_3 {
        public static final b_2 a = new b_2(Alignment.Companion.getTopStart());
        public static final b_2 c = new b_2(Alignment.Companion.getCenter());
        public static final b_2 e = new b_2(Alignment.Companion.getBottomCenter());
        public static final b_2.b_3 g = new b_2.b_3(Alignment.Companion.getCenterVertically());
        public static final b_2.b_3 h = new b_2.b_3(Alignment.Companion.getTop());
        public static final b_2.a_2 i = new b_2.a_2(Alignment.Companion.getStart());
        public static final b_2.a_2 j = new b_2.a_2(Alignment.Companion.getCenterHorizontally());
    }
}
