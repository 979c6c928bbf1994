package app.db

import com.weltevex.yesdzzjcx.data.bean.IdPhoto

/**
 * Writes to table_photo, the card-folder sets; [IdPhotoDaoImpl] implements them.
 */
interface IdPhotoDao {
    fun delete(bean: IdPhoto)

    fun insert(bean: IdPhoto)

    fun update(bean: IdPhoto)
}
