/*
 * Writes single City rows to the city table, each call in its own Room transaction, by handing the
 * entity to an adapter whose kind picks the SQL: insert uses kind 0, delete kind 0 and update kind
 * 1.
 */
package app.db

import androidx.room.RoomDatabase
import com.weltevex.yesdzzjcx.data.bean.City

class CityDaoImpl(val database: RoomDatabase) : CityDao {
  /**
   * Kind 0 is INSERT OR REPLACE, so a City whose id already exists overwrites that row.
   */
  val insertAdapter = MultiEntityInsertAdapter(database, 1 - 1)

  init {
    // the OR ABORT insert adapter is built but never kept
    MultiEntityInsertAdapter(database, 1)
  }

  val deleteAdapter = MultiEntityDeleteUpdateAdapter(database, 0)

  val updateAdapter = MultiEntityDeleteUpdateAdapter(database, 1)

  public override fun insert(bean: City) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      insertAdapter.insert(bean)
      // Without this mark, endTransaction rolls back, so an adapter exception leaves the table
      // unchanged.
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  public override fun delete(bean: City) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      deleteAdapter.handle(bean)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  public override fun update(bean: City) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      updateAdapter.handle(bean)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }
}
