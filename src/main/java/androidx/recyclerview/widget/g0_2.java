package androidx.recyclerview.widget;

/** RecyclerView.Adapter under its obfuscated name (shim): c = getItemViewType, d = notifyDataSetChanged. */
public abstract class g0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final int c(int position) {
        return getItemViewType(position);
    }

    public final void d() {
        notifyDataSetChanged();
    }
}
