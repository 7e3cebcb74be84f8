package app.recovery

import android.view.View
import click.ClickHelper

/** Other names of click.ClickHelper's debounced click used in this package. */
fun View.patchClick(action: () -> Any?) = ClickHelper.setOnSafeClick(this, action)

fun View.throttledSafeClick(action: () -> Any?) = ClickHelper.setOnSafeClick(this, action)
