/*
 * Starts the stub backend and takes the launcher activity from the package manager's launch
 * intent. It then runs that activity under Robolectric with native graphics. After startup it
 * reads every open window, gathers the texts shown in each one, prints them and saves a PNG of the
 * activity window with dialogs drawn over it. The test passes only if some visible TextView's full
 * text is exactly "同意".
 */
package com.zenmelio.jyjq;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the replacement backend, then the app as Android launches it (manifest Application + launcher activity);
 * prints the visible texts and saves target/start-screen.png. README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void freshInstallShowsThePrivacyPopup() throws Exception {
        // Runs before the activity is built, so the BaseContent URLs already point at the stub
        // when the app starts.
        TestSupport.server();
        Context app = ApplicationProvider.getApplicationContext();
        // The launch intent comes from the merged manifest, so the test follows whichever activity
        // is declared as launcher rather than naming a class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher, launch).setup();
        // Drains tasks posted to the main looper during startup, so windows they open exist before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        // WindowManagerGlobal keeps one root view per added window in its private mViews list;
        // reading it by reflection gives the activity window plus any dialog windows.
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<String> texts = new ArrayList<>();
        for (View root : roots) {
            collectTexts(root, texts);
        }
        System.out.println("Visible texts: " + texts);
        saveScreenshot(roots, new File("target/start-screen.png"));
        // The whole list is the failure message; contains needs one TextView's entire text to
        // equal the word, not just include it.
        assertTrue(texts.toString(), texts.contains("同意"));
    }

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE is skipped together
     * with all its children, and empty texts are left out; EditText and Button count too, since
     * both extend TextView.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity window, then each dialog window centred over it (Robolectric reports no window position). */
    private static void saveScreenshot(List<View> roots, File file) throws Exception {
        // The root with the largest pixel area becomes the base; on a tie the earlier one stays,
        // because the comparison is strict.
        View base = roots.get(0);
        for (View root : roots) {
            if (root.getWidth() * root.getHeight() > base.getWidth() * base.getHeight()) {
                base = root;
            }
        }
        // Math.max keeps the bitmap at least 1×1, because createBitmap rejects a zero width or
        // height, as a root that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(base.getWidth(), 1), Math.max(base.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        base.draw(canvas);
        for (View root : roots) {
            if (root != base) {
                // A translucent black wash goes over everything drawn so far before each other
                // window, so a dialog shows over a darkened activity.
                canvas.drawColor(0x66000000);
                canvas.save();
                // Example: a 1080×1920 base and a 900×600 dialog give an offset of (90, 660),
                // which centres the dialog; save and restore undo the shift before the next
                // window.
                canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
                root.draw(canvas);
                canvas.restore();
            }
        }
        // Creates the target directory if it does not exist yet, since FileOutputStream does not
        // create parent directories.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
