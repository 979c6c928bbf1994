package app.sheet

import android.view.ViewGroup
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout

/**
 * The layout of a view in a bottom sheet: full width, the given height; layoutMode is its
 * QMUIPriorityLinearLayout priority (1 disposable, 2 mini content protection, 3 incompressible).
 */
class SheetLayoutParams(height: Int) : QMUIPriorityLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height) {
    var layoutMode = 0
        set(value) {
            field = value
            setPriority(value)
        }
}
