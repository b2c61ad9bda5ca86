/*
 * Runs the app's launcher activity under Robolectric against a local ContestServer that is seeded
 * with three one-question exams. It then prints every visible text or hint on screen and saves a
 * PNG of the window. The server URL and a messenger server class name go into system properties
 * before the activity is built. The activity class comes from resolving a MAIN/LAUNCHER intent for
 * the app's own package, not from a fixed class. If the tour's start view is shown, it is clicked
 * and the screen is printed a second time.
 */
package ir.pelvazo.quran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.pelvazo.stub.ContestServer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the stand-in contest server with a few exams, then the activity that the
 * manifest's MAIN/LAUNCHER intent names, in Robolectric. Prints the texts on screen (the tour of
 * a first run, then the phone number prompt) and saves target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherExample {

    @Test
    public void start() throws Exception {
        ContestServer server = new ContestServer(0, 1).start();
        // Each exam gets numbers that grow with its index. Example: exam 2 is added with 2000 and
        // 4, then one question with four options.
        for (int i = 1; i <= 3; i++)
            server.addExam("Exam " + i, "Author " + i, 1000 * i, i + 2, "About exam " + i)
                    .addQuestion("Question " + i, 1, "a", "b", "c", "d");
        // Set before the activity is created below, so it and anything it starts during setup can
        // already read them.
        System.setProperty("contest.url", server.url());
        System.setProperty("messenger.server", "ir.pelvazo.stub.MessengerServer");

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest entry that answers this intent names the activity class, which is then
        // loaded by reflection.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setClassName makes the launcher intent explicit for this activity; setup() drives the
        // activity through its start-up lifecycle before get() returns it.
        Activity activity = Robolectric.buildActivity(type, launcher.setClassName(
                RuntimeEnvironment.getApplication(), name)).setup().get();
        // Advances the main looper by 200 ms so that posted work and short delays have run before
        // the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + name + ", on screen:");
        print(root);
        View tourStart = activity.findViewById(ir.pelvazo.quran.elsatra.R.id.tour_start);
        // The click and the second print happen only when the tour's start view is actually on
        // screen.
        if (tourStart.isShown()) {
            tourStart.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            System.out.println("After the tour's Start, on screen:");
            print(root);
        }
        // Drawn at the decor view's laid-out size; the NATIVE graphics mode on the class lets
        // drawing produce real pixels.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The target directory must already exist or FileOutputStream throws; try-with-resources
        // closes the file even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/launcher.png");
        server.stop();
    }

    /**
     * Depth-first walk in child order. A view that is not VISIBLE is skipped together with all of
     * its children. Text is printed when it is not empty, otherwise the hint in brackets: an empty
     * field with hint "Phone" prints "[Phone]". A view with neither prints nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty())
                System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
