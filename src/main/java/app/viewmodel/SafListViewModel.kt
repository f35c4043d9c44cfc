/*
 * Seeds the observable list from the current file cache, then applies every later change through
 * SafItemCollector on an IO coroutine that lasts as long as the view model.
 */
package app.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SafUtils
import app.settings.SafUtils.SafFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SafListViewModel : ViewModel() {
    @JvmField val items = mutableStateListOf<SafFile>()

    init {
        items.addAll(SafUtils.fileCache.values.toList())

        viewModelScope.launch(Dispatchers.IO) {
            SafUtils.changes.collect(SafItemCollector(this@SafListViewModel))
        }
    }

}
