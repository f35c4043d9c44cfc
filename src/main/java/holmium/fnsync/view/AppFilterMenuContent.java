/*
 * Supplies the body of the top bar menu: one entry labelled by IncludeSystemAppsLambda. Its click
 * runs ToggleOptionAction over the menu flag and the view model, and its icon is a CheckBoxIcon
 * over the same view model.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import app.mirivo.AppFilterComposables;
import app.viewmodel.AppFilterListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AppFilterMenuContent extends Lambda implements Function3 {
    /**
     * The menu flag from the activity's Actions, handed on to ToggleOptionAction.
     */
    public final MutableState<Boolean> flagState;
    public final AppFilterListViewModel viewModel;

    public AppFilterMenuContent(MutableState flagState, AppFilterListViewModel viewModel) {
        super(3);
        this.viewModel = viewModel;
        this.flagState = flagState;
    }

    /**
     * Only the flag bits worth 1, 16 and 64 count. For example, 16 and 18 both give 16 and may
     * skip, while 17 emits the single entry whose click and icon share viewModel.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // 64 alone gives 64, and 80 (16 plus 64) gives 80, so both emit the entry whatever z()
        // returns.
        if ((changedFlags & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            d0.m_2.b(AppFilterComposables.IncludeSystemAppsLambda$composables_fnRelease, new ToggleOptionAction(this.flagState, this.viewModel), null,
                    m0.b_2.b(composer, -1012134823, new CheckBoxIcon(this.viewModel)), null, false, null,
                    null, null, composer, 3078, 500);
        }
        return Unit.INSTANCE;
    }
}
