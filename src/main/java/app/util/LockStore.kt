/*
 * Reads and writes the lock flag and the password in one private preferences file. A single editor
 * made at construction is reused, so setLock and putString write through the same pending edits;
 * isLocked gives false and getPassword null when nothing was stored.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's lock store (kind 22 of the merged holder in MultiTypeHolderMerged.kt): the private
 * "MediaRecovery" preferences with keys lock, password, question, answer and vault path -> original path.
 */
open class LockStore(context: Context) {

	@JvmField var context: Context = context
	@JvmField var sharedPrefs: SharedPreferences = context.getSharedPreferences("MediaRecovery", Context.MODE_PRIVATE)
	@JvmField var prefsEditor: SharedPreferences.Editor = sharedPrefs.edit()

	/**
	 * apply() writes in the background, unlike the blocking commit() in putString.
	 */
	fun setLock(v: Boolean) {
		(prefsEditor as SharedPreferences.Editor).putBoolean("lock", v)
		(prefsEditor as SharedPreferences.Editor).apply()
	}

	fun putString(key: String?, value: String?) {
		(prefsEditor as SharedPreferences.Editor).putString(key, value).commit()
	}

	fun getPassword(): String? {
		return (sharedPrefs as SharedPreferences).getString("password", null)
	}

	fun isLocked(): Boolean {
		return (sharedPrefs as SharedPreferences).getBoolean("lock", false)
	}
}
