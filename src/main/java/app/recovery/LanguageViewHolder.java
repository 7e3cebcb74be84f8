/*
 * Binds one language row by finding its card, flag image, name text, stroke image and tick radio
 * button, then bundles them with the root card into a SlotHolder. The lookups run in a fixed
 * order. The first one that returns null aborts construction with an exception naming that view's
 * resource.
 */
package app.recovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.util.SlotHolder;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final SlotHolder binding;

    public LanguageViewHolder(View view) {
        super(view);
        // missingId is updated before each lookup, so it always names the view being searched for;
        // if flags is absent, the message ends with the resource name of R.id.flags.
        int missingId = R.id.cardthumb;
        CardView cardView = (CardView) viewbinding.ViewBindings.findChildViewById(view, R.id.cardthumb);
        if (cardView != null) {
            missingId = R.id.flags;
            ImageView imageView = (ImageView) viewbinding.ViewBindings.findChildViewById(view, R.id.flags);
            if (imageView != null) {
                missingId = R.id.languageName;
                TextView textView = (TextView) viewbinding.ViewBindings.findChildViewById(view, R.id.languageName);
                if (textView != null) {
                    // The root view must itself be a CardView, otherwise this cast throws before
                    // the remaining lookups run.
                    CardView rootView = (CardView) view;
                    missingId = R.id.stroke;
                    ImageView imageView2 = (ImageView) viewbinding.ViewBindings.findChildViewById(view, R.id.stroke);
                    if (imageView2 != null) {
                        missingId = R.id.tick;
                        RadioButton radioButton = (RadioButton) viewbinding.ViewBindings.findChildViewById(view, R.id.tick);
                        if (radioButton != null) {
                            // rootView fills two of the SlotHolder's arguments alongside the five
                            // child views.
                            this.binding = new SlotHolder(rootView, cardView, imageView, textView, rootView, imageView2, radioButton);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
