// Stand-in for com.nambimobile.widgets.efab.FabOption (expandable-fab library, not served here):
// a button that, when tapped, folds its group away and then runs the app's click listener.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import kotlin.jvm.functions.Function0;

public class FabOption extends Button {
    public static int b0;
    private OnClickListener userListener;

    public FabOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> {
            if (Boolean.TRUE.equals(getDefaultOnClickBehavior$expandable_fab_release().invoke()) && userListener != null) userListener.onClick(v);
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        userListener = l;
    }

    /** Folds the group; answers whether the app's listener should run (always). */
    public Function0<Object> getDefaultOnClickBehavior$expandable_fab_release() {
        return () -> {
            ExpandableFab.setExpanded(this, false);
            return Boolean.TRUE;
        };
    }
}
