/*
 * Gives every subclass one intent hook, run from onCreate. consumeIntent passes the current values
 * of AlivePcs to handleIntent, which does nothing unless overridden.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.AlivePcs;
import app.settings.Client;

/**
 * Base of the tabs version's activities. An activity that takes intents overrides consumeIntent
 * and handleIntent; the base hands handleIntent the connected PCs.
 */
public abstract class BaseActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    consumeIntent();
  }

  /** Returns true when it took the intent. */
  public boolean consumeIntent() {
    // Runs after super.onCreate, so subclasses see an already created activity. The method always
    // returns true.
    handleIntent(AlivePcs.INSTANCE.values());
    return true;
  }

  public void handleIntent(Iterable<Client> onlineTargets) {
  }
}
