package holmium.fnsync;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import holmium.fnsync.ngp.R;

/**
 * Header row for a group of settings; it reads only the title, index 9 of the shared SettingItem
 * attributes.
 */
public class SettingGroupTitle extends ConstraintLayout {
    public SettingGroupTitle(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.setting_group, this);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingItem, 0, 0);
        ((TextView) this.findViewById(R.id.title)).setText(attributes.getString(R.styleable.SettingItem_titleText));
        attributes.recycle();
    }
}
