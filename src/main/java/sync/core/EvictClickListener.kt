/*
 * Closing the live connection and removing the row both happen during the click. Only the database
 * delete is launched, on Dispatchers.IO in the view model scope, so the row is gone before the
 * deletion finishes. The button's direct parent must be a child of the list.
 */
package sync.core

import android.view.View

import androidx.lifecycle.viewModelScope

import app.settings.AlivePcs
import app.viewmodel.SavedPeerMap

import holmium.fnsync.PeersListControl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Forgets the PC of the clicked row (its id is the button's tag): drops its connection, deletes it
 * from the saved PCs and removes the row.
 */
class EvictClickListener(private val list: PeersListControl) : View.OnClickListener {
    override fun onClick(v: View) {
        val id = v.tag as String
        AlivePcs.remove(id)?.close()
        SavedPeerMap.viewModelScope.launch(Dispatchers.IO) { SavedPeerMap.database.savedPeerDao().deleteByUuid(id) }
        list.removeViewAt(list.indexOfChild(v.parent as View))
    }
}
