package app.db

import com.weltevex.yesdzzjcx.data.bean.City

/**
 * Writes to the city table; [CityDaoImpl] implements them.
 */
interface CityDao {
    fun insert(bean: City)

    fun delete(bean: City)

    fun update(bean: City)
}
