/*
 * Seeds table_words through the record DAO and opens MainActivity on the recognition tab. It edits
 * one saved row and saves it, deletes the other after a confirm dialog, and then cancels a further
 * edit. Every step is checked against both the on-screen folder list and the table read back in id
 * order. Each result opens as its own FragmentAttachActivity, built by open from the intent main
 * started.
 */
package com.weltevex.yesdzzjcx.module.first

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.db.MyDatabaseHolder
import com.valvovik.base.base.FragmentAttachActivity
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.data.bean.Words
import com.weltevex.yesdzzjcx.module.first.RecognitionTestSupport.find
import com.weltevex.yesdzzjcx.module.first.RecognitionTestSupport.texts
import com.weltevex.yesdzzjcx.module.first.RecognitionTestSupport.waitFor
import com.weltevex.yesdzzjcx.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The saved results on the recognition page: open one, edit and save, delete, leave an edit. */
@RunWith(RobolectricTestRunner::class)
class SavedRecordsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = MyDatabaseHolder.getDatabase(app).recordDao()

    /**
     * Each row as content, a space, then recognize, ordered by id so the insert order fixes the
     * expected list; moveToNext in List's builder steps the cursor once per row.
     */
    private fun table(): List<String> = MyDatabaseHolder.getDatabase(app).query("SELECT content, recognize FROM table_words ORDER BY id", null).use {
        List(it.count) { _ -> it.moveToNext(); it.getString(0) + " " + it.getString(1) }
    }

    @Test
    fun editSaveDeleteAndCancel() {
        // The fifth Words argument lands in recognize and the seventh in content, which is the
        // text the folder list shows and open searches for.
        dao.insert(Words(0, 0, 1, "身份证", """[{"姓名":"张三","性别":"男"}]""", "[]", "张三的身份证"))
        dao.insert(Words(0, 4, 1, "银行卡", """[{"卡号":"6222","银行":"工商银行"}]""", "[]", "李四的银行卡"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // Looked up once, before the tab click, and reused by every wait below.
        val pages = navHost.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
        main.findViewById<LinearLayout>(R.id.main_tabs)!!.getChildAt(1).performClick()
        waitFor("the recognition page") { pages.fragments.any { it is FirstFragment && it.view != null } }
        // The folder list is the fifth child of FirstFragment's root.
        val folder = (pages.fragments.filterIsInstance<FirstFragment>().single().binding.root as ViewGroup).getChildAt(4) as RecyclerView
        waitFor("the saved results") { texts(folder).containsAll(listOf("张三的身份证", "李四的银行卡")) }

        // Clicks the row holding the given text, then builds the result activity from main's next
        // started intent.
        fun open(content: String): ResultFragment {
            (find(folder, content)!!.parent as View).performClick()
            val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            val result = host.supportFragmentManager.fragments.filterIsInstance<ResultFragment>().single()
            // A result counts as open once its field list shows some text.
            waitFor("the result") { result.view != null && texts(result.binding.recyclerView).isNotEmpty() }
            return result
        }
        // The root's third child holds two buttons whose texts show the mode: 删除 and 编辑 when
        // viewing, 取消 and 保存 when editing.
        fun buttons(result: ResultFragment) = (result.binding.root as ViewGroup).getChildAt(2) as ViewGroup

        // Edit a field and the text, then save.
        var result = open("张三的身份证")
        assertEquals(listOf("删除", "编辑"), texts(buttons(result)))
        buttons(result).getChildAt(1).performClick()
        waitFor("edit mode") { texts(buttons(result)) == listOf("取消", "保存") }
        // A field value inside the list and the content text outside it are both changed directly
        // on their text views.
        find(result.binding.recyclerView, "张三")!!.setText("张三丰")
        find(result.binding.root, "张三的身份证")!!.setText("张三丰的身份证")
        buttons(result).getChildAt(1).performClick()
        waitFor("the save") { texts(buttons(result)) == listOf("删除", "编辑") }
        // Both edits reach the edited row, in content and in the 姓名 value inside recognize; the
        // bank card row is untouched.
        assertEquals(listOf("""张三丰的身份证 [{"姓名":"张三丰","性别":"男"}]""", """李四的银行卡 [{"卡号":"6222","银行":"工商银行"}]"""), table())
        // The folder list follows the saved content without being reopened.
        waitFor("the list to follow") { texts(folder).contains("张三丰的身份证") }

        // Delete the other, after its confirm step.
        result = open("李四的银行卡")
        // The first button, 删除, only asks first; R.id.sure in that dialog confirms.
        buttons(result).getChildAt(0).performClick()
        waitFor("the confirm step") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure)!!.performClick()
        waitFor("the list without it") { !texts(folder).contains("李四的银行卡") }
        // Only the edited ID card row remains.
        assertEquals(1, table().size)

        // An edit left with 取消 changes nothing.
        result = open("张三丰的身份证")
        buttons(result).getChildAt(1).performClick()
        find(result.binding.recyclerView, "张三丰")!!.setText("王五")
        // In edit mode the first button is 取消, and it closes the result screen.
        buttons(result).getChildAt(0).performClick()
        waitFor("the screen to close") { result.requireActivity().isFinishing }
        // The table still holds the earlier saved edit, not the cancelled value.
        assertEquals(listOf("""张三丰的身份证 [{"姓名":"张三丰","性别":"男"}]"""), table())
    }
}
