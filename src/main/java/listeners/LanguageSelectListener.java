package listeners;

/** Marks the screen that a language row reports to. */
public interface LanguageSelectListener {
}
