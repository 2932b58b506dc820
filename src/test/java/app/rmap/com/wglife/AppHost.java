package app.rmap.com.wglife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.rmap.com.wglife.mvp.view.LoginActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;
import backend.Backend;

/**
 * Runs the app as Android starts it, under Robolectric, against the stand-in backend in stubs/backend: the server starts
 * once, and the setting wglife.server points the app's fixed hosts at it. The app's answers arrive on OkHttp's threads
 * and are posted to the main looper, so waiting means running that looper until the condition holds.
 */
public final class AppHost {

    /** the owner account in stubs/backend/data.json */
    public static final String OWNER = "zhangwei";
    public static final String PASSWORD = "123456";

    private static Backend server;

    private AppHost() {
    }

    /** starts the stand-in backend once and points the app at it */
    public static synchronized String serve() {
        if (server == null) {
            try {
                server = Backend.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("wglife.server", server.url());
        }
        return server.url();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** runs the main looper (and its delayed messages) until the condition holds, for at most ten seconds */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** waits for the app to start an activity of that type, then creates and resumes it as Android would */
    public static <T extends Activity> T next(Class<T> type) {
        final Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null
                && (type.getName().equals(started[0].getComponent().getClassName()) || (started[0] = null) != null));
        return show(type, started[0]);
    }

    /** creates and resumes an activity from an intent, as Android would */
    public static <T extends Activity> T show(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** starts the app from its launcher activity, with the permissions that it asks for granted */
    public static Activity launch() {
        serve();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull(launcher);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
            return show(type, launcher);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** logs the owner in through the login screen, as the "me" tab opens it, and answers the main screen it goes to */
    public static MainActivity login() {
        return login(OWNER, PASSWORD);
    }

    public static MainActivity login(String account, String password) {
        serve();
        LoginActivity login = show(LoginActivity.class, new Intent(app(), LoginActivity.class));
        type(login, R.id.m_et_username, account);
        type(login, R.id.m_et_password, password);
        click(login, R.id.m_tv_save);
        return next(MainActivity.class);
    }

    /** every text that the view tree shows, in order */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void assertShows(Activity activity, String text) {
        List<String> all = texts(activity.getWindow().getDecorView());
        for (String s : all) {
            if (s.contains(text)) {
                return;
            }
        }
        assertEquals("a text containing " + text, all.toString());
    }
}
