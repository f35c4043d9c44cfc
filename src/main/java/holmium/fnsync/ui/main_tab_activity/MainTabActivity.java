/*
 * Runs the bottom-tab screen. onCreate finds the NavController on the nav host view and connects
 * it to the action bar and bottom navigation. It also registers three EventCenter handlers that
 * post connection-state updates to the UI thread, starts ForegroundService, and passes the launch
 * intent to onNewIntent. onNewIntent either starts a QR scan or shows or hides the bottom bar, and
 * onActivityResult reads the scan back. Peer confirmations come in through confirmPeer, which runs
 * them at once while the activity is resumed and otherwise queues them until onResume drains the
 * queue. onDestroy undoes the handler registrations from onCreate and the static callback set in
 * onResume.
 */
package holmium.fnsync.ui.main_tab_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import base.BaseActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.google.zxing.integration.android.IntentIntegrator;

import androidx.core.content.ContextCompat;

import app.settings.AlivePcs;
import app.settings.Client;
import app.settings.EventCenter;
import core.PeerConfirmer;

import dialogs.CopyScanResultListener;
import dialogs.NegativeButtonListener;
import dialogs.PositiveButtonListener;

import holmium.fnsync.NotificationListenerService;
import holmium.fnsync.SettingItemSwitchControl;
import holmium.fnsync.ngp.R;
import holmium.fnsync.services.ForegroundService;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import maintab.ConnectionUiRunnable;
import maintab.DismissClickListener;
import maintab.NavigateUpFallback;
import maintab.PeerConfirmRunnable;
import maintab.SendScanResultListener;

import androidx.navigation.NavController;
import navigation.ParentViewFunction;
import navigation.ViewNavControllerFunction;

import navigationui.ActionBarDestinationListener;
import navigationui.AppBarSettings;
import navigationui.BottomNavDestinationListener;
import navigationui.NavItemSelectedListener;

import org.json.JSONObject;

import scanner.ScanLauncher;
import scanner.ScanResult;

import app.settings.SafUtils;

import preferences.FileManagerSettings;

public final class MainTabActivity extends BaseActivity implements PeerConfirmer {

  public BottomNavigationView navView;
  public static final int initialFlag;

  static {
    initialFlag = 0;
  }

  /**
   * Starts true, so a confirmation arriving before the first onPause is posted to the UI thread
   * instead of queued. Reads and writes that matter happen under the pendingActions monitor.
   */
  public boolean resumed = true;
  /**
   * Holds peer-confirmation runnables that arrive while the activity is paused. Only onResume
   * removes them, so they wait until the screen is visible again.
   */
  public final LinkedBlockingQueue<Runnable> pendingActions = new LinkedBlockingQueue<>();

  /**
   * Each of the three handlers runs on the caller's thread and only posts a ConnectionUiRunnable
   * to the UI thread. The code is 1 here, 2 for connected and 0 for connection failed.
   */
  public final EventCenter.EventHandler needNewQrCodeListener = new EventCenter.EventHandler() {
    @Override
    public void onMessage(Client client, String id, String msgType, JSONObject data, byte[] rawBlob) {
      runOnUiThread(new ConnectionUiRunnable(MainTabActivity.this, 1));
    }

  };
  public final EventCenter.EventHandler connectedListener = new EventCenter.EventHandler() {
    @Override
    public void onMessage(Client client, String id, String msgType, JSONObject data, byte[] rawBlob) {
      runOnUiThread(new ConnectionUiRunnable(MainTabActivity.this, 2));
    }

  };
  public final EventCenter.EventHandler connectionFailedListener = new EventCenter.EventHandler() {
    @Override
    public void onMessage(Client client, String id, String msgType, JSONObject data, byte[] rawBlob) {
      runOnUiThread(new ConnectionUiRunnable(MainTabActivity.this, 0));
    }

  };

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // result stays null only for other request codes, which fall through to the superclass.
    ScanResult result = null;
    if (requestCode == IntentIntegrator.REQUEST_CODE) {
      // A successful scan copies each extra. An absent orientation (Integer.MIN_VALUE, the lookup
      // default) becomes null rather than a bogus angle. A cancelled or failed scan gives an empty
      // ScanResult.
      if (resultCode == RESULT_OK) {
        result = new ScanResult(
                intent.getStringExtra("SCAN_RESULT"),
                intent.getStringExtra("SCAN_RESULT_FORMAT"),
                intent.getByteArrayExtra("SCAN_RESULT_BYTES"),
                intent.getIntExtra("SCAN_RESULT_ORIENTATION",
                        Integer.MIN_VALUE) == Integer.MIN_VALUE ? null :
                        intent.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE),
                intent.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL"),
                intent.getStringExtra("SCAN_RESULT_IMAGE_PATH"));
      } else {
        result = new ScanResult();
      }
    }
    if (result == null) {
      super.onActivityResult(requestCode, resultCode, intent);
      return;
    }
    // The parsed JSONObject and Client are not kept; building them only checks the text. Any
    // exception from either step opens a dialog that lets the user dismiss it, send the raw text
    // to a PC, or copy it.
    if (result.contents != null) {
      // Parse qr code
      try {
        JSONObject json = new JSONObject(result.contents);
        Client pc = new Client(json, null, "");
      } catch (Exception e) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.invalid_qr_code_title);
        builder.setMessage(getString(R.string.invalid_qr_code_prompt, result.contents));
        builder.setNegativeButton(R.string.ok, DismissClickListener.INSTANCE);
        builder.setPositiveButton(R.string.send_to_pc, new SendScanResultListener(this, result, 0));
        builder.setNeutralButton(R.string.copy, new CopyScanResultListener(result, this, 2));
        builder.create().show();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tab_main);
    View view = findViewById(R.id.nav_view);
    navView = (BottomNavigationView) view;
    int viewId = R.id.nav_host_fragment;
    View hostView;
    // requireViewById exists only from API 28. Older devices use findViewById and throw the same
    // IllegalArgumentException when the id is missing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      hostView = this.requireViewById(viewId);
    } else {
      View foundView = findViewById(viewId);
      if (foundView == null) {
        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
      }
      hostView = foundView;
    }
    // First NavController set on the host view or one of its parents
    Sequence views = SequencesKt.generateSequence(hostView, ParentViewFunction.INSTANCE);
    // The walk goes from the host view up through its parents, and the first view carrying a
    // NavController wins. If none carries one, onCreate fails with IllegalStateException.
    Sequence nonNullControllers = SequencesKt.mapNotNull(views, ViewNavControllerFunction.INSTANCE);
    Iterator iterator = nonNullControllers.iterator();
    NavController navController =
            (NavController) (!iterator.hasNext() ? null : iterator.next());
    if (navController == null) {
      throw new IllegalStateException(
              "Activity " + this + " does not have a NavController set on " + viewId);
    }
    // The three tab destinations form the app bar's top-level set, and AlwaysFalseSupplier is the
    // navigate-up fallback.
    Set topLevelDestinationIds = ArraysKt.toSet(
            new Integer[]{R.id.navigation_connect, R.id.navigation_pc_list, R.id.navigation_setting});
    AlwaysFalseSupplier fallbackOnNavigateUpListener = AlwaysFalseSupplier.INSTANCE;
    Set destinationIds = new HashSet<>();
    destinationIds.addAll(topLevelDestinationIds);
    AppBarSettings appBarSettings = new AppBarSettings(
            destinationIds, null, new NavigateUpFallback(fallbackOnNavigateUpListener), null);
    navController.addOnDestinationChangedListener(new ActionBarDestinationListener(this, appBarSettings));
    navView.setOnItemSelectedListener(new NavItemSelectedListener(navController));
    // A WeakReference keeps the destination listener from holding the bottom bar after the
    // activity's views go away.
    WeakReference weakReference = new WeakReference<>(navView);
    navController.addOnDestinationChangedListener(new BottomNavDestinationListener(weakReference, navController));
    // These registrations use the same null client, type strings and handler objects that
    // onDestroy passes to removeHandler. Changing one side without the other leaves a handler that
    // still points at a destroyed activity.
    EventCenter.addHandler(null, "fake_type_need_new_qr_code", needNewQrCodeListener);
    EventCenter.addHandler(null, "fake_type_on_connected", connectedListener);
    EventCenter.addHandler(null, "fake_type_on_connection_failed", connectionFailedListener);
    ContextCompat.startForegroundService(this, new Intent(this, ForegroundService.class));
    // Sending the launch intent through onNewIntent makes the "scan" and "hide_bottom_nav" actions
    // work on a cold start as well as on a re-delivered intent.
    onNewIntent(getIntent());
    // Show saf authorization promote
    if ("ngp".equals("gp") && FileManagerSettings.INSTANCE.getEnabled()
            && SafUtils.fileCache.isEmpty()) {
      String title = getString(R.string.notice);
      String message = getString(R.string.saf_notice);
      String safListLabel = this.getString(R.string.saf_list);
      String remindLater = getString(R.string.remind_me_later);
      final class ConfirmCallback extends Lambda implements Function1 {
        @Override
        public Object invoke(Object answer) {
          Boolean confirmed = (Boolean) answer;
          // Only a true answer opens the SAF list screen, which is started by class name.
          if (confirmed) {
            startActivity(new Intent().setClassName(MainTabActivity.this, "holmium.fnsync.view.SafListActivity"));
          }
          return Unit.INSTANCE;
        }

        public ConfirmCallback() {
          super(1);
        }
      }
      ConfirmCallback confirmListener = new ConfirmCallback();
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      AlertDialog.Builder params = builder;
      params.setTitle(title);
      params.setMessage(message);
      params.setCancelable(false);
      if (safListLabel != null) {
        PositiveButtonListener positiveListener = new PositiveButtonListener(confirmListener, 0);
        params.setPositiveButton(safListLabel, positiveListener);
      }
      if (remindLater != null) {
        NegativeButtonListener negativeListener = new NegativeButtonListener(confirmListener, 0);
        params.setNegativeButton(remindLater, negativeListener);
      }
      builder.create().show();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing the static callback drops the lambda set in onResume, which captures this activity.
    AlivePcs.probeCallback = null;
        EventCenter.removeHandler(null, "fake_type_need_new_qr_code", needNewQrCodeListener);
    EventCenter.removeHandler(null, "fake_type_on_connected", connectedListener);
    EventCenter.removeHandler(null, "fake_type_on_connection_failed", connectionFailedListener);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent == null) {
      return;
    }
    String action = intent.getAction();
    if (action == null) {
      return;
    }
    switch (action) {
      case "scan": {
        // A ScanLauncher is built as a holder of options, and the scan intent is then assembled
        // here by hand from its fields.
        ScanLauncher launcher = new ScanLauncher(this);
        launcher.desiredFormats = Arrays.asList(new String[]{"QR_CODE"});
        Boolean disabled = Boolean.FALSE;
        launcher.moreExtras.put("BEEP_ENABLED", disabled);
        launcher.moreExtras.put("BARCODE_IMAGE_ENABLED", disabled);
        launcher.moreExtras.put("SCAN_ORIENTATION_LOCKED", disabled);
        launcher.moreExtras.put("PROMPT_MESSAGE", "");
        Activity activity = launcher.activity;
        if (launcher.captureActivity == null) {
          launcher.captureActivity = CaptureActivity.class;
        }
        Class captureClass = launcher.captureActivity;
        Intent scanIntent = new Intent(activity, captureClass);
        scanIntent.setAction("com.google.zxing.client.android.SCAN");
        // Formats are joined with commas. For example, ["QR_CODE", "EAN_13"] would become
        // "QR_CODE,EAN_13"; here the string is just "QR_CODE".
        if (launcher.desiredFormats != null) {
          StringBuilder formats = new StringBuilder();
          for (String format : launcher.desiredFormats) {
            if (formats.length() > 0) {
              formats.append(',');
            }
            formats.append(format);
          }
          scanIntent.putExtra("SCAN_FORMATS", formats.toString());
        }
        // CLEAR_TOP reuses an existing scanner instance by finishing whatever sits above it.
        // CLEAR_WHEN_TASK_RESET removes the scanner from the task when the task is reset.
        scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Copy the extra options into the intent by their type
        for (Map.Entry<String, Object> entry : launcher.moreExtras.entrySet()) {
          String key = entry.getKey();
          Object value = entry.getValue();
          Serializable serializable;
          // Numeric and Boolean values keep their type as Serializable extras, and a Bundle goes
          // in as a Bundle. Anything else is stored as its toString, so the "" prompt message
          // arrives as an empty string.
          if (value instanceof Integer) {
            serializable = (Integer) value;
          } else if (value instanceof Long) {
            serializable = (Long) value;
          } else if (value instanceof Boolean) {
            serializable = (Boolean) value;
          } else if (value instanceof Double) {
            serializable = (Double) value;
          } else {
            if (!(value instanceof Float)) {
              if (value instanceof Bundle) {
                scanIntent.putExtra(key, (Bundle) value);
                continue;
              }
              scanIntent.putExtra(key, value.toString());
              continue;
            }
            serializable = (Float) value;
          }
          scanIntent.putExtra(key, serializable);
        }
        // onActivityResult handles only IntentIntegrator.REQUEST_CODE, so the scan text is read
        // only if launcher.requestCode equals that constant.
        int requestCode = launcher.requestCode;
        launcher.activity.startActivityForResult(scanIntent, requestCode);
        break;
      }
      case "hide_bottom_nav":
        // A missing extra counts as hide. For example, hide true sets GONE, which removes the bar
        // from layout, and false sets VISIBLE.
        boolean hide = intent.getBooleanExtra("hide_bottom_nav_hide", true);
        navView.setVisibility(hide ? View.GONE : View.VISIBLE);
        break;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // From here until onResume, confirmPeer queues instead of posting.
    resumed = false;
  }

  @Override
  public void onResume() {
    try {
      super.onResume();
      // The flag and confirmer are set before the queue is drained, so confirmations arriving
      // during the drain run directly. The flag is set under the queue's lock, which confirmPeer
      // holds from its check to its put, so nothing is queued after the drain.
      synchronized (pendingActions) {
        resumed = true;
      }
      // The callback's Kotlin function type cannot declare InterruptedException, so sneakyThrow
      // passes it through unchecked.
      AlivePcs.probeCallback = (peer, answer) -> {
        try {
          confirmPeer(peer, answer);
        } catch (InterruptedException e) {
          throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
      };
      // If notification access has been revoked, the notification sync switch is unchecked when it
      // is present in the current layout.
      if (!NotificationListenerService.Permission.isGranted()) {
        SettingItemSwitchControl notificationSyncSwitch =
                findViewById(R.id.feature_notification_sync);
        if (notificationSyncSwitch != null) {
          notificationSyncSwitch.setChecked(false);
        }
      }
      // Only this UI-thread loop takes from the queue, so take() does not block after the size
      // check. Each confirmation runs synchronously here in arrival order.
      while (pendingActions.size() > 0) {
        Runnable action = pendingActions.take();
        action.run();
      }
      // Probing starts only after the callback is set, so any confirmation a probe triggers is
      // routed to this activity.
      AlivePcs.INSTANCE.probeAll();
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  @Override
  public void confirmPeer(Client peer, Function1<? super Boolean, Unit> onResponse)
          throws InterruptedException {
    // The check of resumed and the put happen under the same lock that onResume takes to set the
    // flag. A runnable is therefore either posted immediately or queued before the next drain,
    // never stranded.
    PeerConfirmRunnable runnable = new PeerConfirmRunnable(this, peer, onResponse);
    synchronized (pendingActions) {
      if (resumed) {
        runOnUiThread(runnable);
      } else {
        // The queue is unbounded, so put does not wait for space; it only declares
        // InterruptedException.
        pendingActions.put(runnable);
      }
    }
  }

  /**
   * The action and boolean extra are read back in onNewIntent's "hide_bottom_nav" case, either on
   * a new instance through onCreate or on a re-delivered intent.
   */
  public static final void launchWithBottomNavHidden(Context context, boolean hide) {
    Intent intent = new Intent(context, MainTabActivity.class);
    intent.setAction("hide_bottom_nav");
    intent.putExtra("hide_bottom_nav_hide", hide);
    context.startActivity(intent);
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At each call site T is inferred as RuntimeException, so the compiler asks for no throws
    // clause. The erased cast lets the original checked exception propagate unchanged, and the
    // RuntimeException return type lets callers write "throw sneakyThrow(e)".
    throw (T) thrown;
  }
}
