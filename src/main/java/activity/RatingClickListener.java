/*
 * Handles the rating screen's clicks by index: 0 quits the app entirely, 1 just closes the screen,
 * 2 opens a mail composer, and any other index sends the user to this app's store page and then
 * closes the screen.
 */
package activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.example.mediarecoveryapp.activities.RatingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RatingClickListener implements View.OnClickListener {
    public final int index;
    public final RatingActivity activity;

    public RatingClickListener(RatingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RatingActivity ratingActivity = activity;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(ratingActivity, "this$0");
                // Finishes this activity, its task and its affinity stack before halting the
                // process; the throw after exit keeps the case from falling into the next one.
                ratingActivity.finish();
                ratingActivity.finishAndRemoveTask();
                ratingActivity.finishAffinity();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 1: {
                Intrinsics.checkNotNullParameter(ratingActivity, "this$0");
                ratingActivity.finish();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(ratingActivity, "this$0");
                Intent mailIntent = new Intent("android.intent.action.SEND");
                mailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"mailto:support@app.example"});
                // Subject and body are empty, so the user writes the whole message.
                mailIntent.putExtra("android.intent.extra.SUBJECT", "");
                mailIntent.putExtra("android.intent.extra.TEXT", "");
                mailIntent.setType("text/html");
                // Limited to a single package. If no activity can take the mailIntent, the exception
                // is swallowed and nothing is shown.
                mailIntent.setPackage("com.google.android.gm");
                try {
                    ratingActivity.startActivity(Intent.createChooser(mailIntent, "Send mail"));
                } catch (ActivityNotFoundException unused) {
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(ratingActivity, "this$0");
                // The market scheme with this app's package id opens its store listing, which
                // needs an installed app that handles that scheme.
                Intent storeIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore"));
                try {
                    ratingActivity.startActivity(storeIntent);
                } catch (ActivityNotFoundException unused2) {
                    // Without such an app, a short toast (duration 0) reports it, and finish below
                    // runs in both outcomes.
                    Toast.makeText(ratingActivity, "Impossible to find an application for the market", 0).show();
                }
                ratingActivity.finish();
            }
        }
    }
}
