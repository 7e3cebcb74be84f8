package app.views

import android.view.View
import click.ClickHelper

/** Another name of click.ClickHelper's debounced click. */
fun View.setClickAction(action: () -> Any?) = ClickHelper.setOnSafeClick(this, action)
