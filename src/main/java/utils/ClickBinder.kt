@file:JvmName("SafeClickUtils")
package utils

import android.view.View
import click.ClickHelper

/** Other names of click.ClickHelper's debounced click. */
object ClickBinder {
    @JvmStatic fun bind(view: View, action: () -> Any?) = ClickHelper.setOnSafeClick(view, action)
}

fun View.setOnSafeClickListener(action: () -> Any?) = ClickHelper.setOnSafeClick(this, action)
