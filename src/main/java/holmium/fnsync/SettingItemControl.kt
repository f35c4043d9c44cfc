/*
 * Builds one settings row by inflating a layout into this ConstraintLayout, then copying a head
 * image, title and description from XML attributes onto its child views. The description property
 * keeps its text and pushes each new value to the description label.
 */
package holmium.fnsync;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import holmium.fnsync.ngp.R;

class SettingItemControl(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs, 0) {

    /**
     * The setter finds the label on every write, so it needs the layout already inflated.
     */
    var description: CharSequence = ""
        set(value) {
            field = value
            val descriptionLabel = findViewById<TextView>(R.id.description)
            descriptionLabel.text = value
        }

    /**
     * Inflation must come first, or the later lookups find no children.
     */
    init {
        // populate itself
        LayoutInflater.from(context).inflate(R.layout.setting_item, this)

        // assign attributes
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.SettingItemControl, 0, 0)

        // find children
        val headImageView = findViewById<ImageView>(R.id.head)
        headImageView.setImageDrawable(attributes.getDrawable(R.styleable.SettingItemControl_headImage))

        val titleLabel = findViewById<TextView>(R.id.title)
        titleLabel.text = attributes.getString(R.styleable.SettingItemControl_itemTitle)

        // A missing description attribute falls back to an empty string.
        description = attributes.getText(R.styleable.SettingItemControl_description) ?: ""

        val descriptionLabel = findViewById<TextView>(R.id.description)
        descriptionLabel.text = description
    }
}
