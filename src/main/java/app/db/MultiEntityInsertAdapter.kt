/*
 * Supplies INSERT statements for four tables through one Room insertion adapter, with kind
 * choosing the SQL and the matching bind of entity fields to placeholders in column order. Kinds
 * 0, 2 and 5 use INSERT OR REPLACE, so an existing key is overwritten. Kinds 1, 3, 4 and any other
 * value use INSERT OR ABORT, so a duplicate key fails the statement. Unlike the update statements,
 * no WHERE key is bound.
 */
package app.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.weltevex.yesdzzjcx.data.bean.City
import com.weltevex.yesdzzjcx.data.bean.CodeRecord
import com.weltevex.yesdzzjcx.data.bean.IdPhoto
import com.weltevex.yesdzzjcx.data.bean.Words

/**
 * Kinds map to tables as 0–1 city, 2–3 table_photo, 4 table_code, and 5 or any other value
 * table_words. bind casts the entity to that class, so a mismatch throws ClassCastException.
 */
class MultiEntityInsertAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(database) {
  public override fun createQuery(): String = when (kind) {
    // nullif(?, 0) turns id 0 into NULL, which SQLite fills with a new rowid when id is an INTEGER
    // PRIMARY KEY. A City with id 12 writes row 12 instead.
    0 -> "INSERT OR REPLACE INTO `city` (`id`,`letter`,`code`,`name`,`pinyin`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)"
    1 -> "INSERT OR ABORT INTO `city` (`id`,`letter`,`code`,`name`,`pinyin`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)"
    2 -> "INSERT OR REPLACE INTO `table_photo` (`id`,`name`,`firstImg`,`imgPaths`) VALUES (?,?,?,?)"
    3 -> "INSERT OR ABORT INTO `table_photo` (`id`,`name`,`firstImg`,`imgPaths`) VALUES (?,?,?,?)"
    4 -> "INSERT OR ABORT INTO `table_code` (`id`,`title`,`type`,`content`,`picturePath`,`qrCodePath`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)"
    5 -> "INSERT OR REPLACE INTO `table_words` (`id`,`type`,`size`,`title`,`recognize`,`photo`,`content`) VALUES (?,?,?,?,?,?,?)"
    else -> "INSERT OR ABORT INTO `table_words` (`id`,`type`,`size`,`title`,`recognize`,`photo`,`content`) VALUES (?,?,?,?,?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    when (kind) {
      0 -> {
        val city = entity as City
        statement.bindLong(1, city.getId().toLong())
        statement.bindString(2, city.getLetter())
        statement.bindString(3, city.getCode())
        statement.bindString(4, city.getName())
        statement.bindString(5, city.getPinyin())
        statement.bindString(6, city.getLabel())
      }
      1 -> {
        val city = entity as City
        // Same binding as kind 0; only the conflict clause in createQuery differs.
        statement.bindLong(1, city.getId().toLong())
        statement.bindString(2, city.getLetter())
        statement.bindString(3, city.getCode())
        statement.bindString(4, city.getName())
        statement.bindString(5, city.getPinyin())
        statement.bindString(6, city.getLabel())
      }
      2 -> {
        val photo = entity as IdPhoto
        // A null id binds NULL. This SQL has no nullif, so an id of 0 is stored as 0.
        photo.getId()?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
        statement.bindString(2, photo.getName())
        statement.bindString(3, photo.getFirstImg())
        statement.bindString(4, photo.getImgPaths())
      }
      3 -> {
        val photo = entity as IdPhoto
        photo.getId()?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
        statement.bindString(2, photo.getName())
        statement.bindString(3, photo.getFirstImg())
        statement.bindString(4, photo.getImgPaths())
      }
      4 -> {
        val record = entity as CodeRecord
        record.getId()?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
        // Every CodeRecord column may be null and binds NULL when absent; type is widened with
        // toLong.
        record.getTitle()?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
        record.getType()?.let { statement.bindLong(3, it.toLong()) } ?: statement.bindNull(3)
        record.getContent()?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
        record.getPicturePath()?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
        record.getQrCodePath()?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
        record.getCreateTime()?.let { statement.bindLong(7, it) } ?: statement.bindNull(7)
        record.getUpdateTime()?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
      }
      5 -> {
        val words = entity as Words
        words.getId()?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
        // type and size are non-null numbers widened to long; the text columns use bindString with
        // no null branch.
        statement.bindLong(2, words.getType().toLong())
        statement.bindLong(3, words.getSize().toLong())
        statement.bindString(4, words.getTitle())
        statement.bindString(5, words.getRecognize())
        statement.bindString(6, words.getPhoto())
        statement.bindString(7, words.getContent())
      }
      else -> {
        val words = entity as Words
        // Identical to kind 5's binding; the two differ only in OR REPLACE versus OR ABORT.
        words.getId()?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
        statement.bindLong(2, words.getType().toLong())
        statement.bindLong(3, words.getSize().toLong())
        statement.bindString(4, words.getTitle())
        statement.bindString(5, words.getRecognize())
        statement.bindString(6, words.getPhoto())
        statement.bindString(7, words.getContent())
      }
    }
  }
}
