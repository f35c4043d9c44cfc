/*
 * No-argument action that closes a visibility flag and flips the view model's includeSystemApp
 * setting through setIncludeSystemApp.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import app.viewmodel.AppFilterListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleOptionAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visibleState;
    public final AppFilterListViewModel viewModel;

    public ToggleOptionAction(MutableState visibleState, AppFilterListViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared first, so it is already false when the setting changes.
        this.visibleState.setValue(Boolean.FALSE);
        // The new value is the negation of the current field, so true becomes false and false
        // becomes true. CheckBoxIcon reads the same field to pick its icon.
        this.viewModel.setIncludeSystemApp(!this.viewModel.includeSystemApp);
        return Unit.INSTANCE;
    }
}
