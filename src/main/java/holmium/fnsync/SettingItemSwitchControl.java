package holmium.fnsync;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import holmium.fnsync.ngp.R;

/**
 * Settings row with a SwitchCompat. It reads the same icon, title and description attributes as
 * the normal row, plus checked, bold and clickable flags.
 */
public final class SettingItemSwitchControl extends ConstraintLayout {
    public CharSequence description;
    public SwitchCompat stateSwitch;

    public final CharSequence getDescription() {
        return this.description;
    }

    public final void setDescription(@NonNull CharSequence value) {
        this.description = value;
        TextView descriptionView = (TextView)this.findViewById(R.id.description);
        descriptionView.setText(this.description);
    }

    /**
     * The switch keeps only one listener, so this replaces any earlier one. setChecked also
     * reaches it when the checked state actually changes.
     */
    public final void setOnCheckedChangeListener(@NonNull CompoundButton.OnCheckedChangeListener listener) {
        this.stateSwitch.setOnCheckedChangeListener(listener);
    }

    public final boolean getSwitchIsClickable() {
        return this.stateSwitch.isClickable();
    }

    /**
     * With false, taps on the switch itself are ignored, but setChecked can still change its
     * state.
     */
    public final void setSwitchIsClickable(boolean value) {
        this.stateSwitch.setClickable(value);
    }
    public final boolean isChecked() {
        return stateSwitch.isChecked();
    }
    public final void setChecked(boolean check){
        stateSwitch.setChecked(check);
    }

    public SettingItemSwitchControl(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.description = (CharSequence)"";
        LayoutInflater.from(context).inflate(R.layout.setting_item_switch, this);
        View switchView = this.findViewById(R.id.state_switch);
        this.stateSwitch = (SwitchCompat)switchView;
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingItem, 0, 0);

        Drawable icon = attributes.getDrawable(R.styleable.SettingItem_icon);
        if (icon != null){
            ((ImageView)findViewById(R.id.head)).setImageDrawable(icon);
        }else{
            ((ImageView)findViewById(R.id.head)).setImageResource(R.drawable.ic_dot);
        }

        TextView title = findViewById(R.id.title);
        title.setText(attributes.getString(R.styleable.SettingItem_titleText));
        // Index 1 makes the title bold; it defaults to false.
        if(attributes.getBoolean(R.styleable.SettingItem_bold, false)){
            title.setTypeface(null, Typeface.BOLD);
        }

        CharSequence descriptionAttr = attributes.getText(R.styleable.SettingItem_description);
        CharSequence descriptionText = descriptionAttr != null? descriptionAttr : (CharSequence)"";
        this.setDescription(descriptionText);
        ((TextView)findViewById(R.id.description)).setText(this.getDescription());

        // Index 0 is the initial checked state (default off), and index 8 is whether the switch
        // takes taps (default on). No listener is attached yet, so no callback fires.
        this.setChecked(attributes.getBoolean(R.styleable.SettingItem_active, false));
        this.stateSwitch.setClickable(attributes.getBoolean(R.styleable.SettingItem_switchClickable, true));

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);
    }

    /**
     * Saves only this view's own state, not its children's. Every row inflates the same child ids,
     * so child states saved by id would overwrite one another.
     */
    @Override
    public void dispatchSaveInstanceState(@NonNull SparseArray<Parcelable> container) {
        this.dispatchFreezeSelfOnly(container);
    }

    /**
     * Matches the save, so children keep what the constructor or caller set.
     */
    @Override
    public void dispatchRestoreInstanceState(@NonNull SparseArray<Parcelable> container) {
        this.dispatchThawSelfOnly(container);
    }
}
