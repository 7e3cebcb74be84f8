package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's lock store (kind 22 of the merged holder in MultiTypeHolderMerged.kt): the private
 * "MediaRecovery" preferences with keys lock, password, question, answer and vault path -> original path.
 */
open class MultiTypeHolder(context: Context) {

	@JvmField var kind: Int = 22
	@JvmField var primary: Context = context
	@JvmField var secondary: SharedPreferences = context.getSharedPreferences("MediaRecovery", Context.MODE_PRIVATE)
	@JvmField var tertiary: SharedPreferences.Editor = secondary.edit()

	@JvmField val prefs: SharedPreferences = secondary
	@JvmField val preferences: SharedPreferences = secondary
	@JvmField val editor: SharedPreferences.Editor = tertiary

	/**
	 * apply() writes in the background, unlike the blocking commit() in putStringCommit.
	 */
	fun recordingSetLock(v: Boolean) {
		(tertiary as SharedPreferences.Editor).putBoolean("lock", v)
		(tertiary as SharedPreferences.Editor).apply()
	}

	fun setLock(v: Boolean) = recordingSetLock(v)
	fun setEnabled(v: Boolean) = recordingSetLock(v)
	fun setLockEnabled(v: Boolean) = recordingSetLock(v)

	fun putStringCommit(str2: String?, str3: String?) {
		(tertiary as SharedPreferences.Editor).putString(str2, str3).commit()
	}

	fun putString(key: String?, value: String?) = putStringCommit(key, value)

	fun getPassword(): String? {
		return (secondary as SharedPreferences).getString("password", null)
	}

	fun isLocked(): Boolean {
		return (secondary as SharedPreferences).getBoolean("lock", false)
	}

	fun isLockEnabled(): Boolean = isLocked()
}
