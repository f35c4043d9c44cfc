/*
 * A ConstraintLayout view lists peers in a vertical RecyclerView fed by PeerListAdapter and shows
 * an empty placeholder when there are none. peerList is the snapshot the adapter reads.
 * refreshPeers rebuilds it from PeerRegistry, or from AlivePcs when onlyOnline is set, then
 * updates the adapter and the placeholder. Selection lives in selectedPeers and selectMode, and
 * leaving select mode clears the selection.
 */
package holmium.fnsync.ui.pc_list_control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialogs.CancelClickListener
import dialogs.EvictClickListener
import holmium.fnsync.ngp.R
import peerlist.PeerListAdapter
import peers.AlivePcs
import peers.PeerRegistry
import res.StyleableAttrs

class PcListControl(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    // 选项
    // 是否显示操作
    public var showAction = false
        private set
    // 是否处于选择模式
    private var _isSelect = false
    public var selectMode: Boolean
        set(value) {
            // Returning early skips a full rebind and a listener call when the mode is unchanged.
            if (_isSelect == value) {
                return
            }

            _isSelect = value
            if (!value) {
                selectedPeers.clear()
            }
            // Rebinds every row so each one reflects the new mode.
            listControl.adapter?.notifyDataSetChanged()
            onSelectModeChangedListener?.invoke(this, value)
        }
        get() = _isSelect
    // 是否仅显示在线 PC
    public var onlyOnline: Boolean = false
        set(value) {
            field = value
            refreshPeers()
        }

    // 实例
    // 列表
    public lateinit var listControl: RecyclerView
        private set
    private lateinit var emptyView: View
    // 大于 0 时在列表末尾显示一个额外项
    public var bottomPadding = NONE
        set(value) {
            // Negative values are clamped to NONE. With 3 peers, 0→16 inserts an item at index 3,
            // 16→0 removes it, and 16→24 only rebinds index 3.
            var newValue = value
            if (newValue < 0) {
                newValue = NONE
            }
            if (field != newValue) {
                if (field == NONE && newValue > NONE) {
                    field = newValue
                    listControl.adapter?.notifyItemRangeInserted(peerList.size, 1)
                } else if (field > NONE && newValue == NONE) {
                    field = newValue
                    listControl.adapter?.notifyItemRangeRemoved(peerList.size, 1)
                } else {
                    field = newValue
                    listControl.adapter?.notifyItemChanged(peerList.size)
                }
            }
        }

    // 数据
    // 设备列表
    public var peerList = PeerRegistry.keys.toTypedArray()
        private set
    // 选择的项
    public val selectedPeers: MutableSet<String> = HashSet()

    // 回调
    public var onSelectedCountChangedListener: ((PcListControl, Int) -> Unit)? = null
    public var onSelectModeChangedListener: ((PcListControl, Boolean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pc_list_control_container, this)

        run {
            val attributes = context.theme.obtainStyledAttributes(
                attrs, StyleableAttrs.PC_LIST_CONTROL, 0, 0
            )
            // Reads the boolean at index 4 of the styled attributes, defaulting to false, and then
            // recycles the TypedArray.
            showAction = attributes.getBoolean(4, false)
            attributes.recycle()
        }

        listControl = findViewById(R.id.list)
        listControl.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        listControl.adapter = PeerListAdapter(this)
        emptyView = findViewById(R.id.empty)

        // The placeholder is hidden only when the initial snapshot is non-empty.
        if (peerList.isNotEmpty()) {
            emptyView.visibility = GONE
        }
    }

    /**
     * An empty collection shows no dialog. One peer is named by its display name and several by
     * their count. Yes passes the peers and this control to EvictClickListener.
     */
    public fun evictPeers(peers: Collection<String>) {
        if (peers.isEmpty()) {
            return
        }

        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.evict)
        val message: String
        if (peers.size == 1) {
            message = builder.context.getString(
                R.string.evict_confirm, PeerRegistry.displayName(peers.first()))
        } else {
            message = builder.context.getString(R.string.evict_confirm,
                builder.context.getString(R.string.number_of_pcs, peers.size))
        }
        builder.setMessage(message)
        builder.setPositiveButton(R.string.yes, EvictClickListener(peers, this, 1))
        builder.setNegativeButton(R.string.no, CancelClickListener)
        builder.create().show()
    }

    public fun refreshPeers() {
        peerList = if (onlyOnline) {
            // Keeps only AlivePcs entries whose status() is 3 and lists them by peerName().
            AlivePcs.values.filter { it.status() == 3 }.map { it.peerName() }
                .toTypedArray()
        } else {
            PeerRegistry.keys.toTypedArray()
        }

        listControl.adapter?.notifyDataSetChanged()

        if (peerList.isNotEmpty()) {
            emptyView.visibility = GONE
        } else {
            emptyView.visibility = VISIBLE
        }
    }

    /**
     * Only the row at that name's position is rebound; peerList is unchanged, so the row count
     * stays the same until refreshPeers runs.
     */
    public fun onPeerRemoved(name: String) {
        val idx = peerList.indexOf(name)
        if (idx < 0) return

        listControl.adapter?.notifyItemChanged(idx)
    }

    /**
     * Replaces the selection with every listed peer and reports the count. On an empty list the
     * selection is just cleared, with no callback.
     */
    public fun selectAll() {
        selectedPeers.clear()
        if (peerList.isNotEmpty()) {
            selectedPeers.addAll(peerList)

            onSelectedCountChangedListener?.invoke(this, selectedPeers.size)

            if (selectMode) {
                listControl.adapter?.notifyDataSetChanged()
            } else {
                // Entering select mode through the setter performs the rebind and fires the mode
                // listener.
                selectMode = true
            }
        }
    }

    companion object {
        /**
         * NONE is 0 and means no extra bottom item.
         */
        public const val NONE: Int = 0
    }
}
