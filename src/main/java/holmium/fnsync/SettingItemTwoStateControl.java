package holmium.fnsync;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import holmium.fnsync.ngp.R;

import o3.StateChangeAdapter;

/**
 * Settings row whose switch picks one of two labelled states. A value of 1 or less shows
 * state1Label unchecked; above 1 shows state2Label checked.
 */
public final class SettingItemTwoStateControl extends ConstraintLayout {
    public TextView stateLabel;
    public CharSequence description;
    public int state;
    @SuppressLint({"UseSwitchCompatOrMaterialCode"})
    public SwitchCompat stateSwitch;
    @NonNull
    public CharSequence state1Label;
    @NonNull
    public CharSequence state2Label;
    public static final int DEFAULT_STATE = 0;

    public final CharSequence getDescription() {
        return this.description;
    }

    public final void setDescription(@NonNull CharSequence value) {
        this.description = value;
        TextView descriptionView = (TextView)this.findViewById(R.id.description);
        descriptionView.setText(this.description);
    }

    public final int getState() {
        return this.state;
    }

    /**
     * Equal values return early. Otherwise the raw number is stored, e.g. 0 and 1 look alike, but
     * getState returns 0 or 1.
     */
    public final void setState(int value) {
        if(state != value){
            state = value;
            stateSwitch.setChecked(value > 1);
            stateLabel.setText(value > 1?state2Label:state1Label);
        }
    }

    /**
     * Always wraps the listener, even null, in a StateChangeAdapter, replacing the switch's
     * previous listener.
     */
    public final void setOnStateChangeListener(@Nullable StateChangeListener listener) {
        stateSwitch.setOnCheckedChangeListener(new StateChangeAdapter(this, listener));
    }

    public SettingItemTwoStateControl(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Starting at 1 means the later setState only touches the views when the attribute asks
        // for a different state.
        state = 1;
        this.description = (CharSequence)"";
        LayoutInflater.from(context).inflate(R.layout.setting_item_two_state, this);

        View switchView = this.findViewById(R.id.state_switch);
        this.stateSwitch = (SwitchCompat)switchView;
        View labelView = this.findViewById(R.id.state_label);
        this.stateLabel = (TextView) labelView;

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingItem, 0, 0);

        Drawable icon = attributes.getDrawable(R.styleable.SettingItem_icon);

        if (icon != null){
            ((ImageView)findViewById(R.id.head)).setImageDrawable(icon);
        }else{
            ((ImageView)findViewById(R.id.head)).setImageResource(R.drawable.ic_dot);
        }

        ((TextView)findViewById(R.id.title)).setText(attributes.getString(R.styleable.SettingItem_titleText));
        CharSequence descriptionAttr = attributes.getText(R.styleable.SettingItem_description);
        CharSequence descriptionText = descriptionAttr != null? descriptionAttr : (CharSequence)"";
        this.setDescription(descriptionText);
        ((TextView)findViewById(R.id.description)).setText(this.getDescription());

        // Indices 6 and 7 hold the labels for state 1 and state 2.
        CharSequence labelText = attributes.getText(R.styleable.SettingItem_state1Label);
        this.state1Label = labelText;
        labelText = attributes.getText(R.styleable.SettingItem_state2Label);
        this.state2Label = labelText;

        // Index 5 is the initial state, defaulting to 1.
        this.setState(attributes.getInteger(R.styleable.SettingItem_state, 1));
        // For a value of 1, setState returned early because state was already 1, so the label
        // still needs its text here.
        if(getState() <= 1){
            stateLabel.setText(state1Label);
        }

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);
        // Attached after the initial state is applied, so building the row fires no state
        // callback.
        setOnStateChangeListener(null);
    }

    /**
     * Children are skipped here for the same reason as in the switch row: every row reuses the
     * same child ids.
     */
    @Override
    public void dispatchSaveInstanceState(@NonNull SparseArray<Parcelable> container) {
        this.dispatchFreezeSelfOnly(container);
    }

    @Override
    public void dispatchRestoreInstanceState(@NonNull SparseArray<Parcelable> container) {
        this.dispatchThawSelfOnly(container);
    }

    public interface StateChangeListener {
        void onStateChanged(SettingItemTwoStateControl control, int state);
    }

}
