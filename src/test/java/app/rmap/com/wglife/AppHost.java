package app.rmap.com.wglife;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.view.LoginActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.ServeActivity;
import backend.Backend;

/**
 * Runs the app as Android starts it, under Robolectric, against the stand-in backend in stubs/backend: the server starts
 * once, and the setting wglife.server points the app's fixed hosts at it. The app's answers arrive on OkHttp's threads
 * and are posted to the main looper, so waiting means running that looper until the condition holds.
 */
public final class AppHost {

    /** the owner account in stubs/backend/data.json */
    public static final String OWNER = "zhangwei";
    /**
     * The password that login() types for OWNER.
     */
    public static final String PASSWORD = "123456";

    private static Backend server;
    private static Application served;
    /**
     * Wall-clock time of the last tap(). It starts at 0, so the first tap does not wait.
     */
    private static long lastTap;
    /** the windows of this test's screens and dialogs (show() notes them), taken away before the next test is set up */
    private static android.view.WindowManagerGlobal windows;

    private AppHost() {
    }

    /**
     * starts the stand-in backend once and points the app at it; each test (a new Application: a new process) starts
     * from the backend's data file and with the app's in-memory session empty
     */
    public static synchronized String serve() {
        try {
            if (server == null) {
                // The server, and so its url, lives for the whole run. The property is therefore
                // set only once.
                server = Backend.start(0);
                System.setProperty("wglife.server", server.url());
            } else if (served != app()) {
                server.reset();
                SessionHelper.setSessionHelper(null);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        served = app();
        return server.url();
    }

    /**
     * Robolectric runs this before it sets up each test's Application (META-INF/services names it): the previous test's
     * app leaves nothing running into the next. Its windows are removed, so that a thread of its screens that still posts
     * to the main looper (a countdown, a timer) lays nothing out while the next test is set up (Robolectric has reset the
     * app's ActivityThread and display by now, so the screens can't be taken through their lifecycle; detached, their
     * views ask for no frame). Its calls in the app's own clients (api/ApiClient) are cancelled and waited out, and the
     * stand-in finishes what it is answering; whatever they posted to the main looper goes with the looper's reset that
     * follows.
     */
    public static final class Settle implements org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            android.view.WindowManagerGlobal left = windows;
            windows = null;
            if (left != null) {
                for (String name : left.getViewRootNames()) {
                    View root = left.getRootView(name);
                    // a traversal still scheduled at the test's end went with the looper's reset (its barrier too)
                    org.robolectric.util.ReflectionHelpers.setField(root.getViewRootImpl(), "mTraversalScheduled", false);
                    left.removeView(root, true);
                }
            }
            // No test has served since the last settle. There are no calls to cancel, and server
            // may still be null.
            if (served == null) {
                return;
            }
            List<okhttp3.Dispatcher> dispatchers = new ArrayList<>();
            // Both of the app's Retrofit clients are cancelled first, and only then waited out.
            for (retrofit2.Retrofit retrofit : new retrofit2.Retrofit[]{ApiClient.getInstance().getRetrofit(), ApiClient.getInstance().getLanRetrofit()}) {
                okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher();
                dispatcher.cancelAll();
                dispatchers.add(dispatcher);
            }
            // One ten-second budget covers both dispatchers together. Calls still running after it
            // are left as they are.
            long end = System.currentTimeMillis() + 10000;
            try {
                for (okhttp3.Dispatcher dispatcher : dispatchers) {
                    while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                        Thread.sleep(10);
                    }
                }
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // Taking the backend's lock waits for the answer it is writing. Clearing served makes
            // the next serve() reset data and session.
            synchronized (server) {
                served = null;
            }
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** runs the main looper (and its delayed messages) until the condition holds, for at most ten seconds */
    public static void await(Callable<Boolean> condition) {
        // Ten seconds of wall time. idleFor advances the looper's clock, so delayed messages run.
        // The sleep gives OkHttp's threads time to post.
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
        // Runs what the last step posted, so the caller sees a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** waits for the app to start an activity of that type, then creates and resumes it as Android would */
    public static <T extends Activity> T next(Class<T> type) {
        // A one-element array, because the lambda can only write into an effectively final holder.
        final Intent[] started = new Intent[1];
        await(() -> {
            // getNextStartedActivity takes the intent off the queue. Starts of other types that
            // come first are dropped for good.
            started[0] = shadowOf(app()).getNextStartedActivity();
            return started[0] != null && type.getName().equals(started[0].getComponent().getClassName());
        });
        return show(type, started[0]);
    }

    /** creates and resumes an activity from an intent, as Android would */
    public static <T extends Activity> T show(Class<T> type, Intent intent) {
        // Noted before setup, so Settle removes this screen's windows even if the test fails.
        windows = android.view.WindowManagerGlobal.getInstance();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * as next(), but the backend holds its answers until the screen is shown: on a device the first layout comes before
     * any answer, here a fast answer could reach a screen whose pager has not yet made its pages (the stand-in answers
     * each request while holding its own lock)
     */
    public static <T extends Activity> T nextShown(Class<T> type) {
        // The backend answers while holding this same lock. No answer can arrive until next() has
        // created and resumed the screen.
        synchronized (server) {
            return next(type);
        }
    }

    /** what the property's back office does: posts a form to a backend path (e.g. app/api/v1/v2/apply/auditRepair), answers the reply */
    public static String post(String path, String... form) {
        okhttp3.FormBody.Builder body = new okhttp3.FormBody.Builder();
        // Name/value pairs. A trailing odd element is ignored, so post(p, "a", "1", "b") sends
        // only a=1.
        for (int i = 0; i + 1 < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // serve() makes sure this test's backend is started and reset before the request.
        okhttp3.Request request = new okhttp3.Request.Builder().url(serve() + "/jsy/" + path).post(body.build()).build();
        // A separate client, so Settle's cancelling never touches these calls. The response is
        // closed after its body is read.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** the view of the main screen's tab at that index (0 home, 1 services, 2 community, 3 me) */
    public static View tab(MainActivity main, int index) {
        android.support.v4.view.ViewPager tabs = (android.support.v4.view.ViewPager) main.findViewById(R.id.viewPager);
        return ((android.support.v4.app.FragmentPagerAdapter) tabs.getAdapter()).getItem(index).getView();
    }

    /**
     * taps the view as a finger would: the app guards many views against quick repeats (utils/ClickUtils: 500 ms of real
     * time), so each tap comes at least 550 ms after the one before
     */
    public static void tap(View view) {
        // The main looper keeps running while this waits. 550 ms leaves 50 ms above the app's 500
        // ms guard.
        await(() -> System.currentTimeMillis() - lastTap > 550);
        view.performClick();
        lastTap = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        tap(view);
    }

    /** waits for a screen started for a result to finish, then hands its result back to the screen that started it */
    public static void back(Activity done, Activity to) {
        await(done::isFinishing);
        // The finished screen's own intent serves as the request, and its result code and data are
        // handed back.
        shadowOf(to).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** answers the picture picker that the screen opened with a small photo, as the device's gallery does */
    public static void pickPhoto(Activity activity) {
        // The nanoTime name gives every pick its own file. PNG is lossless, so the quality of 100
        // has no effect.
        java.io.File photo = new java.io.File(activity.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // The picker's start also sits in the application's queue. It is removed there so a later
        // next() does not take it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (picker.filterEquals(shadowOf(app()).peekNextStartedActivity())) {
            shadowOf(app()).getNextStartedActivity();
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** scrolls the list to the row at that position and taps it once the list has laid it out */
    public static void clickItem(RecyclerView list, int position) {
        // Scrolling lets the list lay the row out. Until then it has no view holder.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** where a finger taps the shown text: the view that shows it or, if that one is not clickable, its clickable row */
    public static View clickable(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " in " + texts(root), view);
        // Climbs until a clickable view is found. If none is, the topmost parent is answered.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** the texts of the dialog shown last (empty when none is showing) */
    public static List<String> dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // An empty list, never null, when no dialog is showing.
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** in the dialog shown last, taps each option that shows one of these texts */
    public static void choose(String... options) {
        for (String option : options) {
            // The latest dialog is looked up again for each option, since choosing one may open
            // the next dialog.
            clickable(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), option).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** in the app's choice dialog shown last (widget/RadioDialog, SingleRadioDialog), checks the option at that index and confirms it where the dialog asks to */
    public static void pick(int index) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((RadioButton) ((RadioGroup) dialog.findViewById(R.id.m_dialog_radio_radiogroup)).getChildAt(index)).setChecked(true);
        View ok = dialog.findViewById(R.id.m_dialog_radio_single_button1);
        // Without a visible confirm button, checking the option is taken as the choice.
        if (ok != null && ok.getVisibility() == View.VISIBLE) {
            ok.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** taps the view until the dialog it opens lists the first option (the list may still be on its way), then chooses the options */
    public static void select(Activity activity, int id, String... options) {
        // Every try taps again, and tap() spaces taps 550 ms apart. About 18 tries fit in await's
        // ten seconds.
        await(() -> {
            tap(activity, id);
            return dialog().contains(options[0]);
        });
        choose(options);
    }

    /** in a form with the app's house pickers (city, community, building and unit, number), picks that house of 京师园 */
    public static void pickHouse(Activity form, String building, String unit, String number) {
        select(form, R.id.m_ll_city, "北京市");
        select(form, R.id.m_ll_project, "京师园");
        select(form, R.id.m_ll_building, building, unit);
        select(form, R.id.m_ll_number, number);
    }

    /** the shown view whose text is exactly that text */
    public static View find(View root, String text) {
        // An exact match, found depth-first. Views that are not VISIBLE, and everything under
        // them, are never searched.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && root.getVisibility() == View.VISIBLE && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /** logs that account in from a logged-out session (the app's in-memory session emptied first) */
    public static MainActivity login(String account, String password) {
        serve();
        // Emptied even within a test, so a second login() starts logged out.
        SessionHelper.getInstance().clear();
        LoginActivity login = show(LoginActivity.class, new Intent(app(), LoginActivity.class));
        type(login, R.id.m_et_username, account);
        type(login, R.id.m_et_password, password);
        tap(login, R.id.m_tv_save);
        return next(MainActivity.class);
    }

    /** every text that the view tree shows, in order */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views that are INVISIBLE or GONE, with their children, are skipped, and so are empty
        // texts.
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

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** whether a text that the screen shows contains this text */
    public static boolean shows(Activity activity, String text) {
        for (String s : texts(activity.getWindow().getDecorView())) {
            // A substring match, unlike find(), which needs the whole text.
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    public static void assertShows(Activity activity, String text) {
        assertTrue("a text containing " + text + " in " + texts(activity.getWindow().getDecorView()), shows(activity, text));
    }

    /** the screen's list (R.id.rv_body) */
    public static RecyclerView list(Activity screen) {
        return (RecyclerView) screen.findViewById(R.id.rv_body);
    }

    /** the texts of the list's first row */
    public static List<String> firstRow(RecyclerView list) {
        // Row 0 must already be laid out.
        return texts(list.findViewHolderForAdapterPosition(0).itemView);
    }

    /** opens an entry of "my services" from the "me" tab (e.g. R.id.mprocenter_ll_repair: my repairs) */
    public static <T extends Activity> T myService(MainActivity main, int entry, Class<T> type) {
        // Tab 3 is "me".
        tap(tab(main, 3).findViewById(R.id.mprocenter_ll_serve));
        tap(next(ServeActivity.class), entry);
        return next(type);
    }
}
