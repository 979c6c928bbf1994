/*
 * Supplies the DELETE and UPDATE statements for four tables through one Room adapter class, where
 * kind picks both the SQL and how entity fields fill its placeholders. Even kinds 0, 2, 4 and 6
 * delete by id. Kinds 1, 3, 5 and any other value rewrite every column with UPDATE OR ABORT and
 * bind the id again as the WHERE key. createQuery and bind read the same kind, and bind casts the
 * entity to the class that kind expects.
 */
package app.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.weltevex.yesdzzjcx.data.bean.City
import com.weltevex.yesdzzjcx.data.bean.CodeRecord
import com.weltevex.yesdzzjcx.data.bean.IdPhoto
import com.weltevex.yesdzzjcx.data.bean.Words

/**
 * Kinds map to tables as 0–1 city, 2–3 table_photo, 4–5 table_code, and 6 or any other value
 * table_words. Passing another class throws ClassCastException.
 */
class MultiEntityDeleteUpdateAdapter(database: RoomDatabase, val kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {
  public override fun createQuery(): String = when (kind) {
    0 -> "DELETE FROM `city` WHERE `id` = ?"
    // The id is bound to both SET and WHERE from one getter, so the row keeps its id. OR ABORT
    // fails the statement on a constraint conflict instead of replacing rows.
    1 -> "UPDATE OR ABORT `city` SET `id` = ?,`letter` = ?,`code` = ?,`name` = ?,`pinyin` = ?,`label` = ? WHERE `id` = ?"
    2 -> "DELETE FROM `table_photo` WHERE `id` = ?"
    3 -> "UPDATE OR ABORT `table_photo` SET `id` = ?,`name` = ?,`firstImg` = ?,`imgPaths` = ? WHERE `id` = ?"
    4 -> "DELETE FROM `table_code` WHERE `id` = ?"
    5 -> "UPDATE OR ABORT `table_code` SET `id` = ?,`title` = ?,`type` = ?,`content` = ?,`picturePath` = ?,`qrCodePath` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?"
    6 -> "DELETE FROM `table_words` WHERE `id` = ?"
    else -> "UPDATE OR ABORT `table_words` SET `id` = ?,`type` = ?,`size` = ?,`title` = ?,`recognize` = ?,`photo` = ?,`content` = ? WHERE `id` = ?"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    when (kind) {
      0 -> {
        val city = entity as City
        statement.bindLong(1, city.getId().toLong())
      }
      1 -> {
        val city = entity as City
        statement.bindLong(1, city.getId().toLong())
        statement.bindString(2, city.getLetter())
        statement.bindString(3, city.getCode())
        statement.bindString(4, city.getName())
        statement.bindString(5, city.getPinyin())
        statement.bindString(6, city.getLabel())
        // Placeholder 7 is the WHERE key: a City with id 5 binds 5 to both placeholder 1 and
        // placeholder 7.
        statement.bindLong(7, city.getId().toLong())
      }
      2 -> {
        val photo = entity as IdPhoto
        // A null id binds NULL, and id = NULL matches no row, so that delete removes nothing.
        photo.getId()?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
      }
      3 -> {
        val photo = entity as IdPhoto
        photo.getId()?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
        statement.bindString(2, photo.getName())
        statement.bindString(3, photo.getFirstImg())
        statement.bindString(4, photo.getImgPaths())
        photo.getId()?.let { statement.bindLong(5, it) } ?: statement.bindNull(5)
      }
      4 -> {
        val record = entity as CodeRecord
        record.getId()?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
      }
      5 -> {
        val record = entity as CodeRecord
        record.getId()?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
        // An absent CodeRecord field binds NULL, so the update clears that column rather than
        // keeping its old value.
        record.getTitle()?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
        record.getType()?.let { statement.bindLong(3, it.toLong()) } ?: statement.bindNull(3)
        record.getContent()?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
        record.getPicturePath()?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
        record.getQrCodePath()?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
        record.getCreateTime()?.let { statement.bindLong(7, it) } ?: statement.bindNull(7)
        record.getUpdateTime()?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
        record.getId()?.let { statement.bindLong(9, it) } ?: statement.bindNull(9)
      }
      6 -> {
        val words = entity as Words
        words.getId()?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
      }
      else -> {
        val words = entity as Words
        words.getId()?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
        // type and size are bound as non-null numbers widened with toLong.
        statement.bindLong(2, words.getType().toLong())
        statement.bindLong(3, words.getSize().toLong())
        statement.bindString(4, words.getTitle())
        statement.bindString(5, words.getRecognize())
        statement.bindString(6, words.getPhoto())
        statement.bindString(7, words.getContent())
        words.getId()?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
      }
    }
  }
}
