/*
 * Implements the record DAO for table_words with blocking writes. The constructor prepares insert,
 * delete and update adapters. Each public method runs one adapter call inside its own transaction
 * after asserting it is not inside a suspending Room transaction. Every Words property is bound
 * without a null check, matching the NOT NULL columns of table_words.
 */
package app.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.weltevex.yesdzzjcx.data.bean.Words

class WordsDaoImpl(db: RoomDatabase) : RecordDao {
    val db: RoomDatabase
    val insertionAdapter: EntityInsertionAdapter<Words?>
    val deleteAdapter: EntityDeletionOrUpdateAdapter<Words?>
    val updateAdapter: EntityDeletionOrUpdateAdapter<Words?>

    init {
        this.db = db
        insertionAdapter = object : EntityInsertionAdapter<Words?>(db) {
            override fun createQuery(): String {
                // nullif(?, 0) turns id 0 into NULL, so a Words with id 0 gets a fresh
                // AUTOINCREMENT key; a nonzero id that already exists aborts the insert.
                return "INSERT OR ABORT INTO `table_words` (`id`,`type`,`size`,`title`,`recognize`,`photo`,`content`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, value: Words?) {
                // Parameters 1 to 7 follow the column list; id, type and size are converted with
                // toLong for bindLong.
                statement.bindLong(1, value!!.id.toLong())
                statement.bindLong(2, value.type.toLong())
                statement.bindLong(3, value.size.toLong())
                statement.bindString(4, value.title)
                statement.bindString(5, value.recognize)
                statement.bindString(6, value.photo)
                statement.bindString(7, value.content)
            }
        }
        deleteAdapter = object : EntityDeletionOrUpdateAdapter<Words?>(db) {
            override fun createQuery(): String {
                // Matches by id only; the other fields of the passed Words are ignored.
                return "DELETE FROM `table_words` WHERE `id` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, value: Words?) {
                statement.bindLong(1, value!!.id.toLong())
            }
        }
        updateAdapter = object : EntityDeletionOrUpdateAdapter<Words?>(db) {
            override fun createQuery(): String {
                // Parameter 8 repeats the id for the WHERE clause, so the row keeps its key and an
                // unknown id changes nothing.
                return "UPDATE OR ABORT `table_words` SET `id` = ?,`type` = ?,`size` = ?,`title` = ?,`recognize` = ?,`photo` = ?,`content` = ? WHERE `id` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, value: Words?) {
                statement.bindLong(1, value!!.id.toLong())
                statement.bindLong(2, value.type.toLong())
                statement.bindLong(3, value.size.toLong())
                statement.bindString(4, value.title)
                statement.bindString(5, value.recognize)
                statement.bindString(6, value.photo)
                statement.bindString(7, value.content)
                statement.bindLong(8, value.id.toLong())
            }
        }
    }

    override fun delete(bean: Words) {
        // endTransaction in finally commits only after setTransactionSuccessful. If handle throws,
        // the delete is rolled back and the exception propagates.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            deleteAdapter.handle(bean)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun insert(bean: Words) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // The row id returned by insert is discarded, so callers do not learn the assigned
            // key.
            insertionAdapter.insert(bean)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun update(bean: Words) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // The affected-row count from handle is dropped, so updating a missing row passes
            // silently.
            updateAdapter.handle(bean)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

}
