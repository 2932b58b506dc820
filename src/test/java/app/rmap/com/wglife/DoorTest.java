/*
 * Tests opening a gate by scanning a QR code, and the opening history under the me tab. scan taps
 * the home tab's scan button and finds the capture fragment's SurfaceView. It fires the view's
 * surface callbacks, draws a QR code into a frame of the camera's preview size, and hands that
 * frame to the fragment. openings reads the history list once it has rows or shows its empty view.
 * Each test must set main before scan or openings uses it.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.OpenHistoryActivity;
import app.rmap.com.wglife.mvp.view.QRCodeReviewActivity;

@RunWith(RobolectricTestRunner.class)
public class DoorTest {

    /**
     * Assigned from login at the start of each test, and read by scan and openings.
     */
    private MainActivity main;

    /**
     * Depth-first search: returns the view itself if it is a SurfaceView, otherwise the first
     * match among its children in order, or null. The instanceof check in the loop condition ends
     * the loop at once for views that are not groups.
     */
    private static SurfaceView preview(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SurfaceView found = preview(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** the owner taps the scan button on the home tab and holds the camera to a code */
    private QRCodeReviewActivity scan(String code) throws WriterException {
        AppHost.tap(main, R.id.header_layout_rightview_container);
        QRCodeReviewActivity scanner = next(QRCodeReviewActivity.class);
        Fragment capture = scanner.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        SurfaceView view = preview(capture.getView());
        // surfaceCreated is called on every registered callback so the fragment sees its surface
        // as created before a frame arrives.
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
        // The frame is sized from the opened camera's preview size so it matches what that camera
        // reports.
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size.width, size.height);
        // Width × height × 3 / 2 bytes is a 4:2:0 frame: a full-size luminance plane followed by
        // half as much colour data. At 640 × 480 that is 307200 + 153600 = 460800 bytes. Only the
        // luminance plane is filled; the colour bytes stay zero.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules become 0 and light ones 255, so the code is black on white.
                // Indexing is row-major, y * width + x.
                frame[y * size.width + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        ((Camera.PreviewCallback) capture).onPreviewFrame(frame, camera);
        return scanner;
    }

    private List<String> openings() {
        AppHost.tab(main, 3).findViewById(R.id.mprocenter_ll_open).performClick();
        OpenHistoryActivity history = next(OpenHistoryActivity.class);
        RecyclerView rows = AppHost.list(history);
        // The adapter may not be set yet, so it is null-checked. The wait also ends when the
        // empty-data view is visible, so an empty history can still be read.
        AppHost.await(() -> rows.getAdapter() != null && (rows.getAdapter().getItemCount() > 0
                || history.findViewById(R.id.content_not_data).getVisibility() == View.VISIBLE));
        return AppHost.texts(rows);
    }

    @Test
    public void scanningTheGateCodeOpensTheGateAndTheOpeningIsListed() throws Exception {
        main = AppHost.login();
        // A URL carrying both sn and rt is the code accepted here. The opening must then appear,
        // with the door name as the first row text.
        scan("http://door.example/open?sn=JSY76E01&rt=5521");
        AppHost.await(() -> AppHost.dialog().contains("开门成功"));
        List<String> rows = openings();
        assertEquals("京师园东门", rows.get(0));
        assertTrue(rows.contains("开门成功"));
    }

    @Test
    public void aCodeThatIsNoKnownDoorOpensNothing() throws Exception {
        main = AppHost.login();
        // Plain text, and a URL without rt, are each shown back in a dialog and leave the scanner
        // open. Each scanner is finished before the next scan.
        QRCodeReviewActivity scanner = scan("visitor card 2024");
        AppHost.await(() -> AppHost.dialog().contains("visitor card 2024"));
        assertFalse(scanner.isFinishing());
        scanner.finish();
        scanner = scan("http://door.example/open?sn=JSY76E01");
        AppHost.await(() -> AppHost.dialog().contains("http://door.example/open?sn=JSY76E01"));
        assertFalse(scanner.isFinishing());
        scanner.finish();
        // A well-formed code with an unknown serial gets the device-not-found message, and no
        // history row may name that serial.
        scan("http://door.example/open?sn=NOSUCHDOOR&rt=1");
        AppHost.await(() -> AppHost.dialog().contains("门禁设备不存在"));
        assertFalse(openings().contains("NOSUCHDOOR"));
    }
}
