/*
 * ViewPager adapter with one page per MediaItem, showing a downsampled decode of the item's file.
 * Decoded bitmaps are cached by path, so paging back to a page whose bitmap is still cached skips
 * the disk decode. instantiateItem inflates and adds the page, destroyItem removes it, and
 * isViewFromObject matches a page to the object instantiateItem returned.
 */
package app.recovery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.example.mediarecoveryapp.model.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.util.Collection;
import java.util.List;

import activity.LazyInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PhotoPagerAdapter extends PagerAdapter {

    public final Lazy themeHolder;
    public final LayoutInflater inflater;
    public final String buttonText;
    public final List items;
    public final BitmapMemoryCache imageCache;
    public final Context context;

    public PhotoPagerAdapter(List items, Context context, String buttonText) {
        super();
        this.items = items;
        this.context = context;
        this.buttonText = buttonText;
        this.themeHolder = LazyKt.lazy(LazyInitializer.KIND_20);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        this.inflater = layoutInflaterFrom;
        // maxMemory is in bytes, so /1024 gives kilobytes and /8 an eighth of the heap limit: a
        // 256 MB limit gives 262,144 KB and a 32,768 KB cache.
        this.imageCache = new BitmapMemoryCache(((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8);
    }

    @Override
    public final int getCount() {
        // One page per item, so page positions are the indices of items.
        return ((Collection) this.items).size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View page = inflater.inflate(R.layout.photos_item_page, container, false);
        String path = ((MediaItem) items.get(position)).path;
        // A null path skips both cache and decode, so the page's ImageView is set to null.
        Bitmap bitmap = path == null ? null : (Bitmap) imageCache.get(path);
        if (bitmap == null && path != null) {
            // Decode at most about screen size: halve until the image fits 2048 px.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass only fills outWidth and outHeight, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            // A 4000x3000 photo needs sample 2 (2000x1500); an unreadable file reports -1 sizes,
            // so sample stays 1 and the decode below returns null.
            while (options.outWidth / sample > 2048 || options.outHeight / sample > 2048) {
                sample *= 2;
            }
            // Fresh options so inJustDecodeBounds is false and the second pass decodes pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(path, options);
            // Failed decodes are not cached, so the file is tried again the next time the page is
            // built.
            if (bitmap != null) {
                imageCache.put(path, bitmap);
            }
        }
        ((ImageView) page.findViewById(R.id.photosPageImage)).setImageBitmap(bitmap);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
