/*
 * Declares the prompt for a new peer. The answer reaches onResponse, and the declared
 * InterruptedException lets an implementation wait for it.
 */
package core;

import app.settings.Client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Asks the user whether a new PC may connect and reports the answer. */
public interface PeerConfirmer {
  void confirmPeer(Client peer, Function1<? super Boolean, Unit> onResponse) throws InterruptedException;
}
