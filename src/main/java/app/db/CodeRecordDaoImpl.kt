/*
 * Implements the code-record DAO on top of Room for `table_code`. The constructor builds one
 * prepared-statement adapter per write: insert, delete by id and full-row update. Each suspend
 * method passes this object and the record to a callable, and the adapters it may need are public
 * fields. CoroutinesRoom.execute is called with its transaction flag set, so each write runs
 * inside a Room transaction instead of blocking the caller's coroutine. The adapters are all
 * assigned in the init block, so they exist before any method can be called.
 */
package app.db

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import com.weltevex.yesdzzjcx.data.bean.CodeRecord

class CodeRecordDaoImpl(db: RoomDatabase) : CodeRecordDao {
    val db: RoomDatabase
    /**
     * Maps a CodeRecord onto the eight insert placeholders. The placeholders are numbered in the
     * order of the column list in its query.
     */
    val insertionAdapter: EntityInsertionAdapter<CodeRecord?>
    val deleteAdapter: EntityDeletionOrUpdateAdapter<CodeRecord?>
    val updateAdapter: EntityDeletionOrUpdateAdapter<CodeRecord?>
    private val __preparedStmtOfClearTable: SharedSQLiteStatement

    init {
        this.db = db
        insertionAdapter = object : EntityInsertionAdapter<CodeRecord?>(db) {
            override fun createQuery(): String {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT key; a null id takes the same path. Any other id is inserted as
                // given, and under OR ABORT an id that already exists stops the statement with a
                // constraint error.
                return "INSERT OR ABORT INTO `table_code` (`id`,`title`,`type`,`content`,`picturePath`,`qrCodePath`,`createTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, value: CodeRecord?) {
                // value!! throws NullPointerException for a null record. Each nullable property
                // below binds NULL when absent, which the all-nullable columns of table_code
                // accept.
                if (value!!.id == null) {
                    statement.bindNull(1)
                } else {
                    // id and type are converted with toLong because bindLong takes a Long, while
                    // createTime and updateTime are bound directly.
                    statement.bindLong(1, value.id!!.toLong())
                }
                if (value.title == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, value.title!!)
                }
                if (value.type == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, value.type!!.toLong())
                }
                if (value.content == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, value.content!!)
                }
                if (value.picturePath == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, value.picturePath!!)
                }
                if (value.qrCodePath == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, value.qrCodePath!!)
                }
                if (value.createTime == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, value.createTime!!)
                }
                if (value.updateTime == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, value.updateTime!!)
                }
            }
        }
        deleteAdapter = object : EntityDeletionOrUpdateAdapter<CodeRecord?>(db) {
            override fun createQuery(): String {
                // Deletes by primary key only. A null id binds NULL, and `id = NULL` matches no
                // row, so nothing is deleted.
                return "DELETE FROM `table_code` WHERE `id` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, value: CodeRecord?) {
                if (value!!.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, value.id!!.toLong())
                }
            }
        }
        updateAdapter = object : EntityDeletionOrUpdateAdapter<CodeRecord?>(db) {
            override fun createQuery(): String {
                // Writes all eight columns and finds the row by the same id bound again as the
                // ninth placeholder. Because both come from one value, the key itself never
                // changes, and an id not present in the table updates no row.
                return "UPDATE OR ABORT `table_code` SET `id` = ?,`title` = ?,`type` = ?,`content` = ?,`picturePath` = ?,`qrCodePath` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, value: CodeRecord?) {
                if (value!!.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, value.id!!.toLong())
                }
                if (value.title == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, value.title!!)
                }
                if (value.type == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, value.type!!.toLong())
                }
                if (value.content == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, value.content!!)
                }
                if (value.picturePath == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, value.picturePath!!)
                }
                if (value.qrCodePath == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, value.qrCodePath!!)
                }
                if (value.createTime == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, value.createTime!!)
                }
                if (value.updateTime == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, value.updateTime!!)
                }
                // Parameter 9 feeds the WHERE clause; a null id gives `id = NULL`, which updates
                // nothing.
                if (value.id == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, value.id!!.toLong())
                }
            }

        }
        __preparedStmtOfClearTable = object : SharedSQLiteStatement(db) {
            override fun createQuery(): String {
                return "DELETE FROM table_code"
            }

        }
    }

    override suspend fun delete(record: CodeRecord) {
        // The true argument runs the callable inside a Room transaction; an exception from it
        // rolls the delete back and reaches the caller.
        CoroutinesRoom.execute(db, true, DeleteCodeRecordCallable(this, record))
    }

    override suspend fun insert(record: CodeRecord): Long {
        // Returns the Long produced by the insert callable, inside the same kind of transaction as
        // delete.
        return CoroutinesRoom.execute(db, true, InsertCodeRecordCallable(this, record))
    }

    override suspend fun update(record: CodeRecord) {
        CoroutinesRoom.execute(db, true, UpdateCodeRecordCallable(this, record))
    }

}
