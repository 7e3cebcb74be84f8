package app.utils

import android.view.View
import click.ClickHelper

/** Another name of click.ClickHelper's debounced click. */
object ClickUtils {
    @JvmStatic fun onClick(view: View, action: () -> Any?) = ClickHelper.setOnSafeClick(view, action)
}
