package workers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.example.mediarecoveryapp.services.NLService;

import java.io.ByteArrayOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Broadcasts one WhatsApp notification to NLServiceReceiver: title, text, time, app, sender image and isDeleted. */
public final class PostedNotificationTask implements Function2<Object, Object, Object> {
    public static final String DELETED_TEXT = "This message was deleted";
    public final NLService service;
    public final Bundle extras;
    public final Intent intent;
    public final StatusBarNotification sbn;
    public final String title;
    public final String text;
    public final String app;

    public PostedNotificationTask(NLService service, Bundle extras, Intent intent, StatusBarNotification sbn, String title, String text, String app, Object completion) {
        this.service = service;
        this.extras = extras;
        this.intent = intent;
        this.sbn = sbn;
        this.title = title;
        this.text = text;
        this.app = app;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        intent.setPackage(service.getPackageName());
        intent.putExtra("title", title);
        intent.putExtra("text", text);
        intent.putExtra("time", sbn.getPostTime());
        intent.putExtra("app", app);
        intent.putExtra("image", image());
        intent.putExtra("isDeleted", DELETED_TEXT.equals(text));
        service.sendBroadcast(intent);
        return Unit.INSTANCE;
    }

    private byte[] image() {
        Object icon = extras.get("android.largeIcon");
        if (icon == null) icon = sbn.getNotification().getLargeIcon();
        Bitmap bitmap = icon instanceof Bitmap ? (Bitmap) icon : null;
        if (icon instanceof Icon) {
            Drawable drawable = ((Icon) icon).loadDrawable(service);
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.draw(new Canvas(bitmap));
            }
        }
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
