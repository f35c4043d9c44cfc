/*
 * One-argument handler for text changes. It stores the new string in textValue and passes the same
 * string to viewModel.updateSearchQuery, keeping the shown text and the search query equal.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import app.viewmodel.AppFilterListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextChangeHandler extends Lambda implements Function1 {
    public final MutableState<String> textValue;
    public final AppFilterListViewModel viewModel;

    public TextChangeHandler(MutableState textValue, AppFilterListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
        this.textValue = textValue;
    }

    @Override
    public final Object invoke(Object textArg) {
        // The argument must be a String; any other type throws ClassCastException here, before
        // either state is touched.
        String text = (String) textArg;
        this.textValue.setValue(text);
        this.viewModel.updateSearchQuery(text);
        return Unit.INSTANCE;
    }
}
