/*
 * Keeps a peer's known addresses as a list of IpItem. It converts that list to and from a JSON
 * array of objects with address, port and weight, which is the text stored in the last_ips column.
 * Parsing sorts the items by descending weight, and writing keeps only the first ten. A list that
 * is read and written back unchanged therefore keeps its ten highest-weighted items. Any JSON
 * failure leaves the constructor or toString through rethrowUnchecked.
 */
package app.peers;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IpList {

    public final ArrayList<IpItem> list;

    /**
     * Every element must be an object with a string address and int port and weight. A non-object
     * element or a missing key throws, and no IpList is built. The weight read from JSON replaces
     * the default of 1.
     */
    public IpList(String rawData) {
        try {
            JSONArray jsonArray = new JSONArray(rawData);
            int length = jsonArray.length();
            ArrayList<IpItem> arrayList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String address = jsonObject.getString("address");
                Intrinsics.checkNotNullExpressionValue(address, "item.getString(ADDRESS_KEY)");
                int port = jsonObject.getInt("port");
                IpItem ipItem = new IpItem(address, port);
                ipItem.weight = jsonObject.getInt("weight");
                arrayList.add(ipItem);
            }
            this.list = arrayList;
            List list = this.list;
            // Lists of zero or one item are left as they are. Weights 1, 5, 3 come out ordered 5,
            // 3, 1.
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new WeightComparator<>());
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /** Serializes at most the first 10 items. */
    @Override
    public final String toString() {
        try {
            JSONArray jsonArray = new JSONArray();
            ArrayList<IpItem> arrayList = this.list;
            int size = arrayList.size();
            if (size > 10) {
                size = 10;
            }
            for (int i = 0; i < size; i++) {
                IpItem ipItem = arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue(ipItem, "list[i]");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("address", ipItem.address);
                jsonObject.put("port", ipItem.port);
                jsonObject.put("weight", ipItem.weight);
                jsonArray.put(jsonObject);
            }
            String jsonData = jsonArray.toString(0);
            Intrinsics.checkNotNullExpressionValue(jsonData, "jsonData.toString(0)");
            return jsonData;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Starts with no addresses; SavedPeer's no-argument constructor uses this.
     */
    public IpList() {
        this.list = new ArrayList<>(0);
    }

    /**
     * Builds a list holding one item, with the default weight of 1.
     */
    public IpList(String address, int port) {
        ArrayList<IpItem> arrayList = new ArrayList<>(1);
        arrayList.add(new IpItem(address, port));
        this.list = arrayList;
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw rethrowUnchecked(...)".
        throw (T) thrown;
    }
}
