package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's lock store (kind 22 of the merged holder in MultiTypeHolderMerged.kt): the private
 * "MediaRecovery" preferences with keys lock, password, question, answer and vault path -> original path.
 */
open class LockStore(context: Context) {

	@JvmField var kind: Int = 22
	@JvmField var context: Context = context
	@JvmField var sharedPrefs: SharedPreferences = context.getSharedPreferences("MediaRecovery", Context.MODE_PRIVATE)
	@JvmField var prefsEditor: SharedPreferences.Editor = sharedPrefs.edit()

	@JvmField val prefs: SharedPreferences = sharedPrefs
	@JvmField val preferences: SharedPreferences = sharedPrefs
	@JvmField val editor: SharedPreferences.Editor = prefsEditor

	/**
	 * apply() writes in the background, unlike the blocking commit() in putStringCommit.
	 */
	fun recordingSetLock(v: Boolean) {
		(prefsEditor as SharedPreferences.Editor).putBoolean("lock", v)
		(prefsEditor as SharedPreferences.Editor).apply()
	}

	fun setLock(v: Boolean) = recordingSetLock(v)
	fun setEnabled(v: Boolean) = recordingSetLock(v)
	fun setLockEnabled(v: Boolean) = recordingSetLock(v)

	fun putStringCommit(key: String?, value: String?) {
		(prefsEditor as SharedPreferences.Editor).putString(key, value).commit()
	}

	fun putString(key: String?, value: String?) = putStringCommit(key, value)

	fun getPassword(): String? {
		return (sharedPrefs as SharedPreferences).getString("password", null)
	}

	fun isLocked(): Boolean {
		return (sharedPrefs as SharedPreferences).getBoolean("lock", false)
	}

	fun isLockEnabled(): Boolean = isLocked()
}
