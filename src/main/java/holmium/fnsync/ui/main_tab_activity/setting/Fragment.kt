/*
 * Builds the main settings screen from one inflated layout. For each control it reads the current
 * value and shows it, then attaches a listener that writes changes back. The value comes from
 * preference objects, from the notification listener permission, or from a component's enabled
 * state in the package manager. Choice-list controls receive their value and display arrays and
 * the stored selection before their submit listener is set. The fragment keeps no fields, and
 * donation rows are shown and wired only in the ngp flavor.
 */
package holmium.fnsync.ui.main_tab_activity.setting

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import holmium.fnsync.CurrentApp
import holmium.fnsync.NotificationListenerService
import holmium.fnsync.SettingItemChoiceListControl
import holmium.fnsync.SettingItemNormalControl
import holmium.fnsync.SettingItemSwitchControl
import holmium.fnsync.SettingItemTwoStateControl
import holmium.fnsync.ngp.BuildConfig
import holmium.fnsync.ngp.R
import holmium.fnsync.services.StartOnBootReceiver
import holmium.fnsync.ui.system_integration.IntentReceiverActivity
import holmium.fnsync.ui.system_integration.TextCastContextMenuActivity
import features.ClipboardSettings
import features.AlipayDonateClickListener
import features.NotificationLoggerSettings
import preferences.AppFilterSettings
import preferences.AppPreferences
import preferences.FileManagerSettings
import preferences.LocalIdSettings
import lockscreen.LockScreenSettings
import appfilter.NotificationSyncClickListener
import listeners.OpenListClickListener
import listeners.NotificationRowClickListener
import listeners.ComponentToggleListener
import listeners.FileManagerToggleListener
import listeners.NotificationSyncToggleListener
import listeners.PreferenceToggles
import listeners.QqGroupClickListener
import listeners.StartActivityClickListener
import listeners.ToggleListeners

class Fragment : androidx.fragment.app.Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_main_setting, container, false)
        val activity = requireActivity()

        // In the ngp flavor both donation rows become visible, and elsewhere they keep the
        // visibility set in the layout. Their click handlers are attached further down under the
        // same check.
        if (BuildConfig.FLAVOR == "ngp") {
            (view.findViewById<View>(R.id.zfbhb_view))?.visibility = View.VISIBLE
            (view.findViewById<View>(R.id.wx_donate_view))?.visibility = View.VISIBLE
        }

        view.findViewById<SettingItemSwitchControl>(R.id.feature_notification_sync).apply {
            // The switch reflects whether notification listener access is granted, not a stored
            // preference.
            isChecked = NotificationListenerService.Permission.isGranted()
            setOnCheckedChangeListener(NotificationSyncToggleListener(this@Fragment, 0))
            setOnClickListener(NotificationSyncClickListener(this@Fragment, 1))
        }

        view.findViewById<SettingItemTwoStateControl>(R.id.allow_block_switch).apply {
            // The control holds the raw mode. AllowBlockModeChangeListener maps it back, storing 2
            // for states above 1 and 1 for any other state.
            state = AppFilterSettings.mode
            setOnStateChangeListener(AllowBlockModeChangeListener())
            setOnClickListener(OpenListClickListener(activity, 0))
        }

        view.findViewById<SettingItemSwitchControl>(R.id.permanent_switch).apply {
            isChecked = AppFilterSettings.permanent
            setOnCheckedChangeListener(ToggleListeners.permanentToggle)
        }

        // If the layout has no such view, findViewById returns null and the safe call skips the
        // listener; the other ?. lookups below behave the same way.
        view.findViewById<View>(R.id.notification_test)?.setOnClickListener(
            NotificationRowClickListener(activity, this, 1)
        )

        view.findViewById<SettingItemSwitchControl>(R.id.feature_file_manager).apply {
            isChecked = FileManagerSettings.enabled
            setOnCheckedChangeListener(FileManagerToggleListener(activity))
        }

        view.findViewById<SettingItemNormalControl>(R.id.saf_list).setOnClickListener(
            OpenListClickListener(this, 1)
        )

        view.findViewById<SettingItemSwitchControl>(R.id.feature_clipboard_sync_to).apply {
            isChecked = ClipboardSettings.syncEnabled
            setOnCheckedChangeListener(ToggleListeners.clipboardSyncToggle)
        }

        view.findViewById<SettingItemSwitchControl>(R.id.feature_lock_pc_screen_unplugged).apply {
            isChecked = LockScreenSettings.enabled
            setOnCheckedChangeListener(PreferenceToggles.lockScreenToggle)
        }

        view.findViewById<SettingItemChoiceListControl>(R.id.unplug_lock_screen_delay).apply {
            mode = SettingItemChoiceListControl.SelectionMode.Single

            // The stored delay is an Int, converted to a string so it can match an entry of
            // unplugDelayValues. With nothing stored it is 0, which becomes "0".
            val inputValues = AppPreferences.unplugDelayValues
            val displayValues = resources.getStringArray(R.array.unplug_lock_screen_delay_text)
            setItems(
                inputValues,
                displayValues,
                AppPreferences.prefs.getInt("unplug_lock_screen_delay", 0).toString()
            )

            listSubmittedListener = UnplugLockDelayListener
        }

        // The three component switches below share this package manager to read and change whether
        // components are enabled.
        val packageManager = activity.applicationContext.packageManager

        view.findViewById<SettingItemSwitchControl>(R.id.text_selection_menu_switch).apply {
            val componentName = ComponentName(CurrentApp.Accessor.requireInstance(), TextCastContextMenuActivity::class.java)

            // Only an explicit ENABLED state counts as on, so a component still in its DEFAULT
            // state shows this switch unchecked.
            isChecked = packageManager.getComponentEnabledSetting(
                componentName
            ) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED

            setOnCheckedChangeListener(ComponentToggleListener(packageManager, componentName, 2))
        }

        view.findViewById<SettingItemSwitchControl>(R.id.system_share_switch).apply {
            val componentName = ComponentName(CurrentApp.Accessor.requireInstance(), IntentReceiverActivity::class.java)

            // Unlike the text menu switch, any state other than DISABLED counts as on, so the
            // DEFAULT state shows this switch checked.
            isChecked = packageManager.getComponentEnabledSetting(
                componentName
            ) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED

            setOnCheckedChangeListener(ComponentToggleListener(packageManager, componentName, 0))
        }

        view.findViewById<SettingItemChoiceListControl>(R.id.tap_action).apply {
            mode = SettingItemChoiceListControl.SelectionMode.Single

            val inputValues = AppPreferences.notificationActionValues
            val displayValues = resources.getStringArray(R.array.notification_tap_action_text)
            // Falls back to the first action when nothing is stored, and again if getString
            // returns null.
            val currentValue = AppPreferences.prefs.getString("notification_action", inputValues[0])
            setItems(inputValues, displayValues, currentValue ?: inputValues[0])

            listSubmittedListener = NotificationActionSubmitListener(activity)
        }

        view.findViewById<SettingItemChoiceListControl>(R.id.shortcut_buttons).apply {
            mode = SettingItemChoiceListControl.SelectionMode.Multiple

            val inputValues = AppPreferences.shortcutButtonValues
            val displayValues = resources.getStringArray(R.array.shortcut_button_text)
            // Uses the default button set both when the key is missing and if getStringSet returns
            // null.
            val selected =
                (AppPreferences.prefs.getStringSet("shortcut_button", AppPreferences.defaultShortcutButtons)
                    ?: AppPreferences.defaultShortcutButtons).toTypedArray()

            sourceValues = inputValues
            sourceTexts = displayValues

            // Builds one flag per source value. For example, values [a, b, c] with stored {c} give
            // [false, false, true], and stored entries not among the source values are ignored.
            val checkedMap = BooleanArray(inputValues.size)
            for (i in inputValues.indices) {
                checkedMap[i] = selected.contains(inputValues[i])
            }
            this.checkedMap = checkedMap

            // Called only after sourceValues, sourceTexts and checkedMap have all been assigned.
            refreshCurrentValue()

            listSubmittedListener = ShortcutButtonsSubmitListener(activity)
        }

        view.findViewById<SettingItemSwitchControl>(R.id.show_clipboard_comfirm).apply {
            isChecked = AppPreferences.clipboardConfirmEnabled()
            setOnCheckedChangeListener(PreferenceToggles.clipboardConfirmToggle)
        }

        view.findViewById<SettingItemSwitchControl>(R.id.auto_start_on_boot).apply {
            val componentName = ComponentName(CurrentApp.Accessor.requireInstance(), StartOnBootReceiver::class.java)

            // Uses the same ENABLED-only rule as the text menu switch, so a boot receiver in its
            // DEFAULT state shows unchecked.
            isChecked = packageManager.getComponentEnabledSetting(
                componentName
            ) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED

            setOnCheckedChangeListener(ComponentToggleListener(packageManager, componentName, 1))
        }

        view.findViewById<SettingItemSwitchControl>(R.id.auto_connect_on_startup).apply {
            // Defaults to true when the key has never been written.
            isChecked = AppPreferences.prefs.getBoolean("auto_connect_on_startup", true)
            setOnCheckedChangeListener(PreferenceToggles.autoConnectToggle)
        }

        view.findViewById<SettingItemNormalControl>(R.id.local_id_view).setDescription(LocalIdSettings.localId)

        view.findViewById<View>(R.id.qq_group_view).setOnClickListener(QqGroupClickListener(this, activity))

        // Attaches the donation handlers only in the flavor where those rows were made visible.
        if (BuildConfig.FLAVOR == "ngp") {
            view.findViewById<View>(R.id.zfbhb_view)?.setOnClickListener(
                AlipayDonateClickListener(activity, this, packageManager, 1)
            )
            view.findViewById<View>(R.id.wx_donate_view)?.setOnClickListener(StartActivityClickListener(activity, 0))
        }

        view.findViewById<SettingItemSwitchControl>(R.id.notification_logger_switch).apply {
            isChecked = NotificationLoggerSettings.enabled
            setOnCheckedChangeListener(PreferenceToggles.notificationLoggerToggle)
        }

        view.findViewById<View>(R.id.notification_logger_share)?.setOnClickListener(StartActivityClickListener(activity, 1))

        view.findViewById<View>(R.id.notification_logger_delete)?.setOnClickListener(
            NotificationRowClickListener(activity, this, 0)
        )

        return view
    }
}
