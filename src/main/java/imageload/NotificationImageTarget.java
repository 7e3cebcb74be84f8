/*
 * Finishes a push notification once its image request ends. Glide hands this target either the
 * bitmap or a failure, and both paths call post, which builds and shows the notification from the
 * shared NotificationServiceExtension. The extension holds all the state: the texts, the url, the
 * RemoteViews layout and any bitmaps saved so far. Each target serves one image, either the large
 * icon or the big picture. So a push with two images posts twice under the same id, and the later
 * post replaces the earlier one.
 */
package imageload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.mediarecoveryapp.pushnotificationhandler.NotificationServiceExtension;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

/**
 * Receives the push's large icon or big picture, puts it into the custom notification view and
 * posts the notification (tapping it opens the push's url, else the app). Without an image the
 * notification is posted with its texts only.
 */
public final class NotificationImageTarget extends CustomTarget<Bitmap> {
    /**
     * Channel id used on API 26 and later; users see this channel under the name Messages.
     */
    public static final String CHANNEL = "push_custom";
    public final boolean isLargeIcon;
    public final NotificationServiceExtension extension;

    public NotificationImageTarget(boolean isLargeIcon, NotificationServiceExtension extension) {
        this.isLargeIcon = isLargeIcon;
        this.extension = extension;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        int id = isLargeIcon ? R.id.large_icon_imgv : R.id.big_picture_imgv;
        // Saved on the extension. post reads largeIcon to set the notification's large icon, while
        // the big picture reaches the user only through the custom view.
        if (isLargeIcon) extension.largeIcon = bitmap; else extension.bigPicture = bitmap;
        extension.remoteViews.setImageViewBitmap(id, bitmap);
        // A failed load never reaches this line, so that image view keeps whatever visibility the
        // layout gave it.
        extension.remoteViews.setViewVisibility(id, View.VISIBLE);
        post(extension);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        post(extension);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    /** Posts the extension's custom notification. */
    public static void post(NotificationServiceExtension extension) {
        Context context = extension.context;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Channels exist only from API 26. Creating a channel that already exists with the same id
        // changes nothing, so every post may call this.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        // A non-empty url opens in whatever app handles ACTION_VIEW; otherwise the tap opens this
        // app. If there is no launch intent, the notification gets no tap action at all.
        Intent intent = !TextUtils.isEmpty(extension.url) ? new Intent(Intent.ACTION_VIEW, Uri.parse(extension.url))
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        builder.setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(extension.title).setContentText(extension.message)
                .setCustomContentView(extension.remoteViews).setAutoCancel(true);
        if (extension.largeIcon != null) builder.setLargeIcon(extension.largeIcon);
        // The id is the hash of the title plus the message, so a push with the same texts replaces
        // the one on screen instead of adding another.
        manager.notify((extension.title + extension.message).hashCode(), builder.build());
    }
}
