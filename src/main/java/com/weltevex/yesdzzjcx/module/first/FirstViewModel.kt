package com.weltevex.yesdzzjcx.module.first

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.db.MyDatabaseHolder
import com.valvovik.base.base.FragmentAttachActivity
import com.weltevex.yesdzzjcx.data.bean.Words
import com.weltevex.yesdzzjcx.databinding.ItemIdFolderBinding

/** The recognition page: the types to recognize and the saved results of table_words, newest first. */
class FirstViewModel(app: Application) : AndroidViewModel(app) {
    /** Icon and name of each type; the position is the type the recognition and the result read. */
    @JvmField
    val types: List<Pair<Int, String>> = TYPE_NAMES.map { android.R.drawable.ic_menu_camera to it }

    /** Follows table_words: every write to the table loads the list again. */
    @JvmField
    val list: LiveData<List<Words>> = MyDatabaseHolder.getDatabase(app).let { db ->
        db.invalidationTracker.createLiveData(arrayOf("table_words"), false) {
            db.query("SELECT id, type, size, title, recognize, photo, content FROM table_words ORDER BY id DESC", null).use { c ->
                List(c.count) {
                    c.moveToNext()
                    Words(c.getLong(0), c.getInt(1), c.getInt(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6))
                }
            }
        }
    }

    companion object {
        val TYPE_NAMES = listOf("身份证", "户口本", "驾驶证", "行驶证", "银行卡", "护照", "社保卡", "港澳通行证")
    }
}

/** A tap on a saved result's row (item_id_folder) opens that result in its saved mode. */
val View.nextStep: Consumer<View>
    get() = Consumer { row ->
        val words = DataBindingUtil.bind<ItemIdFolderBinding>(row)!!.item
        row.context.startActivity(
            Intent(row.context, FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", "com.weltevex.yesdzzjcx.module.first.ResultFragment")
                .putExtra("words", words)
                .putExtra("new", false)
        )
    }
