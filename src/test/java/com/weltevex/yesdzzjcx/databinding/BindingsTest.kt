/*
 * Checks data binding across the app's layouts on a plain AppCompatActivity given the app theme.
 * The first test walks every layout id in DataBinderMapperImpl's layoutCodes plus one extra dialog
 * layout, inflates each and expects a binding class named after the layout's resource name. The
 * second binds fragment_manage to a PhotoManageViewModel. It checks that LiveData reaches the
 * views and that an edit flows back into the view model.
 */
package com.weltevex.yesdzzjcx.databinding

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.layouts.Layouts
import com.weltevex.yesdzzjcx.App
import com.weltevex.yesdzzjcx.DataBinderMapperImpl
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.module.manage.PhotoManageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Data Binding layer the screens rest on: every layout gets its binding, and data flows both ways. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The theme is applied after setup; the layouts inflated later through the activity's
     * layoutInflater take their attributes from it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    .apply { setTheme(R.style.AppTheme) }

    @Test
    fun everyBoundLayoutInflatesToItsBinding() {
        val layouts = (0 until DataBinderMapperImpl.layoutCodes.size()).map { DataBinderMapperImpl.layoutCodes.keyAt(it) }
        // The count is pinned at 37, so adding or removing a bound layout means changing this
        // number.
        assertEquals(37, layouts.size)
        for (layout in layouts + Layouts.dialog_login_agreement) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, null, false)
            val name = activity.resources.getResourceEntryName(layout)
            // Snake case becomes PascalCase plus BindingImpl: fragment_manage gives
            // FragmentManageBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
        }
    }

    @Test
    fun liveDataReachesItsViewAndAnEditReachesTheViewModel() {
        val viewModel = PhotoManageViewModel(ApplicationProvider.getApplicationContext<App>())
        val binding = DataBindingUtil.inflate<FragmentManageBinding>(activity.layoutInflater, R.layout.fragment_manage, null, false)
        // Without a lifecycle owner the binding does not observe LiveData, and the values set
        // below would not reach the views.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        viewModel.title.value = "证件管理"
        viewModel.photoName.value = "身份证"
        // Idling runs the binding's pending updates before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<TextView>()
        fun collect(view: android.view.View) {
            if (view is TextView) texts += view
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(binding.root)
        assertTrue(texts.any { it.text.toString() == "证件管理" })
        // single fails if the layout holds no EditText or more than one.
        val input = texts.filterIsInstance<EditText>().single()
        assertEquals("身份证", input.text.toString())

        input.setText("驾驶证")
        // The assertion follows setText with no idling, so the two-way binding must write back
        // synchronously.
        assertEquals("驾驶证", viewModel.photoName.value)
    }
}
