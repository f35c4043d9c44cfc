/*
 * Builds the settings screen as a Compose content lambda. It takes a composer and a changed-flags
 * integer, then either skips or emits an outer column that holds a title bar and an inner
 * scrollable column of setting rows. Each row is one call into SettingActivityKt (section headers,
 * switches, two-state pickers, clickable items, option lists, component toggles), fed with
 * resource strings, PreferenceKeys flows and click or change handlers. Handlers built from the
 * activity, a MutableState or a Boolean sit inside keyed blocks, while singleton INSTANCE handlers
 * are passed in directly. Groups opened along the way stay open until the closing sequence at the
 * end, so the order of rows and groups must stay as written.
 */
package holmium.fnsync.view;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

import app.mirivo.SettingActivityKt;

import app.settings.PhoneState;
import app.settings.PreferenceKeys;


import holmium.fnsync.AppGlobals;
import holmium.fnsync.service.StartOnBootReceiver;
import holmium.fnsync.system_integration.IntentReceiverActivity;
import holmium.fnsync.system_integration.TextCastContextMenuActivity;

import java.util.ArrayList;
import java.util.List;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import widgets.TitleBars;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument Kotlin lambda object whose invoke() receives the composer and the changed flags.
 * The activity it was built with is the only state it carries between invocations.
 */
public final class SettingContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Source of every activity-bound handler below. It is copied into the local settingActivity
     * during invoke(), and that local serves as both the key and the constructor argument for
     * those handlers.
     */
    public final SettingActivity activity;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        // The body is skipped only when (changed & 0xb) is exactly 2 and z() returns true. For
        // example, changed = 2 gives 2 & 11 = 2, so z() decides. Changed = 0 or 3 gives 0 or 3,
        // and the full content is emitted. In the skip case only e() runs before Unit is returned.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.z()) {
            composer.e();
        } else {
            // Outer column: top bar followed by the scrollable settings list
            composer.f(-483455358);
            // This base modifier is used twice: unchanged for the outer column's content, and as
            // the start of the scroll modifier built for the inner column.
            q0.f_2.a_2 modifier = q0.f_2.a_2.l;
            // The top arrangement and start alignment are computed once here and reused at the
            // inner column's measure policy, so both columns stack their children the same way.
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = t.k_2.a(arrangement, alignment, composer);
            composer.f(-1323940314);
            // The three CompositionLocal objects are fetched once here. The inner column reuses
            // the same local objects but reads their values again through m() rather than reusing
            // the outer values.
            f0.z2_2 densityLocal = androidx.compose.ui.platform.w0_2.e_3;
            c2.d_2 density = (c2.d_2) composer.m(densityLocal);
            CompositionLocal layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.m(layoutDirectionLocal);
            CompositionLocal viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer
                    .m(viewConfigurationLocal);
            // The same ComposeUiNode constructor is used for both columns and is handed to r()
            // only on the branch where q() is true.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            m0.a_2 outerContent = i1.r_2.a(modifier);
            // Both columns check that G() is an f0.d_2 before creating a node. On failure
            // invalidApplier() is called, and throw null keeps execution from falling past the
            // guard.
            if (!(composer.G() instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.y();
            // When q() is true the node is created with nodeFactory through r(); otherwise s()
            // runs instead. F() follows in both cases before any property is set.
            if (composer.q()) {
                composer.r(nodeFactory);
            } else {
                composer.s();
            }
            composer.F();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each D0 call pairs one value with its ComposeUiNode setter. The order is measure
            // policy, density, then layout direction, and the inner column repeats it with its own
            // values.
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, outerPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            // The outer column passes the view configuration through d.a_2.j. The inner column
            // instead sets it with D0 and calls i() before invoke(). Keep each column's own sequence
            // when editing either one.
            outerContent.invoke(d.a_2.j(composer, viewConfiguration, setViewConfiguration, composer), composer, 0);
            // These two f() groups stay open through the title bar and the whole inner column.
            // They are closed only by the D() calls at the end of the method.
            composer.f(2058660585);
            composer.f(-497148220);
            // settingActivity is assigned inside the TitleBar argument list, so it is already set
            // when the back-button lambda is built and when every keyed handler block below runs.
            SettingActivity settingActivity;
            TitleBars.TitleBar(null,
                    androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.setting, composer),
                    m0.b_2.b(composer, 945867260, new ToolbarBackButton(settingActivity = this.activity)), null, null,
                    composer, 384, 25);
            // Inner scrollable column with all setting items
            q.h3 scrollState = androidx.lifecycle.b0.u(composer, 0);
            q0.f_2 scrollModifier = androidx.lifecycle.b0.x(t.l1_2.f(c2.c_2.m(modifier)), scrollState);
            // The inner column repeats the outer column's node setup with its own measure policy,
            // density, layout direction and view configuration, plus the scroll modifier.
            composer.f(-483455358);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = t.k_2.a(arrangement, alignment, composer);
            composer.f(-1323940314);
            c2.d_2 innerDensity = (c2.d_2) composer.m(densityLocal);
            androidx.compose.ui.unit.LayoutDirection innerLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.m(layoutDirectionLocal);
            androidx.compose.ui.platform.ViewConfiguration innerViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer
                    .m(viewConfigurationLocal);
            m0.a_2 innerContent = i1.r_2.a(scrollModifier);
            if (!(composer.G() instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.q()) {
                composer.r(nodeFactory);
            } else {
                composer.s();
            }
            composer.F();
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, innerPolicy, setMeasurePolicy);
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, innerDensity, setDensity);
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, innerLayoutDirection, setLayoutDirection);
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, innerViewConfiguration, setViewConfiguration);
            composer.i();
            innerContent.invoke(new f0.m2<>(composer), composer, 0);
            // Two more f() groups open here for the inner column's content. Like the outer pair,
            // they remain open until the closing sequence.
            composer.f(2058660585);
            composer.f(2146375354);
            // The notification_sync string is resolved twice, once for this section header and
            // again as the switch title just below.
            SettingActivityKt.SettingText(androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.notification_sync,
                            composer), composer, 0);
            String notificationSyncTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.notification_sync, composer);
            kotlinx.coroutines.flow.Flow<Boolean> notificationSyncFlow = PreferenceKeys.INSTANCE.getNotificationSyncFlow();
            String notificationSyncNote = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.notification_sync_note, composer);
            // Every keyed block has the same shape. If I(key) returns true, or g() yields
            // Composer's Empty marker, a new handler is built and passed to x(); otherwise the
            // object from g() is reused. The f()/D() pair always surrounds the check.
            composer.f(1157296644);
            boolean changed = composer.I(settingActivity);
            Object notificationSettingsAction = composer.g();
            Object empty = Composer.Companion.getEmpty();
            if (changed || notificationSettingsAction == empty) {
                notificationSettingsAction = new OpenNotificationSettingsAction(settingActivity);
                composer.x(notificationSettingsAction);
            }
            composer.D();
            kotlin.jvm.functions.Function0 notificationSyncClick = (kotlin.jvm.functions.Function0) notificationSettingsAction;
            // A second keyed block on the same activity gives this row its change handler. The
            // first block only supplied the click action for the same switch.
            composer.f(1157296644);
            boolean notificationAccessChanged = composer.I(settingActivity);
            Object notificationAccessHandler = composer.g();
            if (notificationAccessChanged || notificationAccessHandler == empty) {
                notificationAccessHandler = new NotificationAccessToggle(settingActivity);
                composer.x(notificationAccessHandler);
            }
            composer.D();
            // Of all the switches on this screen, only this one receives both a click action
            // (notificationSyncClick) and a change handler. The others pass null for the click
            // action.
            SettingActivityKt.SwitchItem(notificationSyncTitle, false, notificationSyncNote, notificationSyncClick,
                    notificationSyncFlow, (kotlin.jvm.functions.Function1) notificationAccessHandler,
                    holmium.fnsync.ngp.R.drawable.baseline_notifications_24, composer, 32768, 2);
            String allowBlockTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.allow_block_list, composer);
            // The filter mode is a Flow<Integer>, not a Boolean, because TwoStateItem picks
            // between the two mode texts resolved below. Changes go to the singleton
            // AppFilterModeHandler.
            kotlinx.coroutines.flow.Flow<Integer> allowBlockListFlow = PreferenceKeys.INSTANCE.getAppFilterModeFlow();
            String allowBlockNote = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.allow_block_note, composer);
            String blackModeText = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.mode_black, composer);
            String whiteModeText = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.mode_white, composer);
            composer.f(1157296644);
            boolean appFilterChanged = composer.I(settingActivity);
            Object openAppFilterAction = composer.g();
            if (appFilterChanged || openAppFilterAction == empty) {
                openAppFilterAction = new OpenAppFilterAction(settingActivity);
                composer.x(openAppFilterAction);
            }
            composer.D();
            // The click action opens the app filter screen through an activity-bound handler,
            // while the mode toggle uses a singleton. So only the click action needs a keyed
            // block.
            SettingActivityKt.TwoStateItem(allowBlockTitle, false, allowBlockNote, blackModeText, whiteModeText,
                    (kotlin.jvm.functions.Function0) openAppFilterAction, allowBlockListFlow, AppFilterModeHandler.INSTANCE,
                    holmium.fnsync.ngp.R.drawable.baseline_app_blocking_24, composer, 14680064, 2);
            String excludePermanentTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.exclude_permanent_notification, composer);
            kotlinx.coroutines.flow.Flow<Boolean> excludePermanentFlow = PreferenceKeys.INSTANCE.getExcludePermanentFlow();
            // No click action is passed and the icon id is 0. The singleton
            // ExcludePermanentHandler is passed directly, with no keyed block.
            SettingActivityKt.SwitchItem(excludePermanentTitle, false,
                    androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.exclude_permanent_notification_note, composer),
                    null, excludePermanentFlow, ExcludePermanentHandler.INSTANCE, 0, composer, 229376, 74);
            String notificationTestTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.notification_test, composer);
            String notificationTestNote = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.notification_test_note, composer);
            composer.f(1157296644);
            boolean testChanged = composer.I(settingActivity);
            Object testNotificationSender = composer.g();
            if (testChanged || testNotificationSender == empty) {
                testNotificationSender = new TestNotificationSender(settingActivity);
                composer.x(testNotificationSender);
            }
            composer.D();
            // A plain clickable row with no flow. The test notification handler is keyed on the
            // activity like the other activity-bound actions.
            SettingActivityKt.ClickableItem(notificationTestTitle, false, notificationTestNote,
                    (kotlin.jvm.functions.Function0) testNotificationSender, 0, composer, 0, 18);
            SettingActivityKt.SettingText(androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.file_manager, composer), composer, 0);
            // Remembered flag controlling whether the file manager dialog is shown
            composer.f(-492369756);
            Object dialogStateValue = composer.g();
            if (dialogStateValue == empty) {
                dialogStateValue = d1.c_2.Y(Boolean.FALSE);
                composer.x(dialogStateValue);
            }
            composer.D();
            // dialogState is shared by the file manager switch handler and by DisableFlagAction.
            // It is the only value that controls whether StoragePermissionGate is composed.
            MutableState dialogState = (MutableState) dialogStateValue;
            String fileManagerTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.master_switch, composer);
            kotlinx.coroutines.flow.Flow<Boolean> fileManagerFlow = PreferenceKeys.INSTANCE.getFileManagerEnabled();
            String fileManagerNote = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.file_manager_note, composer);
            composer.f(1157296644);
            // This block is keyed on dialogState rather than the activity, because
            // FileManagerSwitchHandler is built from the state object alone.
            boolean fileManagerChanged = composer.I(dialogState);
            Object fileManagerHandler = composer.g();
            if (fileManagerChanged || fileManagerHandler == empty) {
                fileManagerHandler = new FileManagerSwitchHandler(dialogState);
                composer.x(fileManagerHandler);
            }
            composer.D();
            SettingActivityKt.SwitchItem(fileManagerTitle, false, fileManagerNote, null, fileManagerFlow,
                    (kotlin.jvm.functions.Function1) fileManagerHandler, holmium.fnsync.ngp.R.drawable.baseline_folder_24, composer, 32768, 10);
            // The f()/D() pair surrounds the if, so the group is emitted whether or not the
            // permission gate is shown.
            composer.f(1349003789);
            // The gate is composed only while dialogState holds true. Its dismiss action,
            // DisableFlagAction, is built from the same state object.
            if ((Boolean) dialogState.getValue()) {
                composer.f(1157296644);
                boolean disableChanged = composer.I(dialogState);
                Object disableFlagAction = composer.g();
                if (disableChanged || disableFlagAction == empty) {
                    disableFlagAction = new DisableFlagAction(dialogState);
                    composer.x(disableFlagAction);
                }
                composer.D();
                SettingActivityKt.StoragePermissionGate((kotlin.jvm.functions.Function0) disableFlagAction, composer, 0, 0);
            }
            composer.D();
            String safListTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.saf_list, composer);
            String safListNote = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.saf_list_note, composer);
            // The SAF list row opens its screen through an activity-bound action, keyed on the
            // activity like the others.
            composer.f(1157296644);
            boolean safListChanged = composer.I(settingActivity);
            Object openSafListAction = composer.g();
            if (safListChanged || openSafListAction == empty) {
                openSafListAction = new OpenSafListAction(settingActivity);
                composer.x(openSafListAction);
            }
            composer.D();
            SettingActivityKt.ClickableItem(safListTitle, false, safListNote, (kotlin.jvm.functions.Function0) openSafListAction, 0, composer,
                    0, 18);
            SettingActivityKt.SettingText(androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.clipboard_sync,
                            composer), composer, 0);
            String clipSyncToTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.clipboard_sync_to, composer);
            // The clipboard-sync-to switch reads its value from PreferenceKeys and writes through
            // the singleton ClipboardSyncHandler, showing the assignment icon.
            kotlinx.coroutines.flow.Flow<Boolean> clipSyncToFlow = PreferenceKeys.INSTANCE.getClipboardSyncEnabled();
            SettingActivityKt.SwitchItem(clipSyncToTitle, false,
                    androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.clipboard_sync_to_note, composer),
                    null, clipSyncToFlow, ClipboardSyncHandler.INSTANCE, holmium.fnsync.ngp.R.drawable.baseline_assignment_24,
                    composer, 229376, 10);
            // This row passes null as its action and shares the assignment icon with the switch
            // above it. It shows a title and note but runs no handler.
            SettingActivityKt.ClickableItem(
                    androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.clipboard_sync_from, composer),
                    false,
                    androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.clipboard_sync_from_note, composer),
                    null, holmium.fnsync.ngp.R.drawable.baseline_assignment_24, composer, 0, 10);
            SettingActivityKt.SettingText(androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.lock_pc_screen_unplugged, composer), composer, 0);
            String lockMasterTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.master_switch, composer);
            // The master switch for locking on unplug uses the same master_switch title string as
            // the file manager switch, with a different note and handler.
            kotlinx.coroutines.flow.Flow<Boolean> screenLockFlow = PreferenceKeys.INSTANCE.getPowerMonitorEnabled();
            SettingActivityKt.SwitchItem(lockMasterTitle, false,
                    androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.lock_pc_screen_unplugged_note, composer),
                    null, screenLockFlow, LockPcScreenUnpluggedHandler.INSTANCE, 0, composer, 229376, 74);
            String lockDelayTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.unplug_lock_screen_delay, composer);
            String lockDelayNote = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.unplug_lock_screen_delay_node, composer);
            // The delay values come from an integer array resource read through the Context in
            // LocalContext. The labels come from a separate array resource passed as the third
            // ListOptionItem argument.
            int[] delayValues = ((Context) composer.m(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()
                    .getIntArray(holmium.fnsync.ngp.R.array.unplug_lock_screen_delay_value);
            // There are three cases. An empty array gives the empty list, a single element goes through
            // listOf, and a longer array is boxed into an ArrayList sized to fit. For example, {0,
            // 30, 60} becomes [0, 30, 60] in the same order.
            int length = delayValues.length;
            List delayList;
            if (length != 0) {
                if (length != 1) {
                    ArrayList<Integer> boxedValues = new ArrayList<>(delayValues.length);
                    for (int value : delayValues) {
                        boxedValues.add(Integer.valueOf(value));
                    }
                    delayList = boxedValues;
                } else {
                    delayList = CollectionsKt.listOf(delayValues[0]);
                }
            } else {
                delayList = CollectionsKt.emptyList();
            }
            // The delay option list pairs the boxed values with the label list. It reads the
            // current choice from getPowerDisconnectDelaySeconds and reports changes to the
            // singleton UnplugLockDelayHandler.
            SettingActivityKt.ListOptionItem(lockDelayTitle, delayList,
                    ArraysKt.toList(androidx.datastore.preferences.protobuf.i1_2
                            .G0(holmium.fnsync.ngp.R.array.unplug_lock_screen_delay_text, composer)),
                    PreferenceKeys.INSTANCE.getPowerDisconnectDelaySeconds(), UnplugLockDelayHandler.INSTANCE, false, false, lockDelayNote,
                    0, composer, 29248, 352);
            SettingActivityKt.SettingText(androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.system_integration,
                            composer), composer, 0);
            // Each ComponentToggle takes a component class (an activity here and a receiver
            // further down) instead of a preferences flow. These rows have no keyed handler.
            SettingActivityKt.ComponentToggle(
                    androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.show_menu_text_selection, composer),
                    androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.show_menu_text_selection_note, composer),
                    false, TextCastContextMenuActivity.class, 0, composer, 4096, 20);
            SettingActivityKt.ComponentToggle(
                    androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.show_system_share, composer),
                    androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.show_system_share_note, composer),
                    false, IntentReceiverActivity.class, 0, composer, 4096, 20);
            SettingActivityKt.SettingText(androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.notification_bar,
                            composer), composer, 0);
            String tapActionTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.tap_action, composer);
            String tapActionNote = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.tap_action_note, composer);
            // Tap-action choices are keys from PreferenceKeys.allowedNotificationActions, shown
            // with labels from the notification_tap_action_text array.
            List<String> tapActionKeys = PreferenceKeys.allowedNotificationActions;
            List tapActionTexts = ArraysKt.toList(androidx.datastore.preferences.protobuf.i1_2
                    .G0(holmium.fnsync.ngp.R.array.notification_tap_action_text, composer));
            kotlinx.coroutines.flow.Flow tapActionFlow = PreferenceKeys.INSTANCE.getTapAction();
            composer.f(1157296644);
            boolean tapActionChanged = composer.I(settingActivity);
            Object tapActionHandler = composer.g();
            if (tapActionChanged || tapActionHandler == empty) {
                tapActionHandler = new TapActionHandler(settingActivity);
                composer.x(tapActionHandler);
            }
            composer.D();
            // The tap-action handler is built from the activity, so it sits in a keyed block,
            // unlike the singleton handler used by the delay list.
            SettingActivityKt.ListOptionItem(tapActionTitle, tapActionKeys, tapActionTexts, tapActionFlow,
                    (kotlin.jvm.functions.Function1) tapActionHandler, false, false, tapActionNote, 0, composer, 4672, 352);
            String shortcutTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.shortcut_button, composer);
            String shortcutNote = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.shortcut_button_note, composer);
            List<String> shortcutKeys = PreferenceKeys.allowedShortcutButtons;
            List shortcutTexts = ArraysKt.toList(androidx.datastore.preferences.protobuf.i1_2
                    .G0(holmium.fnsync.ngp.R.array.shortcut_button_text, composer));
            // The shortcut buttons row reads getNotificationActions and writes through
            // ShortcutButtonsHandler. It builds its options from allowedShortcutButtons and the
            // shortcut_button_text array.
            kotlinx.coroutines.flow.Flow shortcutFlow = PreferenceKeys.INSTANCE.getNotificationActions();
            composer.f(1157296644);
            boolean shortcutChanged = composer.I(settingActivity);
            Object shortcutHandler = composer.g();
            if (shortcutChanged || shortcutHandler == empty) {
                shortcutHandler = new ShortcutButtonsHandler(settingActivity);
                composer.x(shortcutHandler);
            }
            composer.D();
            SettingActivityKt.ListOptionItem(shortcutTitle, shortcutKeys, shortcutTexts, shortcutFlow,
                    (kotlin.jvm.functions.Function1) shortcutHandler, false, false, shortcutNote, 0, composer, 201280, 320);
            // This group wraps the whole clipboard-confirmation block and is closed at the D()
            // right after its switch.
            composer.f(1349010771);
            // Remembered once: whether the clipboard content can be read
            composer.f(-492369756);
            Object primaryClipValue = composer.g();
            if (primaryClipValue == empty) {
                // getPrimaryClip() is called only on the branch where g() yields the Empty marker.
                // Otherwise the Boolean from g() is reused, so the note does not follow later
                // clipboard changes on that path.
                primaryClipValue = ((android.content.ClipboardManager) settingActivity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip() != null;
                composer.x(primaryClipValue);
            }
            composer.D();
            boolean hasPrimaryClip = (Boolean) primaryClipValue;
            String hideClipboardTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.hide_clipboard_comfirm, composer);
            kotlinx.coroutines.flow.Flow<Boolean> hideClipboardFlow = PreferenceKeys.INSTANCE.getHideClipboardConfirmationFlow();
            // Without a primary clip, the note falls back to the not_supported text. The same flag
            // is handed to HideClipboardDialogHandler.
            String hideClipboardNote = androidx.datastore.preferences.protobuf.i1_2.H0(hasPrimaryClip
                    ? holmium.fnsync.ngp.R.string.hide_clipboard_comfirm_note
                    : holmium.fnsync.ngp.R.string.not_supported, composer);
            // The flag is boxed so it can serve as the key of the next block. A change from true
            // to false or back makes I() return true and rebuilds HideClipboardDialogHandler.
            Boolean hasPrimaryClipBoxed = hasPrimaryClip;
            composer.f(1157296644);
            boolean hideClipboardChanged = composer.I(hasPrimaryClipBoxed);
            Object hideClipboardHandler = composer.g();
            if (hideClipboardChanged || hideClipboardHandler == empty) {
                hideClipboardHandler = new HideClipboardDialogHandler(hasPrimaryClip);
                composer.x(hideClipboardHandler);
            }
            composer.D();
            SettingActivityKt.SwitchItem(hideClipboardTitle, false, hideClipboardNote, null, hideClipboardFlow,
                    (kotlin.jvm.functions.Function1) hideClipboardHandler, 0, composer, 32768, 74);
            composer.D();
            SettingActivityKt.SettingText(androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.other, composer), composer, 0);
            SettingActivityKt.ComponentToggle(
                    androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.auto_start_on_boot, composer),
                    androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.auto_start_on_boot_note, composer),
                    false, StartOnBootReceiver.class, 0, composer, 4096, 20);
            String autoConnectTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.auto_connect_on_startup, composer);
            kotlinx.coroutines.flow.Flow<Boolean> autoConnectFlow = PreferenceKeys.INSTANCE.getAutoConnectEnabled();
            SettingActivityKt.SwitchItem(autoConnectTitle, false,
                    androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.auto_connect_on_startup_note, composer),
                    null, autoConnectFlow, AutoConnectOnStartupHandler.INSTANCE, 0, composer, 229376, 74);
            // The local id row shows the phone id from PhoneState as its note and passes a null
            // action, so it only displays the value.
            SettingActivityKt.ClickableItem(
                    androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.local_id, composer),
                    false, PhoneState.INSTANCE.getPhoneId(), null, holmium.fnsync.ngp.R.drawable.baseline_android_24, composer, 0,
                    10);
            String qqGroupTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.qq_group, composer);
            String qqGroupNote = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.qq_group_note, composer);
            composer.f(1157296644);
            boolean qqGroupChanged = composer.I(settingActivity);
            Object openShopLinkAction = composer.g();
            if (qqGroupChanged || openShopLinkAction == empty) {
                openShopLinkAction = new OpenShopLinkAction(settingActivity);
                composer.x(openShopLinkAction);
            }
            composer.D();
            SettingActivityKt.ClickableItem(qqGroupTitle, false, qqGroupNote, (kotlin.jvm.functions.Function0) openShopLinkAction, 0,
                    composer, 0, 18);
            // Both qq_group rows reuse the qq_group_note string. Only the titles and the handler
            // classes differ.
            String qqGroup2Title = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.qq_group_2, composer);
            String qqGroup2Note = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.qq_group_note, composer);
            composer.f(1157296644);
            boolean qqGroup2Changed = composer.I(settingActivity);
            Object openHelpLinkAction = composer.g();
            if (qqGroup2Changed || openHelpLinkAction == empty) {
                openHelpLinkAction = new OpenHelpLinkAction(settingActivity);
                composer.x(openHelpLinkAction);
            }
            composer.D();
            SettingActivityKt.ClickableItem(qqGroup2Title, false, qqGroup2Note, (kotlin.jvm.functions.Function0) openHelpLinkAction, 0,
                    composer, 0, 18);
            // The privacy row resolves privacy_policy for both its title and its note.
            String privacyTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.privacy_policy, composer);
            String privacyNote = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.privacy_policy, composer);
            composer.f(1157296644);
            boolean privacyChanged = composer.I(settingActivity);
            Object openPrivacyPolicyAction = composer.g();
            if (privacyChanged || openPrivacyPolicyAction == empty) {
                openPrivacyPolicyAction = new OpenPrivacyPolicyAction(settingActivity);
                composer.x(openPrivacyPolicyAction);
            }
            composer.D();
            SettingActivityKt.ClickableItem(privacyTitle, false, privacyNote, (kotlin.jvm.functions.Function0) openPrivacyPolicyAction, 0,
                    composer, 0, 18);
            // This group spans the living section header and the four clickable rows below. It is
            // closed by the D() just before the debug header.
            composer.f(1349016553);
            SettingActivityKt.SettingText(androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.living, composer), composer, 0);
            String wxDonateTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.wx_donate, composer);
            String wxDonateNote = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.wx_donate_note, composer);
            composer.f(1157296644);
            boolean wxDonateChanged = composer.I(settingActivity);
            Object openWebDonateAction = composer.g();
            if (wxDonateChanged || openWebDonateAction == empty) {
                openWebDonateAction = new OpenWebDonateAction(settingActivity);
                composer.x(openWebDonateAction);
            }
            composer.D();
            SettingActivityKt.ClickableItem(wxDonateTitle, false, wxDonateNote, (kotlin.jvm.functions.Function0) openWebDonateAction, 0,
                    composer, 0, 18);
            String alipayTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.zfbhb, composer);
            String alipayNote = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.zfbhb_note, composer);
            composer.f(1157296644);
            boolean alipayChanged = composer.I(settingActivity);
            Object openAlipayAction = composer.g();
            if (alipayChanged || openAlipayAction == empty) {
                openAlipayAction = new OpenAlipayAction(settingActivity);
                composer.x(openAlipayAction);
            }
            composer.D();
            SettingActivityKt.ClickableItem(alipayTitle, false, alipayNote, (kotlin.jvm.functions.Function0) openAlipayAction, 0, composer,
                    0, 18);
            composer.f(1157296644);
            boolean elemeChanged = composer.I(settingActivity);
            Object openElemeAction = composer.g();
            if (elemeChanged || openElemeAction == empty) {
                openElemeAction = new OpenShopLinkAction(settingActivity);
                composer.x(openElemeAction);
            }
            composer.D();
            // These two rows use inline string literals instead of resource lookups. They pass 390
            // rather than 0 as the first trailing integer argument.
            SettingActivityKt.ClickableItem("饿了么红包", false, "点击领取红包", (kotlin.jvm.functions.Function0) openElemeAction, 0, composer, 390,
                    18);
            composer.f(1157296644);
            boolean meituanChanged = composer.I(settingActivity);
            Object openMeituanAction = composer.g();
            if (meituanChanged || openMeituanAction == empty) {
                openMeituanAction = new OpenNotificationSettingsAction(settingActivity);
                composer.x(openMeituanAction);
            }
            composer.D();
            SettingActivityKt.ClickableItem("美团外卖红包", false, "点击领取红包", (kotlin.jvm.functions.Function0) openMeituanAction, 0, composer,
                    390, 18);
            composer.D();
            SettingActivityKt.SettingText(androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.debug, composer), composer, 0);
            String loggerTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.notification_logger, composer);
            // The logger flow is read from a static field on PreferenceKeys, not through the
            // INSTANCE getter the other rows use.
            kotlinx.coroutines.flow.Flow<Boolean> notificationLoggerFlow = PreferenceKeys.notificationLoggerFlow;
            SettingActivityKt.SwitchItem(loggerTitle, false,
                    androidx.datastore.preferences.protobuf.i1_2
                            .H0(holmium.fnsync.ngp.R.string.notification_logger_note, composer),
                    null, notificationLoggerFlow, NotificationLoggerHandler.INSTANCE,
                    holmium.fnsync.ngp.R.drawable.baseline_adb_24, composer, 229376, 10);
            String loggerShareTitle = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.notification_logger_share, composer);
            String loggerShareNote = androidx.datastore.preferences.protobuf.i1_2
                    .H0(holmium.fnsync.ngp.R.string.notification_logger_share_note, composer);
            composer.f(1157296644);
            boolean shareLogChanged = composer.I(settingActivity);
            Object shareLogAction = composer.g();
            if (shareLogChanged || shareLogAction == empty) {
                shareLogAction = new ShareLogAction(settingActivity);
                composer.x(shareLogAction);
            }
            composer.D();
            SettingActivityKt.ClickableItem(loggerShareTitle, false, loggerShareNote, (kotlin.jvm.functions.Function0) shareLogAction, 0,
                    composer, 0, 18);
            // DeleteLogItem takes only the composer and supplies its own content. It is the last
            // row in the inner column.
            SettingActivityKt.DeleteLogItem(composer, 0);
            // The closing sequence has eight D() and two E() calls. That matches the four f()
            // groups per column left open above and the one node set up per column, closed
            // inner-first. Adding or removing an open group requires changing this sequence.
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        }
        // Both branches return Unit, as the Function2 contract requires an Object result.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * super(2) declares arity two, matching invoke(Object, Object). The activity stored here is
     * the only state the lambda keeps between invocations.
     */
    public SettingContent(SettingActivity activity) {
        super(2);
        this.activity = activity;
    }
}
