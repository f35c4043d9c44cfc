package holmium.fnsync;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import holmium.fnsync.ngp.R;

class SettingItemControl(_context: Context, _attrSet: AttributeSet?)
    : ConstraintLayout(_context, _attrSet, 0) {

    /**
     * The initializer sets the field without calling the setter, so no view lookup runs before
     * inflation.
     */
    var description: CharSequence = ""
        set(value) {
            field = value
            // Works only after init has inflated setting_item into this view.
            val descriptionLabel = findViewById<TextView>(R.id.description)
            descriptionLabel.text = value
        }

    init {
        // populate itself
        LayoutInflater.from(_context).inflate(R.layout.setting_item, this)

        // assign attributes
        val a = _context.theme.obtainStyledAttributes(_attrSet, R.styleable.SettingItemControl, 0, 0)

        // find children; attribute indices: 0 = description, 1 = head image, 2 = title
        val headImageView = findViewById<ImageView>(R.id.head)
        headImageView.setImageDrawable(a.getDrawable(1))

        val titleLabel = findViewById<TextView>(R.id.title)
        titleLabel.text = a.getString(2)

        // A missing description attribute yields null, stored as an empty string.
        description = a.getText(0) ?: ""

        val descriptionLabel = findViewById<TextView>(R.id.description)
        descriptionLabel.text = description
    }
}
