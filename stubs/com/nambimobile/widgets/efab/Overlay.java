// Stand-in for com.nambimobile.widgets.efab.Overlay (expandable-fab library, not served here):
// a see-through cover shown while the options are out; a tap on it folds them away.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function0;

public class Overlay extends View {
    public static int F;

    public Overlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> getDefaultOnClickBehavior$expandable_fab_release().invoke());
    }

    public Function0<Object> getDefaultOnClickBehavior$expandable_fab_release() {
        return () -> {
            ExpandableFab.setExpanded(this, false);
            return null;
        };
    }
}
