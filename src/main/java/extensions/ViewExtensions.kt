@file:JvmName("SafeClickExtensions")
package extensions

import android.view.View
import click.ClickHelper

/** Other names of click.ClickHelper's debounced click. */
object ViewExtensions {
    @JvmStatic fun setOnClick(view: View, action: () -> Any?) = ClickHelper.setOnSafeClick(view, action)
}

fun View.setOnSafeClickListener(action: () -> Any?) = ClickHelper.setOnSafeClick(this, action)
