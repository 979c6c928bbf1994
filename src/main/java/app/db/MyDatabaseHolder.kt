package app.db

import android.app.Application
import androidx.room.Room
import com.weltevex.yesdzzjcx.data.dao.MyDatabase

/**
 * Room数据库单例持有者
 */
object MyDatabaseHolder {
  @JvmStatic
  fun getDatabase(context: Application): MyDatabase {
    // Built once, under this holder's lock, stored in MyDatabase.instance and returned on later
    // calls. Queries may run on the main thread.
    return MyDatabase.instance ?: synchronized(this) { MyDatabase.instance ?: run {
      val db = Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "db_id_photo")
        .allowMainThreadQueries()
        .build()
      MyDatabase.instance = db
      return db
    } }
  }
}
