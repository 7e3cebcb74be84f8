/*
 * Keeps the language screen's views as plain Object references, set once in the constructor, so
 * callers must cast each to its real view type before use.
 */
package databinding;

/** Views of activity_language. */
public final class ActivityLanguageBinding {
    public final Object root, crossBtn, ivBack, languageListView, relativeLayout, tvNext;

    public ActivityLanguageBinding(Object root, Object crossBtn, Object ivBack, Object languageListView,
            Object relativeLayout, Object tvNext, int kind) {
        this.root = root;
        this.crossBtn = crossBtn;
        this.ivBack = ivBack;
        this.languageListView = languageListView;
        this.relativeLayout = relativeLayout;
        this.tvNext = tvNext;
    }
}
