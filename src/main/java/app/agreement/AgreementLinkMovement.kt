/*
 * Routes taps on the agree box's text. A tap on a link opens that link, and a tap anywhere else in
 * the text goes to the optional callback. Both down and up events are consumed, but only the up
 * event acts.
 */
package app.agreement

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView
import com.valvovik.base.util.MapFunction

class AgreementLinkMovement(
    private val callback: MapFunction?,
) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(widget, buffer, event)
        }
        // Turns the touch point into layout coordinates, after padding and scroll, so it can be
        // mapped to a character offset.
        val x = (event.x - widget.totalPaddingLeft + widget.scrollX).toInt()
        val y = (event.y - widget.totalPaddingTop + widget.scrollY).toInt()
        // Before layout there is nothing to hit-test, so the event is dropped.
        val layout = widget.layout ?: return false
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        val spans = buffer.getSpans(offset, offset, ClickableSpan::class.java)
        if (spans.isEmpty()) {
            if (event.action == MotionEvent.ACTION_UP) {
                callback?.invoke(widget)
            }
            return true
        }
        if (event.action == MotionEvent.ACTION_UP) {
            // When spans overlap, only the first one found is clicked.
            spans[0].onClick(widget)
        }
        return true
    }
}
