/*
 * A Room database at schema version 1 over the city, code, photo-set and recognition-result
 * tables, handing out the two DAOs. instance is a volatile slot for one shared database.
 */
package com.weltevex.yesdzzjcx.data.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.IdPhotoDao
import app.db.RecordDao
import com.weltevex.yesdzzjcx.data.bean.City
import com.weltevex.yesdzzjcx.data.bean.CodeRecord
import com.weltevex.yesdzzjcx.data.bean.IdPhoto
import com.weltevex.yesdzzjcx.data.bean.Words

/**
 * Room database db_id_photo. Room builds [MyDatabase_Impl]; MyDatabaseHolder keeps the one
 * instance in [instance].
 */
@Database(entities = [City::class, CodeRecord::class, IdPhoto::class, Words::class], version = 1)
abstract class MyDatabase : RoomDatabase() {
    abstract fun recordDao(): RecordDao

    abstract fun idPhotoDao(): IdPhotoDao

    companion object {
        /**
         * Being volatile, a database stored here on one thread is seen by the others.
         */
        @Volatile var instance: MyDatabase? = null
    }
}
