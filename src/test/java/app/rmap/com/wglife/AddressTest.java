/*
 * Checks the shop checkout's delivery-address flow for a user who has no address yet. Checkout
 * refuses to submit, the form rejects empty input, a saved address shows on checkout, saving again
 * edits it, and the address list then holds a single entry. The save helper fills and submits the
 * address form for the steps that need it.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.assertShows;
import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.dialog;
import static app.rmap.com.wglife.AppHost.next;
import static app.rmap.com.wglife.AppHost.shows;
import static app.rmap.com.wglife.AppHost.tap;
import static app.rmap.com.wglife.AppHost.texts;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.rmap.com.wglife.mvp.shop.AddressEditActivity;
import app.rmap.com.wglife.mvp.shop.AddressListActivity;
import app.rmap.com.wglife.mvp.shop.OrderFreshActivity;
import app.rmap.com.wglife.mvp.shop.StoreDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** the checkout's address row: opens the address form, fills it and saves it */
    static void save(OrderFreshActivity checkout, String name, String address, String phone) {
        tap(checkout, R.id.ll_address);
        AddressEditActivity edit = next(AddressEditActivity.class);
        AppHost.type(edit, R.id.name, name);
        AppHost.type(edit, R.id.address, address);
        AppHost.type(edit, R.id.telephone, phone);
        tap(edit, R.id.m_submit);
        // Returns to the same checkout instance, so the later assertions read its refreshed
        // address row.
        AppHost.back(edit, checkout);
    }

    @Test
    public void anAddressIsAddedAtCheckoutThenEditedAndListed() {
        // 李娜 has no delivery address yet
        StoreDetailActivity store = StoreTest.store(StoreTest.stores(AppHost.login("lina", "123456")), 1);
        // Row 0, m_add and "¥ 15" go to OrderTest.count so that the cart is not empty at checkout.
        OrderTest.count(store, 0, R.id.m_add, "¥ 15");
        tap(store, R.id.gotopay);
        OrderFreshActivity checkout = next(OrderFreshActivity.class);
        await(() -> shows(checkout, "全麦吐司"));
        tap(checkout, R.id.m_submit);
        // Submitting without an address must stop at the 请添加收货地址 prompt.
        assertEquals("请添加收货地址", dialog().get(0));

        tap(checkout, R.id.ll_address);
        AddressEditActivity empty = next(AddressEditActivity.class);
        // An empty form must be refused with 信息不完整. The form is then closed by hand, since nothing
        // was saved.
        tap(empty, R.id.m_submit);
        assertEquals("信息不完整", dialog().get(0));
        empty.finish();

        save(checkout, "李娜", "京师园1幢1单元102", "13800000002");
        // Checkout shows the name and phone number separated by two spaces.
        await(() -> shows(checkout, "李娜  13800000002"));
        tap(checkout, R.id.ll_address);
        AddressEditActivity edit = next(AddressEditActivity.class);
        // Reopening the form must prefill the saved address.
        assertEquals("京师园1幢1单元102", ((TextView) edit.findViewById(R.id.address)).getText().toString());
        edit.finish();
        // Saving again with only a new phone number is expected to edit the one address, not add a
        // second.
        save(checkout, "李娜", "京师园1幢1单元102", "13900000002");
        await(() -> shows(checkout, "李娜  13900000002"));
        assertShows(checkout, "京师园1幢1单元102");

        AddressListActivity.start(checkout);
        RecyclerView list = AppHost.list(next(AddressListActivity.class));
        // Waits until the first row is bound before its texts are read.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Exactly one row proves the edit replaced the address. Its texts are the name, the new
        // phone number and the address, in that order.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("李娜", "13900000002", "京师园1幢1单元102"), texts(list));
    }
}
