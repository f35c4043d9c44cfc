/*
 * Connects a switch to a SettingItemTwoStateControl. Each change sets the control's state first
 * and then notifies the optional listener with the same number.
 */
package o3;

import android.widget.CompoundButton;

import holmium.fnsync.SettingItemTwoStateControl;

/** Turns the two-state row's switch into states: checked is 2, unchecked 1. */
public final class StateChangeAdapter implements CompoundButton.OnCheckedChangeListener {
  private final SettingItemTwoStateControl control;
  private final SettingItemTwoStateControl.StateChangeListener listener;

  public StateChangeAdapter(SettingItemTwoStateControl control, SettingItemTwoStateControl.StateChangeListener listener) {
    this.control = control;
    this.listener = listener;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    int state = checked ? 2 : 1;
    // The state is set before the callback, so a listener that reads the control already sees the
    // new value, for example 2 right after checking.
    control.setState(state);
    // A null listener only skips the notification; the control is still updated.
    if (listener != null) {
      listener.onStateChanged(control, state);
    }
  }
}
