package app.clicks

import android.view.View
import click.ClickHelper as SafeClick

/** Another name of click.ClickHelper's debounced click. */
object ClickHelper {
    @JvmStatic fun setOnClick(view: View, action: () -> Any?) = SafeClick.setOnSafeClick(view, action)
}
