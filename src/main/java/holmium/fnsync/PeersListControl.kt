/*
 * Shows connected peers as a vertical list of rows, with a placeholder row while there are none.
 * Each row shows a peer id, name and status icon, and carries an evict button tagged with the peer
 * id; all buttons share one EvictClickListener. peerPositions maps each peer id to its row index.
 * addOrUpdatePeer appends rows and removeViewAt shifts the indices, so the map matches the child
 * order.
 */
package holmium.fnsync

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import sync.core.EvictClickListener
import app.settings.Client

import holmium.fnsync.ngp.R

import java.util.HashMap

class PeersListControl(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    // peer id -> index of its row among the child views
    private val peerPositions = HashMap<String, Int>(2)
    /**
     * One listener serves every evict button; the button's tag tells it which peer was clicked.
     */
    private val evictClickListener = EvictClickListener(this)

    init {
        orientation = VERTICAL
        addView(LayoutInflater.from(context).inflate(R.layout.alive_peer_empty, null))
    }

    fun addOrUpdatePeer(peer: Client) {
        // A known peer keeps its row and name; only state 3 shows it as online, any other state as
        // offline.
        if (peerPositions.containsKey(peer.uuid())) {
            setPeerOnline(peer.uuid(), peer.state == 3)
            return
        }

        // The first real peer replaces the placeholder, so its row lands at index 0.
        if (peerPositions.isEmpty()) {
            removeAllViews()
        }

        val child = LayoutInflater.from(context).inflate(R.layout.alive_peer_item, null)
        child.findViewById<TextView>(R.id.peerid).text = peer.uuid()
        child.findViewById<TextView>(R.id.peer_name).text = peer.peerName
        child.findViewById<Button>(R.id.evict).tag = peer.uuid()
        child.findViewById<Button>(R.id.evict).setOnClickListener(evictClickListener)
        // The new index is the count before insertion; with peers at 0 and 1, the third gets 2,
        // its position after addView.
        peerPositions[peer.uuid()] = peerPositions.size
        addView(child)
        setPeerOnline(peer.uuid(), peer.state == 3)
    }

    fun setPeerOnline(id: String, online: Boolean) {
        // Ids without a row are ignored.
        if (!peerPositions.containsKey(id)) return
        val statusIcon = getChildAt(peerPositions[id]!!).findViewById<ImageView>(R.id.status)
        statusIcon.setImageResource(if (online) R.drawable.online else R.drawable.offline)
    }

    /**
     * The removed row's peer is forgotten and the rows after it move up one. When the last child
     * is removed, the placeholder is shown again.
     */
    override fun removeViewAt(index: Int) {
        super.removeViewAt(index)
        peerPositions.values.remove(index)
        // Example: with rows at 0, 1 and 2, removing index 1 drops that peer and moves the peer at
        // 2 to 1.
        peerPositions.entries.forEach { if (it.value > index) it.setValue(it.value - 1) }
        if (childCount == 0) {
            addView(LayoutInflater.from(context).inflate(R.layout.alive_peer_empty, null))
        }
    }

}
