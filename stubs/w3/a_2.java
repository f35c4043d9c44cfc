package w3;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;

/** Stand-in for the obfuscated name of androidx.room.util.TableInfo, for the one table "SavedPeer" that R8 folded in. */
public final class a_2 {
    private final TableInfo real;

    public a_2(Map<String, a_3> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Map.Entry<String, a_3> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().real);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (b_2 foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.real);
        }
        Set<TableInfo.Index> realIndices = null;
        if (indices != null) {
            realIndices = new HashSet<>();
            for (d_2 index : indices) {
                realIndices.add(index.real);
            }
        }
        this.real = new TableInfo("SavedPeer", realColumns, realForeignKeys, realIndices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && real.equals(((a_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** TableInfo.Column. */
    public static final class a_3 {
        final TableInfo.Column real;

        public a_3(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.real = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.ForeignKey. */
    public static final class b_2 {
        final TableInfo.ForeignKey real;

        public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.real = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    /** TableInfo.ForeignKeyWithSequence: l id, m sequence, n from, o to; ordered by id, then sequence. */
    public static final class c_2 implements Comparable<c_2> {
        public final int l;
        public final int m;
        public final String n;
        public final String o;

        public c_2(int id, int sequence, String from, String to) {
            this.l = id;
            this.m = sequence;
            this.n = from;
            this.o = to;
        }

        @Override
        public int compareTo(c_2 other) {
            int idCmp = l - other.l;
            return idCmp == 0 ? m - other.m : idCmp;
        }
    }

    /** TableInfo.Index. */
    public static final class d_2 {
        final TableInfo.Index real;

        public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
            this.real = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
