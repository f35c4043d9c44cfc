package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import app.viewmodel.AppFilterListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action with no arguments that empties the view model's search query and then sets
 * searching to false.
 */
public final class SearchClearAction extends Lambda implements Function0 {
    public final MutableState<Boolean> searching;
    public final AppFilterListViewModel viewModel;

    public SearchClearAction(MutableState searching, AppFilterListViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
        this.searching = searching;
    }

    /**
     * The query is reset before the flag changes. A repeated call just sets the same two values
     * again.
     */
    @Override
    public final Object invoke() {
        this.viewModel.updateSearchQuery("");
        this.searching.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
