/*
 * Base of the four WhatsApp media tabs. Each subclass fixes kind, which picks both the files view
 * model and the icon shown in each row. onViewCreated attaches the adapter and observes the chosen
 * model's file list, onResume asks the model to reload every time the tab is shown, and
 * onDestroyView detaches the adapter. The adapter is a field, so it outlives each view and keeps
 * its last list when the view is recreated.
 */
package screens;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import appstate.AppViewModel;
import viewmodels.WAFilesViewModel;

/** A WhatsApp media tab: lists the backed-up files of its type (0 images, 1 videos, 2 audios, 3 documents). */
public abstract class WAFilesFragment extends Fragment {
    public final int kind;
    public final FilesAdapter adapter = new FilesAdapter();

    protected WAFilesFragment(int kind) {
        this.kind = kind;
    }

    public final WAFilesViewModel model() {
        AppViewModel app = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        // Kinds 0, 1 and 2 select images, videos or audios; any other value falls through to
        // documents. The cast fails if the value held isn't a WAFilesViewModel.
        Object filesModel = kind == 0 ? app.imagesViewModel.getValue() : kind == 1 ? app.videosViewModel.getValue()
                : kind == 2 ? app.audiosViewModel.getValue() : app.documentsViewModel.getValue();
        return (WAFilesViewModel) filesModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wa_files, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.rvWAFiles);
        TextView empty = view.findViewById(R.id.tvWAFilesEmpty);
        list.setAdapter(adapter);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and each
        // new view registers again. The list is stored by reference, not copied, and an empty list
        // shows the empty-state text.
        model().mediaItems.observe(getViewLifecycleOwner(), files -> {
            adapter.files = files;
            adapter.notifyDataSetChanged();
            empty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        model().load();
    }

    /**
     * Detaches the adapter before the view goes, so the RecyclerView being destroyed drops its
     * reference to the adapter held in the field.
     */
    @Override
    public void onDestroyView() {
        ((RecyclerView) requireView().findViewById(R.id.rvWAFiles)).setAdapter(null);
        super.onDestroyView();
    }

    public final class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<File> files = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, which is why an empty anonymous subclass is
            // used.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wa_file, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            File file = files.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tvWAFileName)).setText(file.getName());
            ((TextView) row.findViewById(R.id.tvWAFileSize)).setText(Formatter.formatShortFileSize(row.getContext(), file.length()));
            ImageView icon = row.findViewById(R.id.ivWAFile);
            // kind <= 1 means images or videos, which Glide can thumbnail from the file, showing
            // the icon until the thumbnail loads. Audios and documents only ever show the icon.
            int placeholder = kind == 0 ? R.drawable.ic_images_unselected : kind == 1 ? R.drawable.ic_videos_unselected
                    : kind == 2 ? R.drawable.ic_audios_unselected : R.drawable.ic_documents_unselected;
            if (kind <= 1) {
                Glide.with(icon).load(file).placeholder(placeholder).into(icon);
            } else {
                icon.setImageResource(placeholder);
            }
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
