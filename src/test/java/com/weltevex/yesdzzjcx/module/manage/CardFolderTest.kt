/*
 * Tests the card folder reached from the mine page. A set gets a name and two photos picked on the
 * selection screen and is saved; it is reopened to remove a photo, then deleted. After each save,
 * table_photo's imgPaths column is read back. The Media provider is registered under
 * MediaStore.AUTHORITY and answers with the paths in the companion's photos. The second test hosts
 * ManageFragment alone and checks that saving needs a non-blank name and a photo.
 */
package com.weltevex.yesdzzjcx.module.manage

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import app.db.MyDatabaseHolder
import com.valvovik.base.base.FragmentAttachActivity
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.module.mine.MinePageTest
import com.weltevex.yesdzzjcx.module.mine.Ui
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The card folder from the mine page: upload a set, manage it, delete it. */
@RunWith(RobolectricTestRunner::class)
class CardFolderTest {
    /** The device's photos, as the media store answers them. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query, whatever its uri, projection, selection or order, gets a cursor with one
         * DATA column and one row per entry of photos, in list order.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { photos.forEach { addRow(arrayOf(it)) } }
        /**
         * Type lookups and writes are not answered: null type and uri, zero rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * One string per table_photo row; generateSequence stops at the first null, which comes after
     * the last row unless some imgPaths value is itself null.
     */
    private fun stored(): List<String> =
        MyDatabaseHolder.getDatabase(RuntimeEnvironment.getApplication()).query("SELECT imgPaths FROM table_photo", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun uploadManageAndDeleteASet() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // Two files of 8 zero bytes, a.jpg and b.jpg, are written, and their paths become photos
        // for the Media provider.
        photos = listOf(File(dir, "a.jpg"), File(dir, "b.jpg")).onEach { it.writeBytes(ByteArray(8)) }.map { it.path }
        // Registered before the mine page opens, so image queries made from then on reach Media.
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        val main = MinePageTest.openMinePage()
        Ui.click(main, "我的证件")
        val list = Ui.next(main, FragmentAttachActivity::class.java)

        // Upload: a name and two photos picked in the select screen.
        Ui.click(list, "上传证件")
        // The pair's second value goes back to Ui.returnResult together with this screen once it
        // is done.
        val (manage, manageRequest) = Ui.forResult(list)
        // For a new set, the manage screen's title reads 上传证件.
        assertEquals("上传证件", (Ui.view(manage.window.decorView, "上传证件") as TextView).text)
        Ui.editText(manage).setText("家人证件")
        Ui.row(manage, 0).performClick()
        val (select, selectRequest) = Ui.forResult(manage)
        Ui.click(select, "确定")
        // Confirming with nothing picked gives 请先选择图片.
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())
        Ui.row(select, 0).performClick()
        Ui.row(select, 1).performClick()
        Ui.click(select, "确定")
        Ui.returnResult(select, manage, selectRequest)
        // Three items: the two picked photos plus row 0, the entry that opened the selection.
        assertEquals(3, Ui.list(manage).adapter!!.itemCount)
        Ui.click(manage, "保存")
        Ui.returnResult(manage, list, manageRequest)
        // The new set's name is the second child of the folder list's first row.
        assertEquals("家人证件", (Ui.row(list, 0) as android.view.ViewGroup).getChildAt(1).let { (it as TextView).text })

        // Manage it: remove one photo, save.
        Ui.row(list, 0).performClick()
        val (manage2, manage2Request) = Ui.forResult(list)
        // Reopening row 0 shows the saved name in the edit text.
        assertEquals("家人证件", Ui.editText(manage2).text.toString())
        // Row 0 being the selection entry, row 1 holds photos[0]; deleting it leaves two items,
        // and the stored set below keeps only photos[1].
        Ui.row(manage2, 1).findViewById<android.view.View>(R.id.iv_delete)!!.performClick()
        Ui.idle()
        assertEquals(2, Ui.list(manage2).adapter!!.itemCount)
        Ui.click(manage2, "保存")
        Ui.returnResult(manage2, list, manage2Request)
        // imgPaths holds the set's paths as a JSON array of strings.
        assertEquals(listOf("[\"${photos[1]}\"]"), stored())

        // Delete it after the confirm.
        Ui.row(list, 0).performClick()
        val (manage3, manage3Request) = Ui.forResult(list)
        Ui.click(manage3, "删除")
        // 确定 in the dialog confirms the deletion.
        Ui.click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        Ui.returnResult(manage3, list, manage3Request)
        // No table_photo rows remain, and the folder list is empty.
        assertEquals(emptyList<String>(), stored())
        assertEquals(0, Ui.list(list).adapter!!.itemCount)
    }

    @Test
    fun savingNeedsANameAndAPhoto() {
        // ManageFragment is hosted directly, with no set passed in.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", ManageFragment::class.java.name)
        val manage = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        Ui.click(manage, "保存")
        assertEquals("请输入证件名称", ShadowToast.getTextOfLatestToast())
        Ui.editText(manage).setText("  ")
        Ui.click(manage, "保存")
        // A whitespace-only name gets the same toast as an empty one, so it is treated as blank.
        assertEquals("请输入证件名称", ShadowToast.getTextOfLatestToast())
        Ui.editText(manage).setText("家人")
        Ui.click(manage, "保存")
        // With a name but no photo, the toast is 请先选择图片.
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())
        // The screen stays open and nothing is written to table_photo.
        assertEquals(false, manage.isFinishing)
        assertEquals(emptyList<String>(), stored())
    }

    companion object {
        /**
         * Static, because Robolectric creates the Media provider itself and this is where the
         * provider reads the paths the test writes.
         */
        var photos = emptyList<String>()
    }
}
