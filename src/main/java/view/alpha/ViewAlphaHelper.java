/*
 * Dims a view by changing its alpha when it is pressed or disabled, with both alpha levels read
 * from the view's theme. The view is held through a WeakReference, so each method first checks
 * that the view is still reachable and does nothing otherwise. Callers drive applyEnabledState and
 * applyPressedState with the current state, and setApplyDisabledAlpha reapplies the enabled state
 * at once.
 */
package view.alpha;

import android.content.Context;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIResHelper;

import java.lang.ref.WeakReference;

import app.resource.QmuiAttrs;

public final class ViewAlphaHelper {
    public final WeakReference<View> viewRef;
    public float pressedAlpha = 0.5F;
    public boolean applyPressedAlpha = true;
    public float disabledAlpha = 0.5F;
    public boolean applyDisabledAlpha = true;

    public ViewAlphaHelper(
            View view) {
        viewRef = new WeakReference<>(view);
        // Both alpha values are read from the view's theme attributes
        Context context = view
                .getContext();
        // The 0.5 field defaults are replaced here by the theme's qmui_alpha_pressed and
        // qmui_alpha_disabled values.
        pressedAlpha =
                QMUIResHelper.getAttrFloatValue(context.getTheme(), QmuiAttrs.qmui_alpha_pressed);
        Context disabledContext = view
                .getContext();
        disabledAlpha =
                QMUIResHelper.getAttrFloatValue(disabledContext.getTheme(), QmuiAttrs.qmui_alpha_disabled);
    }

    public final void applyEnabledState(
            View current,
            boolean enabled) {
        var target = viewRef.get();
        if (target == null) return;
        // Only the combination of applyDisabledAlpha true and enabled false gives disabledAlpha,
        // for example 0.5; every other combination restores full opacity.
        float alpha = 1F;
        if (applyDisabledAlpha && !enabled) {
            alpha = disabledAlpha;
        }

        // The target's enabled flag is synced only when the state comes from a different view, and
        // only when it actually differs.
        if (current != target) {
            if (target.isEnabled() != enabled)
                target.setEnabled(enabled);
        }
        target.setAlpha(alpha);
    }

    public final void applyPressedState(
            View current,
            boolean pressed) {
        var target = viewRef.get();
        if (target == null) return;
        // For an enabled view, pressedAlpha needs the flag, the press and clickability together,
        // otherwise alpha returns to 1; for a disabled view, alpha changes only when
        // applyDisabledAlpha is set.
        if (current.isEnabled()) {
            target.setAlpha(
                    applyPressedAlpha
                            && pressed
                            && current
                                    .isClickable()
                            ? pressedAlpha
                            : 1F);
            return;
        }
        if (applyDisabledAlpha)
            target.setAlpha(disabledAlpha);
    }

    public final void setApplyDisabledAlpha(boolean applyDisabledAlpha) {
        this.applyDisabledAlpha = applyDisabledAlpha;
        var target = viewRef.get();
        // Reapplies using the target's own enabled state, so a change to the flag shows
        // immediately.
        if (target != null)
            applyEnabledState(
                    target,
                    target.isEnabled()
            );
    }
}
