/*
 * Maps an IpItem to its address string. The shared static instance serves every caller. An
 * argument that is not an IpItem fails the cast, and null fails the not-null check.
 */
package app.peers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressSelector extends Lambda implements Function1 {
    public static final AddressSelector instance = new AddressSelector();

    public AddressSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IpItem ipItem = (IpItem) obj;
        Intrinsics.checkNotNullParameter(ipItem, "it");
        return ipItem.address;
    }
}
