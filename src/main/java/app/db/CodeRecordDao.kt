package app.db

import com.weltevex.yesdzzjcx.data.bean.CodeRecord

/**
 * Suspending writes to table_code; [CodeRecordDaoImpl] implements them.
 */
interface CodeRecordDao {
    suspend fun delete(record: CodeRecord)

    /**
     * Returns the row id of the inserted record.
     */
    suspend fun insert(record: CodeRecord): Long

    suspend fun update(record: CodeRecord)
}
