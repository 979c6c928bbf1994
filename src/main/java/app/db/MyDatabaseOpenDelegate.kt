/*
 * Gives Room's open helper the version-1 schema and the lifecycle hooks of the database. It
 * creates and drops the four app tables and forwards create, open and destructive-migration events
 * to the callbacks registered on the database. It also compares each table with an expected
 * layout. onOpen stores the opened connection and starts invalidation tracking before any callback
 * runs. onValidateSchema checks the tables in a fixed order and reports the first mismatch.
 */
package app.db

import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

import com.weltevex.yesdzzjcx.data.dao.MyDatabase_Impl

import java.util.HashMap
import java.util.HashSet

/**
 * The 1 passed to the base class is the schema version the helper opens and migrates to.
 */
class MyDatabaseOpenDelegate(
    val database: MyDatabase_Impl)
    : RoomOpenHelper.Delegate(1) {

    //数据库表创建
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // city is the only table whose id is declared NOT NULL, and all its other columns are NOT
        // NULL text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `letter` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `pinyin` TEXT NOT NULL, `label` TEXT NOT NULL)")
        // Every table_code column is nullable, matching the CodeRecord adapters that bind NULL for
        // absent fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `type` INTEGER, `content` TEXT, `picturePath` TEXT, `qrCodePath` TEXT, `createTime` INTEGER, `updateTime` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `firstImg` TEXT NOT NULL, `imgPaths` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `size` INTEGER NOT NULL, `title` TEXT NOT NULL, `recognize` TEXT NOT NULL, `photo` TEXT NOT NULL, `content` TEXT NOT NULL)")
        // room_master_table is not dropped in dropAllTables. INSERT OR REPLACE on the fixed row id
        // 42 therefore overwrites the stored identity hash instead of adding a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a9e65453bd88098278d2408148e9a97')")
    }

    //销毁表回调
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `city`")
        db.execSQL("DROP TABLE IF EXISTS `table_code`")
        db.execSQL("DROP TABLE IF EXISTS `table_photo`")
        db.execSQL("DROP TABLE IF EXISTS `table_words`")

        // Only the four app tables are dropped. Each registered callback then receives
        // onDestructiveMigration in list order, and a null callback list skips notification.
        database.mCallbacks?.let {
            for (index in 0 until it.size) {
                it[index].onDestructiveMigration(db)
            }
        }

    }

    //创建后回调
    override fun onCreate(db: SupportSQLiteDatabase) {

        // Runs after the tables are created for a new database; callbacks are notified in list
        // order.
        database.mCallbacks?.let {
            for (index in 0 until it.size) {
                it[index].onCreate(db)
            }
        }

    }


    override fun onOpen(db: SupportSQLiteDatabase) {

        // The connection is stored first and invalidation tracking set up next, so every
        // callback's onOpen sees a database with its tracker already in place.
        database.mDatabase = db

        database.internalInitInvalidationTracker(db)

        database.mCallbacks?.let {
            for (index in 0 until it.size) {
                it[index].onOpen(db)
            }
        }

    }

    /**
     * No work is needed after migration.
     */
    override fun onPostMigrate(db: SupportSQLiteDatabase) = Unit

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes FTS sync triggers before migration steps change the tables.
        dropFtsSyncTriggers(db)
    }

    //数据库表结构验证
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {

        // TableInfo.Column takes the name, type affinity, notNull flag, primary-key position (1
        // for id, 0 otherwise), default value and origin. Every city column is expected notNull,
        // as created.
        val map1 = HashMap<String,TableInfo.Column>(6)
        map1["id"] = TableInfo.Column("id","INTEGER",true,1,null, TableInfo.CREATED_FROM_ENTITY)
        map1["letter"] = TableInfo.Column("letter","TEXT",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        map1["code"] = TableInfo.Column("code","TEXT",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        map1["name"] = TableInfo.Column("name","TEXT",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        map1["pinyin"] = TableInfo.Column("pinyin","TEXT",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        map1["label"] = TableInfo.Column("label","TEXT",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        val set1 = HashSet<TableInfo.ForeignKey>(0)
        val set2 = HashSet<TableInfo.Index>(0)
        val tableInfo1 = TableInfo("city", map1, set1, set2)
        // TableInfo.read describes the table as it exists in the file. Comparison is by value, so
        // any of these fails validation: a different type, nullability or key position, an extra
        // or missing column, or any foreign key or index (the expected sets are empty).
        val tableInfo2 = TableInfo.read(db,"city")
        if (tableInfo1 != tableInfo2) {
            // Validation stops at the first mismatching table; the message shows the expected
            // description before the one found.
            return RoomOpenHelper.ValidationResult(false,"city(com.weltevex.yesdzzjcx.data.bean.City).\n Expected:\n$tableInfo1\n Found:\n$tableInfo2")
        }

        val map2 = HashMap<String,TableInfo.Column>(8)
        // id is expected nullable here because table_code's CREATE statement omits NOT NULL on it,
        // unlike city's.
        map2["id"] = TableInfo.Column("id","INTEGER",false,1, null, TableInfo.CREATED_FROM_ENTITY)
        map2["title"] = TableInfo.Column("title","TEXT",false,0,null, TableInfo.CREATED_FROM_ENTITY)
        map2["type"] = TableInfo.Column("type","INTEGER",false,0,null, TableInfo.CREATED_FROM_ENTITY)
        map2["content"] = TableInfo.Column("content","TEXT",false,0,null, TableInfo.CREATED_FROM_ENTITY)
        map2["picturePath"] = TableInfo.Column("picturePath","TEXT",false,0,null, TableInfo.CREATED_FROM_ENTITY)
        map2["qrCodePath"] = TableInfo.Column("qrCodePath","TEXT",false,0,null, TableInfo.CREATED_FROM_ENTITY)
        map2["createTime"] = TableInfo.Column("createTime","INTEGER",false,0,null, TableInfo.CREATED_FROM_ENTITY)
        map2["updateTime"] = TableInfo.Column("updateTime","INTEGER",false,0,null, TableInfo.CREATED_FROM_ENTITY)
        val set3 = HashSet<TableInfo.ForeignKey>(0)
        val set4 = HashSet<TableInfo.Index>(0)
        val tableInfo3 = TableInfo("table_code",map2,set3, set4)
        val tableInfo4 = TableInfo.read(db,"table_code")
        if (tableInfo3 != tableInfo4) {
            return RoomOpenHelper.ValidationResult(false,"table_code(com.weltevex.yesdzzjcx.data.bean.CodeRecord).\n Expected:\n$tableInfo3\n Found:\n$tableInfo4")
        }

        val map3 = HashMap<String,TableInfo.Column>(4)
        map3["id"] = TableInfo.Column("id","INTEGER",false,1,null, TableInfo.CREATED_FROM_ENTITY)
        // name, firstImg and imgPaths are expected NOT NULL, matching table_photo's CREATE
        // statement.
        map3["name"] = TableInfo.Column("name","TEXT",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        map3["firstImg"] = TableInfo.Column("firstImg","TEXT",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        map3["imgPaths"] = TableInfo.Column("imgPaths","TEXT",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        val set5 = HashSet<TableInfo.ForeignKey>(0)
        val set6 = HashSet<TableInfo.Index>(0)
        val tableInfo5 = TableInfo("table_photo",map3,set5,set6)
        val tableInfo6 = TableInfo.read(db,"table_photo")
        if (tableInfo5 != tableInfo6) {
            return RoomOpenHelper.ValidationResult(false,"table_photo(com.weltevex.yesdzzjcx.data.bean.IdPhoto).\n Expected:\n$tableInfo5\n Found:\n$tableInfo6")
        }

        val map4 = HashMap<String,TableInfo.Column>(7)
        map4["id"] = TableInfo.Column("id","INTEGER",false,1,null, TableInfo.CREATED_FROM_ENTITY)
        // Every table_words column except id is expected NOT NULL, as created.
        map4["type"] = TableInfo.Column("type","INTEGER",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        map4["size"] = TableInfo.Column("size","INTEGER",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        map4["title"] = TableInfo.Column("title","TEXT",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        map4["recognize"] = TableInfo.Column("recognize","TEXT",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        map4["photo"] = TableInfo.Column("photo","TEXT",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        map4["content"] = TableInfo.Column("content","TEXT",true,0,null, TableInfo.CREATED_FROM_ENTITY)
        val set7 = HashSet<TableInfo.ForeignKey>(0)
        val set8 = HashSet<TableInfo.Index>(0)
        val tableInfo7 = TableInfo("table_words", map4, set7, set8)
        val tableInfo8 = TableInfo.read(db,"table_words")
        if (tableInfo7 != tableInfo8) {
            return RoomOpenHelper.ValidationResult(false,"table_words(com.weltevex.yesdzzjcx.data.bean.Words).\n Expected:\n$tableInfo7\n Found:\n$tableInfo8")
        }
        // Reached only when all four tables match their expected layouts.
        return RoomOpenHelper.ValidationResult(true,null)
    }

}
