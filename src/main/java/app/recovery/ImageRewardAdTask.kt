/*
 * Image counterpart of the audio ad task. The helper comes from adsLazy, the flags come from
 * getPrefs(), and RewardedAdDoneAction gets 2.
 */
package app.recovery

import com.example.mediarecoveryapp.activities.MainActivity
import app.recovery.RewardedAdDoneAction
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R

 suspend fun ImageRewardAdTask(
    parentFragment:
    ImageAdapter
)
{

    // A failed cast throws here, before the activity is looked up or any ad is shown.
    val admobRewardManager =
        parentFragment.
        adsLazy.
        value as app.rewarded.RewardedAdHelper

    val activityRef =
        parentFragment.context
                as MainActivity

    // The subscription and ad flags are read fresh on each call.
    admobRewardManager
        .showRewardedAd(
        activityRef,
        activityRef.getString(
            R.string.admob_rewarded_video
        ),
        parentFragment
            .getPrefs()
            .subscriptionState()
            .isActive(),
        parentFragment
            .getPrefs()
            .adSettings()
            .isEnabled(),
        RewardedAdDoneAction(
            2,
            parentFragment
        )
    )
}
