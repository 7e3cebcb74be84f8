// Stand-in for com.nambimobile.widgets.efab.ExpandableFab (expandable-fab library, not served here):
// a button that shows or hides the FabOptions and the Overlay beside it in the same parent.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import kotlin.jvm.functions.Function0;

public class ExpandableFab extends Button {
    public static int i0;
    private OnClickListener userListener;

    public ExpandableFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> {
            getDefaultOnClickBehavior$expandable_fab_release().invoke();
            if (userListener != null) userListener.onClick(v);
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        userListener = l;
    }

    /** Shows the options when none is visible, else hides them. */
    public Function0<Object> getDefaultOnClickBehavior$expandable_fab_release() {
        return () -> {
            setExpanded(this, !isExpanded(this));
            return null;
        };
    }

    static boolean isExpanded(View member) {
        ViewGroup parent = (ViewGroup) member.getParent();
        for (int i = 0; parent != null && i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof FabOption && parent.getChildAt(i).getVisibility() == VISIBLE) return true;
        }
        return false;
    }

    /**
     * Options and overlay switch visibility at once, without the library's animations, and every
     * FabOption or Overlay in the parent is affected.
     */
    static void setExpanded(View member, boolean expanded) {
        ViewGroup parent = (ViewGroup) member.getParent();
        for (int i = 0; parent != null && i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof FabOption || child instanceof Overlay) child.setVisibility(expanded ? VISIBLE : GONE);
        }
    }
}
