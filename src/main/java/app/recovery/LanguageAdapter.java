/*
 * Binds a list of LanguageModel entries into rows inflated from language_detail_item. Each row
 * shows the entry's flag and name. The row whose position equals
 * LanguageActivity.savedLanguageIndex is shown bold, with its radio checked and its check icon
 * visible. Taps on the radio and on the card create a LanguageSelectAction with the row's
 * position, this adapter and the model. Kind 0 is used for the radio and kind 1 for the card.
 */
package app.recovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.util.SlotHolder;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mediarecoveryapp.activities.LanguageActivity;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.util.ArrayList;
import java.util.List;

import click.ClickHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import factories.LazyInitializers;
import listeners.LanguageSelectListener;
import model.LanguageModel;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public final LanguageSelectListener languageListener;
    public final Lazy preferencesLazy;

    /**
     * The listener is stored for LanguageSelectAction to reach through this adapter. The
     * preferences object is created lazily, on first access.
     */
    public LanguageAdapter(Context context, ArrayList items, LanguageSelectListener languageClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(languageClick, "languageClick");
        this.context = context;
        this.items = items;
        this.languageListener = languageClick;
        this.preferencesLazy = LazyKt.lazy(LazyInitializers.PREFERENCES);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        // 1 also serves as the bold typeface style for the selected language
        int isLanguageSelected = position == LanguageActivity.savedLanguageIndex ? 1 : 0;
        SlotHolder binding = holder.binding;
        ((TextView) binding.slot4).setTypeface(null, isLanguageSelected);
        RadioButton tick = (RadioButton) binding.slot7;
        tick.setChecked(isLanguageSelected != 0);
        ImageView checkIcon = (ImageView) binding.slot6;
        // Visibility 0 is VISIBLE and 8 is GONE, so unselected rows take no space for the icon.
        checkIcon.setVisibility(isLanguageSelected != 0 ? 0 : 8);
        LanguageModel languageModel = (LanguageModel) items.get(position);
        ((ImageView) binding.slot3).setImageDrawable(languageModel.flag);
        ((TextView) binding.slot4).setText(languageModel.name);
        RadioButton tick2 = (RadioButton) binding.slot7;
        Intrinsics.checkNotNullExpressionValue(tick2, "tick");
        // Listeners are replaced on every bind, because holders are recycled and each action must
        // capture the current position and model.
        ClickHelper.setOnSafeClick(tick2, new LanguageSelectAction(position, this, languageModel, 0));
        CardView mainLayout = (CardView) binding.slot5;
        Intrinsics.checkNotNullExpressionValue(mainLayout, "mainLayout");
        ClickHelper.setOnSafeClick(mainLayout, new LanguageSelectAction(position, this, languageModel, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only for layout parameters.
        View rowView = inflater.inflate(R.layout.language_detail_item, parent, false);
        Intrinsics.checkNotNull(rowView);
        return new LanguageViewHolder(rowView);
    }
}
