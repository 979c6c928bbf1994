/*
 * Implements the ID-photo DAO with blocking Room writes on table_photo. Three statement adapters
 * are built once in the constructor. Each public method wraps one adapter call in its own explicit
 * transaction after asserting that it is not running inside a suspending Room transaction.
 */
package app.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.weltevex.yesdzzjcx.data.bean.IdPhoto

class IdPhotoDaoImpl(db: RoomDatabase) : IdPhotoDao {
    val db: RoomDatabase
    val insertionAdapter: EntityInsertionAdapter<IdPhoto?>
    val deleteAdapter: EntityDeletionOrUpdateAdapter<IdPhoto?>
    val updateAdapter: EntityDeletionOrUpdateAdapter<IdPhoto?>

    init {
        this.db = db
        insertionAdapter = object : EntityInsertionAdapter<IdPhoto?>(db) {
            override fun createQuery(): String {
                // nullif(?, 0) maps id 0 to NULL so SQLite picks a new AUTOINCREMENT key; any
                // nonzero id is inserted as given.
                return "INSERT OR ABORT INTO `table_photo` (`id`,`name`,`firstImg`,`imgPaths`) VALUES (nullif(?, 0),?, ?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, value: IdPhoto?) {
                // The id is non-nullable here and is bound directly. name, firstImg and imgPaths
                // bind NULL when absent, but table_photo declares them NOT NULL, so such an insert
                // aborts with a constraint error.
                statement.bindLong(1, value!!.id.toLong())
                value.name?.let {
                    statement.bindString(2, it)
                } ?: statement.bindNull(2)
                value.firstImg?.let {
                    statement.bindString(3, it)
                } ?: statement.bindNull(3)
                value.imgPaths?.let {
                    statement.bindString(4, it)
                } ?: statement.bindNull(4)
            }

        }
        deleteAdapter = object : EntityDeletionOrUpdateAdapter<IdPhoto?>(db) {
            override fun createQuery(): String {
                return "DELETE FROM `table_photo` WHERE `id` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, value: IdPhoto?) {
                statement.bindLong(1, value!!.id.toLong())
            }
        }
        updateAdapter = object : EntityDeletionOrUpdateAdapter<IdPhoto?>(db) {
            override fun createQuery(): String {
                // The id is bound both as the new value and as the WHERE key (parameter 5), so the
                // key stays the same and a missing id updates no row.
                return "UPDATE OR ABORT `table_photo` SET `id` = ?,`name` = ?,`firstImg` = ?,`imgPaths` = ? WHERE `id` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, value: IdPhoto?) {
                statement.bindLong(1, value!!.id.toLong())
                value.name?.let {
                    statement.bindString(2, it)
                } ?: statement.bindNull(2)
                value.firstImg?.let {
                    statement.bindString(3, it)
                } ?: statement.bindNull(3)
                value.imgPaths?.let {
                    statement.bindString(4, it)
                } ?: statement.bindNull(4)
                statement.bindLong(5, value.id.toLong())
            }

        }
    }

    override fun delete(bean: IdPhoto) {
        // Fails fast when called from inside a suspending Room transaction. endTransaction in
        // finally commits only if setTransactionSuccessful was reached. Otherwise it rolls back
        // and the exception propagates.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            deleteAdapter.handle(bean)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun insert(bean: IdPhoto) {
        // Same transaction pattern as delete; the row id returned by insert is discarded.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            insertionAdapter.insert(bean)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun update(bean: IdPhoto) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // The count of affected rows from handle is ignored, so updating a missing row passes
            // silently.
            updateAdapter.handle(bean)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

}
