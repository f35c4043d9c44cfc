/*
 * A settings row that shows an icon, a title, a description and the entries currently chosen, and
 * opens a single- or multi-choice dialog when tapped. setItems must run before the row is tapped
 * or refreshCurrentValue is called, because the three lateinit arrays are unset until then. The
 * dialog edits a copy of checkedMap. On OK the matching values go to listSubmittedListener, and
 * the copy is kept and the shown text redrawn unless the listener returns false.
 */
package holmium.fnsync

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import holmium.fnsync.ngp.R

class SettingItemChoiceListControl : ConstraintLayout {
    /**
     * sourceValues, sourceTexts and checkedMap are matched by index, so the same position
     * describes one entry in all three.
     */
    lateinit var sourceValues: Array<String>
    lateinit var sourceTexts: Array<String>
    lateinit var checkedMap: BooleanArray
    var description: CharSequence = ""
        set(value) {
            field = value
            // Writes straight into the inflated view, so setting it before the layout is inflated
            // in the constructor would find no view.
            findViewById<TextView>(R.id.description).text = value
        }

    enum class SelectionMode {
        Single, Multiple
    }

    var mode = SelectionMode.Single

    var listSubmittedListener: ((Array<String>) -> Boolean)? = null

    @Suppress("NAME_SHADOWING")
    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs, 0) {

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.setting_item_choice_list, this)
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SettingItem, 0, 0
        )

        val headIcon = attributes.getDrawable(R.styleable.SettingItem_icon)

        if (headIcon != null) {
            this.findViewById<ImageView>(R.id.head).setImageDrawable(headIcon)
        } else {
            this.findViewById<ImageView>(R.id.head).setImageResource(R.drawable.ic_dot)
        }

        val titleText = attributes.getString(R.styleable.SettingItem_titleText)

        this.findViewById<TextView>(R.id.title).text = titleText
        description = attributes.getText(R.styleable.SettingItem_description) ?: ""

        findViewById<TextView>(R.id.description).text = description

        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground, outValue, true
        )
        // With resolveRefs true, resourceId holds the theme's selectable background, which gives
        // the row touch feedback.
        setBackgroundResource(outValue.resourceId)

        setOnClickListener {
            // Work on a copy so that a cancelled dialog leaves the selection unchanged.
            val pending = checkedMap.copyOf()
            val dialog = AlertDialog.Builder(context).setTitle(titleText)
            if (mode == SelectionMode.Single) {
                // indexOf(true) is -1 when nothing is checked, which leaves no item preselected.
                // Each tap clears all flags before setting the tapped one, so at most one stays
                // true.
                dialog.setSingleChoiceItems(sourceTexts, pending.indexOf(true)) { _, which ->
                    pending.fill(false)
                    pending[which] = true
                }
            } else {
                // The pending array itself is the initial checked state; each toggle updates its
                // own index.
                dialog.setMultiChoiceItems(sourceTexts, pending) { _, which, isChecked ->
                    pending[which] = isChecked
                }
            }
            dialog.setPositiveButton(android.R.string.ok) { _, _ ->
                val selected = sourceValues.filterIndexed { index, _ ->
                    pending[index]
                }.toTypedArray()
                // Both true and a missing listener (null) count as acceptance. Only an explicit
                // false rejects, leaving checkedMap and the shown text as they were.
                if (listSubmittedListener?.invoke(selected) != false) {
                    checkedMap = pending
                    refreshCurrentValue()
                }
            }
            dialog.setNegativeButton(android.R.string.cancel, null)
            dialog.show()
        }
    }

    fun setItems(values: Array<String>, texts: Array<String>, selected: String?) {
        this.sourceValues = values
        this.sourceTexts = texts
        // For example, values ["a","b","c"] with selected "b" give [false,true,false], and a null
        // selected gives all false. If values has duplicates, every copy equal to selected is
        // checked.
        this.checkedMap = Array(values.size) {
            selected != null && selected == values[it]
        }.toBooleanArray()

        refreshCurrentValue()
    }

    /**
     * Joins the texts whose flag is set, one per line, giving an empty text when none is set.
     * checked must have at least as many entries as sourceTexts.
     */
    fun refreshCurrentValue(checked: BooleanArray = checkedMap) {
        val currentText = findViewById<TextView>(R.id.current_value)
        currentText.text = sourceTexts.filterIndexed { index, _ ->
            checked[index]
        }.joinToString("\n")
    }

    companion object {
        const val NO_FLAGS = 0x0
    }
}
