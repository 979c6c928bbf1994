package app.db

import com.weltevex.yesdzzjcx.data.bean.Words

/**
 * Writes to table_words, the saved recognition results; [WordsDaoImpl] implements them.
 */
interface RecordDao {
    fun delete(bean: Words)

    fun insert(bean: Words)

    fun update(bean: Words)
}
