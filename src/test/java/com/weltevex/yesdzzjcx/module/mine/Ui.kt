package com.weltevex.yesdzzjcx.module.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvovik.base.base.FragmentAttachActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult

/** Steps through the screens as a user would: taps on texts and list rows, started activities. */
object Ui {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread's work until done holds (work on other threads included), at most 20 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }

    /** The first view showing just text under root, else the first showing it among more. */
    fun view(root: View, text: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull { (it as? TextView)?.text?.toString() == text } ?: found.first()
    }

    fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    fun click(root: View, text: String) {
        view(root, text).performClick()
        idle()
    }

    fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    fun list(activity: Activity): RecyclerView = all(activity.window.decorView, RecyclerView::class.java).first()

    fun editText(activity: Activity): EditText = all(activity.window.decorView, EditText::class.java).first()

    /** The row at position of the screen's list, laid out. */
    fun row(activity: Activity, position: Int): View {
        idle()
        val list = list(activity)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The activity from started last, running. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get().also { idle() }

    /** The fragment screen from asked a result of, running, with its request. */
    fun forResult(from: Activity): Pair<Activity, IntentForResult> {
        val request = shadowOf(from).nextStartedActivityForResult
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, request.intent).setup().get().also { idle() } to request
    }

    /** Hands the result the finished activity set back to from. */
    fun returnResult(activity: Activity, from: Activity, request: IntentForResult) {
        check(activity.isFinishing)
        shadowOf(from).callOnActivityResult(request.requestCode, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        idle()
    }
}
