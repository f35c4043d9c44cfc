package holmium.fnsync;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import holmium.fnsync.ngp.R;

/**
 * Settings row with an icon, a title (index 9) and a description, set up from the SettingItem
 * attributes; it has no switch.
 */
public final class SettingItemNormalControl extends ConstraintLayout {
    public CharSequence description;

    public final CharSequence getDescription() {
        return this.description;
    }

    public final void setDescription(@NonNull CharSequence value) {
        this.description = value;
        TextView descriptionView = (TextView)this.findViewById(R.id.description);
        descriptionView.setText(this.description);
    }

    public SettingItemNormalControl(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.description = (CharSequence)"";
        LayoutInflater.from(context).inflate(R.layout.setting_item_normal, this);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingItem, 0, 0);

        // Index 3 is the icon. Without it the row shows ic_dot, so the head view is never left
        // empty.
        Drawable icon = attributes.getDrawable(R.styleable.SettingItem_icon);
        if (icon != null){
            ((ImageView)findViewById(R.id.head)).setImageDrawable(icon);
        }else{
            ((ImageView)findViewById(R.id.head)).setImageResource(R.drawable.ic_dot);
        }

        ((TextView)findViewById(R.id.title)).setText(attributes.getString(R.styleable.SettingItem_titleText));

        // Index 2 is the description. A missing attribute becomes "", so description is never
        // null.
        CharSequence descriptionAttr = attributes.getText(R.styleable.SettingItem_description);
        CharSequence descriptionText = descriptionAttr != null? descriptionAttr : (CharSequence)"";
        this.setDescription(descriptionText);
        ((TextView)findViewById(R.id.description)).setText(this.getDescription());

        TypedValue outValue = new TypedValue();
        // Resolving references yields the theme's selectable background resource, so the whole row
        // gives touch feedback.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);
    }
}
