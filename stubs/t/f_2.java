package t;

import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.BoxChildData (BoxScope.align): a real Modifier under the app's type. */
public final class f_2 extends q0.f_2.Wrap {
    public f_2(androidx.compose.ui.Alignment alignment) {
        super(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
