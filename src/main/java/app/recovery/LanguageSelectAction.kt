package app.recovery

import androidx.core.content.edit
import com.example.mediarecoveryapp.activities.LanguageActivity
import database.AppState
import model.LanguageModel

class LanguageSelectAction(
    val index: Int,
    val holder: LanguageAdapter,
    val listener: LanguageModel,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        run()
    }

    fun run() {
        // Both kinds do the same work: keep the index in memory for the activity, persist it under
        // LANGUAGE_INDEX so it survives a restart, redraw the list, and refresh the next button.
        // holder.context must be a LanguageActivity.
        when (kind) {
            0 -> {
                LanguageActivity.savedLanguageIndex = index
                val adapter = (holder.context as LanguageActivity).languageAdapter
                adapter.notifyDataSetChanged()
                (holder.`holder$delegate`.value as AppState).appPreferences().prefs.edit {
                    putInt("LANGUAGE_INDEX", index)
                }
                (holder.languageListener as LanguageActivity).updateNextButtonVisibility()
            }

            else -> {
                LanguageActivity.savedLanguageIndex = index
                val adapter = (holder.context as LanguageActivity).languageAdapter
                adapter.notifyDataSetChanged()
                (holder.`holder$delegate`.value as AppState).appPreferences().prefs.edit {
                    putInt("LANGUAGE_INDEX", index)
                }
                (holder.languageListener as LanguageActivity).updateNextButtonVisibility()
            }
        }
    }
}
