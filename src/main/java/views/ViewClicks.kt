package views

import android.view.View
import click.ClickHelper as SafeClick

/** Other names of click.ClickHelper's debounced click. */
object ViewClicks {
    @JvmStatic fun setOnClick(view: View, action: () -> Any?) = SafeClick.setOnSafeClick(view, action)
}

object ViewUtils {
    @JvmStatic fun setOnClick(view: View, action: () -> Any?) = SafeClick.setOnSafeClick(view, action)
}

object ClickHelper {
    @JvmStatic fun setOnClick(view: View, action: () -> Any?) = SafeClick.setOnSafeClick(view, action)
}
