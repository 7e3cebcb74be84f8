package util

import android.view.View
import click.ClickHelper

/** Other names of click.ClickHelper's debounced click. */
object ClickExtensions {
    @JvmStatic fun setOnSafeClick(view: View, action: () -> Any?) = ClickHelper.setOnSafeClick(view, action)
}

fun View.setSafeOnClickListener(action: () -> Any?) = ClickHelper.setOnSafeClick(this, action)
