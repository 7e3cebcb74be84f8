package androidx.appcompat.widget;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_detail_w_a_chat (the app's binding under a merged name). */
public final class v {
    public final ConstraintLayout a;
    public final ImageView b;
    public final ProgressBar c;
    public final RecyclerView d;
    public final ConstraintLayout e;
    public final TextView f;

    public v(ConstraintLayout root, ImageView ivBack, ProgressBar loading, RecyclerView recyclerView, ConstraintLayout toolbar, TextView tvUserName) {
        this.a = root;
        this.b = ivBack;
        this.c = loading;
        this.d = recyclerView;
        this.e = toolbar;
        this.f = tvUserName;
    }
}
