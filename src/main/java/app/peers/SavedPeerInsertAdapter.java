package app.peers;

import holmium.fnsync.model.SavedPeerDatabase;

import java.util.Date;

public final class SavedPeerInsertAdapter extends u3.e_2 {
    public final SavedPeerDaoImpl dao;

    /**
     * Fills placeholders 1 to 5 in the column order of the INSERT text. Changing one means
     * changing the other.
     */
    public final void bind(y3.f_2 statement, Object entity) {
        SavedPeer savedPeer = (SavedPeer) entity;
        String uuid = savedPeer.uuid;
        if (uuid == null) {
            statement.q(1);
        } else {
            statement.Q(uuid, 1);
        }
        String name = savedPeer.name;
        if (name == null) {
            statement.q(2);
        } else {
            statement.Q(name, 2);
        }
        String security = savedPeer.security;
        if (security == null) {
            statement.q(3);
        } else {
            statement.Q(security, 3);
        }
        this.dao.converters.getClass();
        Date date = savedPeer.time;
        // Stored as epoch milliseconds from Date.getTime.
        Long time = date != null ? Long.valueOf(date.getTime()) : null;
        if (time == null) {
            statement.q(4);
        } else {
            statement.z(time.longValue(), 4);
        }
        this.dao.converters.getClass();
        IpList ipList = savedPeer.lastIps;
        // Stored as the IpList JSON text, which keeps at most its first 10 items.
        String lastIps = ipList != null ? ipList.toString() : null;
        if (lastIps == null) {
            statement.q(5);
        } else {
            statement.Q(lastIps, 5);
        }
    }

    @Override
    public final String c() {
        return "INSERT OR ABORT INTO `SavedPeer` (`uuid`,`name`,`security`,`time`,`last_ips`) VALUES (?,?,?,?,?)";
    }

    public SavedPeerInsertAdapter(SavedPeerDaoImpl savedPeerDaoImpl, SavedPeerDatabase savedPeerDatabase) {
        super(savedPeerDatabase, 1);
        this.dao = savedPeerDaoImpl;
    }
}
