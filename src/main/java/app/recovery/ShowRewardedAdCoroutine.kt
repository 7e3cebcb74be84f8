/*
 * Asks the rewarded-ad helper held in the adapter's `mediaDao` to show the ad unit named by
 * `R.string.admob_rewarded_video`, passing the premium flag, the ad-settings flag and a
 * `RewardedAdDoneAction` built from the adapter.
 */
package app.recovery

import com.example.mediarecoveryapp.activities.MainActivity
import app.rewarded.RewardedAdHelper
import app.recovery.RewardedAdDoneAction
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R

suspend fun showRewardedAd(adapter: MediaAdapter) {
    val adUtils = adapter.mediaDao.value as RewardedAdHelper
    val context = adapter.context
    // The adapter's context must be a MainActivity, or this cast throws.
    val mainActivity = context as MainActivity
    val adUnit = context.getString(R.string.admob_rewarded_video)
    val isPro = adapter.mediaDatabase.prefsManager().isPremium()
    // Holds whether ad settings are enabled; no network check is made here.
    val hasInternet = adapter.mediaDatabase.adSettings().isEnabled()

    adUtils.showRewardedAd(
        mainActivity,
        adUnit,
        isPro,
        hasInternet,
        RewardedAdDoneAction(1, adapter)
    )
}
