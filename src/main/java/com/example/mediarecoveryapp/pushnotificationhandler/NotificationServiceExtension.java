/*
 * Turns an incoming push into either the default notification or a custom RemoteViews layout,
 * depending on the push's title, body and additional data. onNotificationReceived resets the
 * instance fields, fills them from the event, and picks a branch. showCustomNotification builds
 * the views from the stored title and message, then loads at most one image through Glide. The
 * instance itself is handed to NotificationImageTarget, so these public fields are the state
 * shared with it.
 */
package com.example.mediarecoveryapp.pushnotificationhandler;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.onesignal.notifications.internal.h_2;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import imageload.NotificationImageTarget;

import notification.ReceivedEvent;
import notification.ServiceExtension;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class NotificationServiceExtension implements ServiceExtension {
    
    public ReceivedEvent notificationEvent;
    public Context context;
    public String bigPictureUrl;
    public String largeIconUrl;
    public Bitmap largeIcon;
    public Bitmap bigPicture;
    public RemoteViews remoteViews;

    public String url, title, message;

    @Override
    public void onNotificationReceived(ReceivedEvent event) {
        // The event is cast to h_2 for the context and the notification; these casts assume every
        // event passed in is of that type.
        this.context = ((h_2) event).getContext();
        // Every field is reset first, so values from an earlier notification handled by the same
        // instance cannot carry into this one.
        this.bigPictureUrl = "";
        this.largeIconUrl = "";
        this.url = "";
        this.message = "";
        this.title = "";
        this.notificationEvent = event;

        JSONObject data = ((h_2) event).getNotification().getAdditionalData();
        // This stays local and only chooses a branch below; the custom layout still shows the push
        // title and body, not this value.
        String customTitle = "";

        String pushTitle = ((h_2) notificationEvent).getNotification().getTitle();
        // A push may come without a title (or a body); it then stays "".
        if (pushTitle != null) {
            this.title = pushTitle;
        }

        String pushBody = ((h_2) notificationEvent).getNotification().getBody();
        if (pushBody != null) {
            this.message = pushBody;
        }

        if (data != null) {
            // An empty JSON object is treated like no additional data at all.
            if (!(data.length() > 0)) {
                data = null;
            }
            if (data != null) {
                // optString falls back to "" for a missing key, so each field is either a value or
                // empty, never null.
                String urlValue = data.optString("url", "");
                Intrinsics.checkNotNullExpressionValue(urlValue, "optString(...)");
                this.url = urlValue;
                String titleValue = data.optString("title", "");
                Intrinsics.checkNotNullExpressionValue(titleValue, "optString(...)");
                customTitle = titleValue;
                String largeIconValue = data.optString("large_icon", "");
                Intrinsics.checkNotNullExpressionValue(largeIconValue, "optString(...)");
                this.largeIconUrl = largeIconValue;
                String bigPictureValue = data.optString("big_picture", "");
                Intrinsics.checkNotNullExpressionValue(bigPictureValue, "optString(...)");
                this.bigPictureUrl = bigPictureValue;
            }
        }

        // Branches: no url and no custom title gives the default display; any non-store url gives
        // the custom view; a store url gives it only when that package is not installed.
        if (!TextUtils.isEmpty(url)) {
            if (StringsKt.startsWith(this.url, "market://details?id=", false)) {
                // The custom notification is shown only when the promoted app is not installed
                boolean isPackageExists = false;
                String packageName = StringsKt.split(this.url, new String[]{"="}, false, 0).get(1);
                Context context = this.context;
                if (context != null && !TextUtils.isEmpty(packageName)) {
                    try {
                        PackageManager pm = context.getPackageManager();
                        Intrinsics.checkNotNullExpressionValue(pm, "getPackageManager(...)");
                        Intrinsics.checkNotNull(packageName);
                        // getPackageInfo throws NameNotFoundException for a package that is not
                        // installed, so the flag becomes true only when the call returns.
                        pm.getPackageInfo(packageName, 1);
                        isPackageExists = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                if (!isPackageExists) {
                    showCustomNotification();
                }
            } else {
                showCustomNotification();
            }
        } else {
            if (!TextUtils.isEmpty(customTitle)) {
                showCustomNotification();
            } else {
                // Only this path lets the original push display unchanged; every other path
                // replaces it with the custom layout.
                notificationEvent.getNotification().display();
            }
        }
    }

    public final void showCustomNotification() {
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        String packageName = context.getPackageName();

        remoteViews = new RemoteViews(packageName, R.layout.custom_push_notification);
        remoteViews.setTextViewText(R.id.title_txtv, title);
        remoteViews.setTextViewText(R.id.msg_txtv, message);

        // The large icon takes priority: when both URLs are set, the big picture is never loaded.
        if (!TextUtils.isEmpty(largeIconUrl)) {
            loadImage(largeIconUrl, true);
        } else if (!TextUtils.isEmpty(bigPictureUrl)) {
            loadImage(bigPictureUrl,  false);
        } else {
            // With no image URL there is nothing to load, so the built views go straight to
            // NotificationImageTarget.
            NotificationImageTarget.post(this);
        }
    }
    public final void loadImage(String imageUrl, boolean isLargeIcon) {

        Context context = this.context;
        Intrinsics.checkNotNull(context);

        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(imageUrl);

        // Glide loads asynchronously, so this returns before the bitmap arrives; isLargeIcon tells
        // the target which kind of image it will receive.
        request.into(new NotificationImageTarget(isLargeIcon, this));

    }

}
