@file:JvmName("SafeClicks")
package clicks

import android.view.View
import click.ClickHelper as SafeClick

/** Other names of click.ClickHelper's debounced click. */
object ViewClicks {
    @JvmStatic fun setClickAction(view: View, action: () -> Any?) = SafeClick.setOnSafeClick(view, action)
    @JvmStatic fun setClick(view: View, action: () -> Any?) = SafeClick.setOnSafeClick(view, action)
    @JvmStatic fun setOnClick(view: View, action: () -> Any?) = SafeClick.setOnSafeClick(view, action)
}

object ClickHelper {
    @JvmStatic fun setOnClickListener(view: View, action: () -> Any?) = SafeClick.setOnSafeClick(view, action)
}

fun View.setSafeClickListener(action: () -> Any?) = SafeClick.setOnSafeClick(this, action)
