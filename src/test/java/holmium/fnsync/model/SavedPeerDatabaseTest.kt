/*
 * Checks that Room checks an already existing SavedPeer table against its schema when it opens the
 * database. openExisting creates the table with plain SQLite before Room touches the file, then
 * opens it with Room and runs a count on the IO dispatcher, so the database is actually opened and
 * checked.
 */
package holmium.fnsync.model

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SavedPeerDatabaseTest {
    /**
     * Returns the row count of the freshly created table, which is 0 when Room accepts the schema.
     */
    private fun openExisting(name: String, createTable: String): Int {
        val context = RuntimeEnvironment.getApplication()
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null).use { it.execSQL(createTable) }
        val db = Room.databaseBuilder(context, SavedPeerDatabase::class.java, name).build()
        return runBlocking(Dispatchers.IO) { db.savedPeerDao().count() }
    }

    @Test
    fun anExistingSavedPeerTableIsCheckedAgainstTheSchema() {
        assertEquals(0, openExisting("same", "CREATE TABLE `SavedPeer` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `security` TEXT NOT NULL, `time` INTEGER NOT NULL, `last_ips` TEXT NOT NULL, PRIMARY KEY(`uuid`))"))
        val error = assertThrows(IllegalStateException::class.java) {
            // The only difference from the first table is that name may be null, which is enough
            // for the open to fail with an IllegalStateException.
            openExisting("other", "CREATE TABLE `SavedPeer` (`uuid` TEXT NOT NULL, `name` TEXT, `security` TEXT NOT NULL, `time` INTEGER NOT NULL, `last_ips` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
        }
        // The failure message has to carry Room's "Expected:" part, the schema it wanted.
        assertTrue(error.message!!.contains("Expected:"))
    }
}
