package t6

import android.view.View
import click.ClickHelper

/** Another name of click.ClickHelper's debounced click. */
fun View.setOnSingleClickListener(action: () -> Any?) = ClickHelper.setOnSafeClick(this, action)
