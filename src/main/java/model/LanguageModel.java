/*
 * A plain mutable row of the language picker; selected marks the chosen language.
 */
package model;

import android.graphics.drawable.Drawable;

/** One row of the language list. */
public final class LanguageModel {
    public String name;
    public String code;
    public Drawable flag;
    public boolean selected;
}
