package app.recovery;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.gms.internal.ads.kb1;

import java.util.Collection;
import java.util.List;

import activity.ScreenKind;
import lang.LazyValue;
import pager.PageAdapter;

public final class TabPagerAdapter extends PageAdapter {

    public final LazyValue themeHolder;
    public final LayoutInflater inflater;
    public final String query;
    public final List items;
    public final BitmapMemoryCache imageCache;
    public final Context context;

    public TabPagerAdapter(List list, Context context, String str) {
        super();
        this.items = list;
        this.context = context;
        this.query = str;
        this.themeHolder = new LazyValue(ScreenKind.KIND_20);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        kb1.f("from(...)", layoutInflaterFrom);
        this.inflater = layoutInflaterFrom;
        // The cache holds one eighth of the max heap, in KiB. For example, a 256 MiB heap gives
        // 262144 / 8 = 32768 KiB.
        this.imageCache = new BitmapMemoryCache(((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8);
    }

    @Override
    public final int count() {
        // A non-empty list reports Integer.MAX_VALUE pages, so page positions run past the indices
        // of items. An empty list reports 0.
        return !((Collection) this.items).isEmpty() ? Integer.MAX_VALUE : 0;
    }
}
