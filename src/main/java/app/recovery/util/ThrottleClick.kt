package app.recovery.util

import android.view.View
import click.ClickHelper

/** Another name of click.ClickHelper's debounced click. */
fun View.throttleClick(action: () -> Any?) = ClickHelper.setOnSafeClick(this, action)
