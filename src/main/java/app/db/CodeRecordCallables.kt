/*
 * Each Callable holds one record and the DAO, and its call runs the matching adapter of that DAO
 * inside the DAO database's runInTransaction.
 */
package app.db

import com.weltevex.yesdzzjcx.data.bean.CodeRecord
import java.util.concurrent.Callable

/**
 * The writes of [CodeRecordDaoImpl] that CoroutinesRoom runs; each runs in its own transaction.
 */
class InsertCodeRecordCallable(val dao: CodeRecordDaoImpl, val record: CodeRecord) : Callable<Long> {
    /**
     * Insert passes the new row id out through the transaction's Callable; delete and update
     * return nothing.
     */
    override fun call(): Long = dao.db.runInTransaction(Callable { dao.insertionAdapter.insertAndReturnId(record) })
}

class DeleteCodeRecordCallable(val dao: CodeRecordDaoImpl, val record: CodeRecord) : Callable<Unit> {
    override fun call() = dao.db.runInTransaction(Runnable { dao.deleteAdapter.handle(record) })
}

class UpdateCodeRecordCallable(val dao: CodeRecordDaoImpl, val record: CodeRecord) : Callable<Unit> {
    override fun call() = dao.db.runInTransaction(Runnable { dao.updateAdapter.handle(record) })
}
