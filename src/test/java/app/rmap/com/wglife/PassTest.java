/*
 * Tests the visitor pass and the owner's QR card: issuing a pass and checking that its QR code
 * decodes to the pass's auth code, the order of the form's field checks, an end time set before
 * the start being reset to the start, and the format of the owner card's code. passForm logs in
 * and opens the pass form from tab 1, keeping the main activity in a field. qr decodes an
 * ImageView's bitmap with ZXing. ok presses the positive button of the latest dialog. The date
 * test expects the end-time row to open a date dialog followed by a second dialog, each answered
 * by ok.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.next;
import static app.rmap.com.wglife.AppHost.tap;
import static app.rmap.com.wglife.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.rmap.com.wglife.mvp.model.bean.QRCodeListModelBean;
import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.MainQRActivity;
import app.rmap.com.wglife.mvp.view.QRCodeActivity;
import app.rmap.com.wglife.mvp.view.QRCodeDetailActivity;
import app.rmap.com.wglife.mvp.view.QRCodeListActivity;

@RunWith(RobolectricTestRunner.class)
public class PassTest {

    /**
     * Set by passForm or by a test itself. JUnit creates a new instance for each test, so it never
     * carries over between tests.
     */
    private MainActivity main;

    private QRCodeActivity passForm() {
        main = AppHost.login();
        AppHost.tab(main, 1).findViewById(R.id.m_tv_qrcode).performClick();
        return next(QRCodeActivity.class);
    }

    /**
     * the text that the QR code shown in that image view carries; the image is the code itself, not a photo of it (read
     * without PURE_BARCODE, about one random pass code in a hundred is not found)
     */
    private static String qr(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One ARGB int per pixel, filled row by row with a stride of the bitmap width, which is
        // the layout RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // HybridBinarizer turns luminance into black and white before decoding. decode throws
            // when no code is found, and that exception is rethrown below as an assertion failure.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                    Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (Exception e) {
            throw new AssertionError("no QR code in the image", e);
        }
    }

    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An already-true await follows the click, so callers continue only after this call
        // returns.
        AppHost.await(() -> true);
    }

    @Test
    public void theOwnerIssuesAPassAndItsQrCodeCarriesThePassCode() {
        QRCodeActivity form = passForm();
        // The form is expected to prefill the owner's address.
        AppHost.assertShows(form, "京师园1号楼1单元101");
        type(form, R.id.m_et_username, "李雷");
        type(form, R.id.m_et_phone, "13900000002");
        type(form, R.id.m_content, "探亲");
        tap(form, R.id.m_ll_sex);
        // The sex picker's first entry is expected to be 男, which the detail checks later.
        AppHost.pick(0);
        tap(form, R.id.m_save);
        ImageView code = (ImageView) form.findViewById(R.id.m_share_qrcode);
        // The code image is awaited because it is drawn only after saving succeeds.
        AppHost.await(() -> code.getDrawable() != null);
        AppHost.assertShows(form, "访客二维码");
        String shown = qr(code);

        // The header's right item opens the list of issued passes.
        tap(form, R.id.header_layout_rightview_container);
        QRCodeListActivity list = next(QRCodeListActivity.class);
        RecyclerView rows = AppHost.list(list);
        AppHost.await(() -> rows.getAdapter().getItemCount() > 0);
        AppHost.assertShows(list, "李雷");
        AppHost.clickItem(rows, 0);
        QRCodeDetailActivity detail = next(QRCodeDetailActivity.class);
        AppHost.assertShows(detail, "李雷");
        AppHost.assertShows(detail, "男");
        AppHost.assertShows(detail, "探亲");
        // The detail activity receives the pass under "data", and its auth code must equal the
        // text decoded from the form's image.
        assertEquals(((QRCodeListModelBean) detail.getIntent().getSerializableExtra("data")).getAuthCode(), shown);
    }

    @Test
    public void aPassFormIsCheckedBeforeItIsSent() {
        QRCodeActivity form = passForm();
        type(form, R.id.m_et_username, "李雷");
        // Checks come in a fixed order: name and phone present, phone format (seven digits are
        // refused), visit reason, then sex. Each step fills in one field so the next message
        // appears.
        tap(form, R.id.m_save);
        assertTrue(AppHost.dialog().contains("请输入访客姓名和手机号"));
        type(form, R.id.m_et_phone, "1390000");
        tap(form, R.id.m_save);
        assertTrue(AppHost.dialog().contains("请输入正确的手机号码"));
        type(form, R.id.m_et_phone, "13900000002");
        tap(form, R.id.m_save);
        assertTrue(AppHost.dialog().contains("来访事由不能为空"));
        type(form, R.id.m_content, "探亲");
        tap(form, R.id.m_save);
        assertTrue(AppHost.dialog().contains("请选择访客性别"));
        // Since every save was refused, no code image was ever set.
        assertEquals(null, ((ImageView) form.findViewById(R.id.m_share_qrcode)).getDrawable());
    }

    @Test
    public void anEndBeforeTheStartIsPutBackToTheStart() {
        QRCodeActivity form = passForm();
        // The start values are kept to compare with the end fields after the reset.
        String startDate = ((TextView) form.findViewById(R.id.m_start_date)).getText().toString();
        String startTime = ((TextView) form.findViewById(R.id.m_start_time)).getText().toString();
        tap(form, R.id.m_ll_end_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // One year before the picker's current year, on January 1 (month 0), so the end date is
        // sure to fall before the start.
        date.updateDate(date.getDatePicker().getYear() - 1, 0, 1);
        // The first ok confirms the date, and the second confirms the dialog that follows it.
        ok();
        ok();
        AppHost.await(() -> AppHost.dialog().contains("开始时间大于结束时间"));
        // The refused end date and time are expected to be replaced by the start values.
        assertEquals(startDate, ((TextView) form.findViewById(R.id.m_end_date)).getText().toString());
        assertEquals(startTime, ((TextView) form.findViewById(R.id.m_end_time)).getText().toString());
    }

    @Test
    public void theOwnerQrCardCarriesHisCode() {
        main = AppHost.login();
        main.findViewById(R.id.m_open).performClick();
        MainQRActivity card = next(MainQRActivity.class);
        AppHost.assertShows(card, "张伟");
        ImageView code = (ImageView) card.findViewById(R.id.m_qr_image);
        AppHost.await(() -> code.getDrawable() != null);
        // The owner's code is expected to be "owner:1:" followed by exactly eight digits.
        assertTrue(qr(code).matches("owner:1:\\d{8}"));
    }
}
