/*
 * Shows a rewarded video ad for the audio adapter. The ad helper comes from the adapter's prefs
 * value and the host activity from its context, and both flags are read from getDatabase().
 */
package app.recovery

import com.example.mediarecoveryapp.activities.MainActivity
import app.rewarded.RewardedAdHelper
import app.recovery.RewardedAdDoneAction
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R

 /**
  * Same flow as the image variant, using secondaryLazy and getDatabase. The first argument to RewardedAdDoneAction
  * is 0.
  */
 suspend fun AudioRewardAdTask(
    parentFragment: AudioAdapter
)
{

    // The cast throws ClassCastException if prefs holds anything other than a RewardedAdHelper,
    // and then no ad is requested.
    val admobRewardManager =
        parentFragment
            .prefs
            .value as RewardedAdHelper

    // The context must be a MainActivity; it supplies the ad unit string and hosts the ad.
    val activityRef =
        parentFragment.context
                as MainActivity

    admobRewardManager
        .showRewardedAd(
        activityRef,
        activityRef.getString(
            R.string.admob_rewarded_video
        ),
        parentFragment
            .getDatabase()
            .subscriptionState()
            .isActive(),
        parentFragment
            .getDatabase()
            .adSettings()
            .isEnabled(),
        RewardedAdDoneAction(
            0,
            parentFragment
        )
    )
}
