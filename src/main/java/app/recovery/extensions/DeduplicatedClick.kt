package app.recovery.extensions

import android.view.View
import click.ClickHelper

/** Another name of click.ClickHelper's debounced click. */
fun View.setOnDeduplicatedClickListener(action: () -> Any?) = ClickHelper.setOnSafeClick(this, action)
