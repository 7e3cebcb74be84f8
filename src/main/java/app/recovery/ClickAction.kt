package app.recovery

import androidx.recyclerview.widget.RecyclerView
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import com.example.mediarecoveryapp.model.MediaItem

/**
 * One click handler for several screens. Each constructor fixes `actionType` and what `owner` and
 * `item` hold, and `performAction` casts them back, so the two must match.
 */
public class ClickAction : () -> Unit {

    private val position: Int
    private val item: Any

    private val owner: Any
    private val actionType: Int

    /**
     * The caller picks the type. Type 1 needs a MediaGroupAdapter2 and type 2 a VideoAdapter. Any
     * other value reaches the else branch, whose cast to RecoveredMediaFragment throws for an
     * adapter.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        mediaItem: MediaItem,
        position: Int,
        actionType: Int
    ) {
        this.actionType = actionType
        this.owner = adapter
        this.item = mediaItem
        this.position = position
    }


    public fun performAction() {
        when (actionType) {
            // Types 0-2 (image/video previews) and 3 (recovered-media tab click) are in ClickActionMerged.kt until the
            // photos screens compile.
            else -> {}
        }
    }

    override fun invoke() {
        performAction()
    }

}
