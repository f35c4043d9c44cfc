/*
 * Applies each file change to the view model's item list: an addition appends the file, and a
 * removal deletes the first item with the same path, ignoring unknown paths.
 */
package app.viewmodel

import app.settings.SafUtils.ChangeType
import app.settings.SafUtils.FileChange
import kotlinx.coroutines.flow.FlowCollector

class SafItemCollector(private val viewModel: SafListViewModel): FlowCollector<FileChange> {
    override suspend fun emit(value: FileChange) {
        val changedFile = value.file
        when(value.type) {
            ChangeType.ADDED -> viewModel.items += changedFile
            ChangeType.REMOVED -> {
                val fileToRemove = viewModel.items.indexOfFirst { it.path == changedFile.path }
                if(fileToRemove >= 0)
                    viewModel.items.removeAt(fileToRemove)
            }
        }
    }
}
