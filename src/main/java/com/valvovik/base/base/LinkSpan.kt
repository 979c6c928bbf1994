package com.valvovik.base.base

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.valvovik.base.page.PageType
import common.openPage

/**
 * Clickable text span that opens a page on its owner activity. A kind of 0 opens FIRST_LINK, and
 * any other value opens SECOND_LINK. Both styles keep the default link look but drop the
 * underline.
 */
class LinkSpan(val owner: BaseSplashActivity, val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                val splashActivity = owner
                val pageType = PageType.FIRST_LINK
                splashActivity.openPage(pageType)
            }

            else -> {
                val splashActivity2 = owner
                val pageType2 = PageType.SECOND_LINK
                splashActivity2.openPage(pageType2)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                // Super applies the link color and underline, so clearing the underline must come
                // after it to take effect.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            else -> {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
    }
}
