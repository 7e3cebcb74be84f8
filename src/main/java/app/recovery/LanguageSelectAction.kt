package app.recovery

import androidx.core.content.edit
import com.example.mediarecoveryapp.activities.LanguageActivity
import database.AppState
import model.LanguageModel

class LanguageSelectAction(
    val index: Int,
    val languageAdapter: LanguageAdapter,
    val language: LanguageModel,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        run()
    }

    fun run() {
        // Both kinds do the same work: keep the index in memory for the activity, persist it under
        // LANGUAGE_INDEX so it survives a restart, redraw the list, and refresh the next button.
        // languageAdapter.context must be a LanguageActivity.
        when (kind) {
            0 -> {
                LanguageActivity.savedLanguageIndex = index
                val adapter = (languageAdapter.context as LanguageActivity).languageAdapter
                adapter.notifyDataSetChanged()
                (languageAdapter.preferencesLazy.value as AppState).appPreferences().prefs.edit {
                    putInt("LANGUAGE_INDEX", index)
                }
                (languageAdapter.languageListener as LanguageActivity).updateNextButtonVisibility()
            }

            else -> {
                LanguageActivity.savedLanguageIndex = index
                val adapter = (languageAdapter.context as LanguageActivity).languageAdapter
                adapter.notifyDataSetChanged()
                (languageAdapter.preferencesLazy.value as AppState).appPreferences().prefs.edit {
                    putInt("LANGUAGE_INDEX", index)
                }
                (languageAdapter.languageListener as LanguageActivity).updateNextButtonVisibility()
            }
        }
    }
}
