/*
 * Shows the rewarded video ad on the MainActivity context. It passes the purchased flag and
 * ad-enabled setting from the repository and calls RewardedAdDoneAction(3, viewModel) when done.
 * The context must be a MainActivity and yearLazy must hold a RewardedAdHelper, or the casts fail.
 */
package app.recovery

import com.example.mediarecoveryapp.activities.MainActivity
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import app.recovery.RewardedAdDoneAction

/** Shows the rewarded video ad. */
class ShowRewardedAdJob(private val viewModel: MediaListAdapter) {
    suspend fun run() {
        (viewModel.yearLazy.value as app.rewarded.RewardedAdHelper).showRewardedAd(
            viewModel.context as MainActivity,
            viewModel.context.getString(R.string.admob_rewarded_video),
            viewModel.getMediaRepository().appPrefs().isPurchased(),
            viewModel.getMediaRepository().adSettings().isEnabled(),
            RewardedAdDoneAction(3, viewModel)
        )
    }
}
