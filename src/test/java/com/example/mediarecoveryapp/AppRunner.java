package com.example.mediarecoveryapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from the manifest's launcher activity, clicks the views named in -Dclicks (id
 * names, comma-separated, in order, on whatever window shows them) and writes a PNG and the visible
 * texts of each screen into -Dout. Not a test: its name keeps it out of a plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {

    private Activity current;
    private org.robolectric.android.controller.ActivityController<? extends Activity> controller;
    private final java.util.ArrayDeque<org.robolectric.android.controller.ActivityController<? extends Activity>> below =
            new java.util.ArrayDeque<>();
    private int shot;
    private File out;

    @Test
    public void run() throws Exception {
        out = new File(System.getProperty("out", "target/screens"));
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // Environment.isExternalStorageManager() looks the app up by its uid; -Dstorage=granted
        // grants all-files access, -Dfiles=DIR copies DIR into the emulated external storage.
        int uid = app.getApplicationInfo().uid;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.strOpToOp(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE),
                uid, app.getPackageName(), "granted".equals(System.getProperty("storage"))
                        ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
        // The device is online (free users' recovery checks the connection).
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        if (System.getProperty("files") != null) {
            java.nio.file.Path from = new File(System.getProperty("files")).toPath();
            java.nio.file.Path to = android.os.Environment.getExternalStorageDirectory().toPath();
            try (java.util.stream.Stream<java.nio.file.Path> paths = java.nio.file.Files.walk(from)) {
                for (java.nio.file.Path path : (Iterable<java.nio.file.Path>) paths::iterator) {
                    java.nio.file.Path target = to.resolve(from.relativize(path).toString());
                    if (java.nio.file.Files.isDirectory(path)) java.nio.file.Files.createDirectories(target);
                    else java.nio.file.Files.copy(path, target, java.nio.file.StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        capture("start");
        String clicks = System.getProperty("clicks", "");
        for (String id : clicks.split(",")) {
            if (id.isBlank()) continue;
            if (id.trim().equals("back")) {
                current.onBackPressed();
                settle();
                capture("back");
                continue;
            }
            View view = find(id.trim());
            if (view == null) {
                System.out.println("AppRunner: no view " + id + " on screen");
                capture("missing-" + id.trim());
                continue;
            }
            view.performClick();
            settle();
            capture(id.trim());
        }
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (controller != null && current.isFinishing()) controller.pause().stop().destroy();
        else if (controller != null) below.push(controller.pause().stop());
        controller = Robolectric.buildActivity(cls, intent).setup();
        current = controller.get();
        settle();
    }

    /** Runs the main looper for a while and follows the activities that the app starts. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("AppRunner: started " + next.getComponent().getClassName());
                try {
                    start(next);
                } catch (ClassNotFoundException | ClassCastException e) {
                    System.out.println("AppRunner: cannot start " + next);
                }
            } else if (next != null) {
                System.out.println("AppRunner: intent " + next);
            } else if (current.isFinishing() && !below.isEmpty()) {
                // Back to the activity underneath the finished one.
                controller.pause().stop().destroy();
                controller = below.pop().restart().resume();
                current = controller.get();
            }
        }
    }

    /** The current activity's window and the windows (dialogs) shown above it. */
    private List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        int from = Math.max(0, all.indexOf(current.getWindow().getDecorView()));
        List<View> roots = new ArrayList<>();
        for (View v : all.subList(from, all.size())) {
            if (v.isShown()) roots.add(v);
        }
        return roots;
    }

    private View find(String name) {
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        if (id == 0) return null;
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    private void capture(String step) throws Exception {
        List<View> roots = windows();
        String name = String.format("%02d-%s-%s", shot++, current.getClass().getSimpleName(), step);
        try (PrintWriter texts = new PrintWriter(new File(out, name + ".txt"))) {
            for (View root : roots) {
                int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                root.draw(new Canvas(bitmap));
                int index = roots.indexOf(root);
                try (FileOutputStream png = new FileOutputStream(
                        new File(out, name + (index == 0 ? "" : "-window" + index) + ".png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                }
                collectTexts(root, texts);
            }
        }
        System.out.println("AppRunner: wrote " + name);
    }

    private void collectTexts(View view, PrintWriter texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "";
            try {
                if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "#" + view.getId();
            }
            texts.println(id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
