package app.mirivo;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Draws text through SettingActivityKt.SettingText. index is passed as index | 1 through
 * updateChangedFlags, not used as a list position.
 */
public final class LabelContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public LabelContent(String text, int index) {
        super(2);
        this.text = text;
        this.index = index;
    }

    public final int index;

    public final String text;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        f0.h_2 composer = (f0.h_2) composerObj;
        ((Number) changedObj).intValue();
        SettingActivityKt.SettingText(text, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return kotlin.Unit.INSTANCE;
    }
}
