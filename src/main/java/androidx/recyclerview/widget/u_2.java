package androidx.recyclerview.widget;

/** GridLayoutManager.SpanSizeLookup under its obfuscated name (shim): c = getSpanSize. */
public abstract class u_2 extends GridLayoutManager.SpanSizeLookup {
    public abstract int c(int position);

    @Override
    public final int getSpanSize(int position) {
        return c(position);
    }
}
