/*
 * Records a peer after a connection as a coroutine body. It reads the client's name and its
 * connection's address and port, then either updates the saved peer for this uuid or inserts a new
 * one. For a known peer, the list of recent addresses is kept as weighted counts capped at ten,
 * and the security value is overwritten. invoke copies the task through create and runs
 * invokeSuspend once.
 */
package app.settings;

import app.peers.IpItem;
import app.peers.IpList;
import app.peers.SavedPeer;
import app.peers.WeightComparator;
import app.viewmodel.SavedPeerMap;

import holmium.fnsync.model.SavedPeerDatabase;

import java.util.ArrayList;
import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "holmium.fnsync.module.PcClient$3$after$1$1", f = "PcClient.kt", l = {}, m = "invokeSuspend")
public final class PeerUpsertTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String security;
    public final Client client;
    public final String uuid;

    @Override
    public final Object invokeSuspend(Object obj) {
        String peerName;
        String hostAddress;
        IpItem item = null;
        ResultKt.throwOnFailure(obj);
        SavedPeerMap peers = SavedPeerMap.INSTANCE;
        peerName = this.client.peerName;
        hostAddress = this.client.connection().address.getHostAddress();
        if (hostAddress == null) {
            throw new NullPointerException();
        }
        TcpPackageClient connection = this.client.connection();
        SavedPeer peer = peers.get(this.uuid);
        SavedPeerDatabase database = SavedPeerMap.database;
        int port = connection.port;
        if (peer != null) {
            // Known peer: count this address again or remember it as a new one
            ArrayList items = peer.lastIps.list;
            for (Object candidate : items) {
                IpItem ip = (IpItem) candidate;
                // An address matches only together with the same port, so one host on two ports is
                // kept as two entries.
                if (Intrinsics.areEqual(ip.address, hostAddress) && ip.port == port) {
                    item = ip;
                    break;
                }
            }
            if (item != null) {
                item.weight++;
                // Re-sorting after a weight change keeps the list in WeightComparator order; a
                // single entry needs no sort.
                if (items.size() > 1) {
                    CollectionsKt.sortWith(items, new WeightComparator<>());
                }
            } else {
                IpItem newItem = new IpItem(hostAddress, port);
                // At ten entries the new address overwrites the final one, so the list never grows
                // past ten here: an eleventh address replaces index 9. The new entry is not sorted
                // in.
                if (items.size() >= 10) {
                    items.set(items.size() - 1, newItem);
                } else {
                    items.add(newItem);
                }
            }
            peer.security = this.security;
            database.savedPeerDao().update(peer);
        } else {
            // A first-seen peer starts with the current date and a list holding only this address
            // and port.
            database.savedPeerDao().insert(new SavedPeer(this.uuid, peerName, this.security, new Date(), new IpList(hostAddress, port)));
        }
        return Unit.INSTANCE;
    }

    public PeerUpsertTask(String uuid, String security, Client client, Continuation continuation) {
        super(2, continuation);
        this.uuid = uuid;
        this.security = security;
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PeerUpsertTask(this.uuid, this.security, this.client, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PeerUpsertTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
