package androidx.recyclerview.widget;

/** RecyclerView.ViewHolder under its obfuscated name (shim). */
public abstract class f1_2 extends RecyclerView.ViewHolder {
    public f1_2(android.view.View itemView) {
        super(itemView);
    }
}
