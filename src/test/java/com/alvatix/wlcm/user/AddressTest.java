/*
 * Covers the delivery address list against the store. It adds an address as the default through
 * the city popup and checks that a second default sent straight to the server clears the first. It
 * then moves the default back from the list, edits only the street, and deletes an address after
 * confirming. address() looks a row up in the store by user and linkman. row() scrolls the list
 * until a drawn child shows that linkman.
 */
package com.alvatix.wlcm.user;

import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.user.AddAddressActivity;
import com.alvatix.wlcm.ui.activity.user.AddressListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

/** 设置 → 地址管理: the delivery addresses. */
public class AddressTest extends UserTestBase {

    private List<Map<String, Object>> addresses() {
        return store().table("addresses");
    }

    private Map<String, Object> address(Store.User user, String linkman) {
        // The store is locked while its table is scanned, since the server side writes to it.
        // Returning null when there is no match lets the deletion wait poll for the row's absence.
        synchronized (store()) {
            for (Map<String, Object> address : addresses()) {
                if (address.get("userId").equals(user.id) && linkman.equals(address.get("linkman"))) {
                    return address;
                }
            }
            return null;
        }
    }

    /** The list's row that shows the linkman, scrolled into view. */
    private View row(AddressListActivity list, String linkman) {
        RecyclerView rv = list.findViewById(R.id.rv);
        for (int at = 0; at < rv.getAdapter().getItemCount(); at++) {
            // Each position is scrolled to and drawn, so rows beyond the first screen get bound
            // before the children are searched. If no row matches, the lookup fails with an
            // AssertionError.
            rv.scrollToPosition(at);
            draw();
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(linkman)) {
                    return rv.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row of " + linkman);
    }

    @Test
    public void addsEditsAndDeletesAddresses() {
        Store.User user = login();
        ActivityController<AddressListActivity> screen = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("type", 1)).setup();
        AddressListActivity list = screen.get();

        // a new address through the city picker, made the default
        tap(list.findViewById(R.id.tv_add));
        AddAddressActivity add = next(list, AddAddressActivity.class);
        type(add, R.id.ed_name, "张三");
        type(add, R.id.ed_phone, "13912345678");
        tap(add.findViewById(R.id.ll_city));
        // The city popup is accepted with its preselected place, 浙江省杭州市西湖区.
        tap(popup(), "确定");
        assertEquals("浙江省杭州市西湖区", text(add, R.id.tv_city));
        type(add, R.id.ed_address, "文三路90号");
        tap(add.findViewById(R.id.lay_mo));
        tap(add.findViewById(R.id.tv_save));
        waitFor(add::isFinishing);
        assertEquals("1", address(user, "张三").get("isDefault"));

        // a second default address (from the order screens) leaves only one default
        answer(user, "adduseraddress", "linkMan", "李四", "linkManPhone", "13800001111", "provinceName", "江苏省",
                "cityName", "南京市", "regionName", "玄武区", "address", "中山路1号", "isDefault", "1");
        assertEquals("0", address(user, "张三").get("isDefault"));
        // Pausing and resuming reloads the list, and the wait until addressList holds both entries
        // keeps row() from searching a stale list.
        screen.pause().resume();
        waitFor(() -> ReflectionHelpers.<List<?>>getField(list, "addressList").size() == 2);
        tap(row(list, "张三").findViewById(R.id.tv_moren));
        waitFor(() -> "0".equals(address(user, "李四").get("isDefault")));
        assertEquals("1", address(user, "张三").get("isDefault"));

        // edit the street only: the place stays as it was
        tap(row(list, "张三").findViewById(R.id.tv_edit));
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.tv_city));
        type(edit, R.id.ed_address, "文二路8号");
        tap(edit.findViewById(R.id.tv_save));
        waitFor(edit::isFinishing);
        assertEquals("文二路8号", address(user, "张三").get("address"));
        // Only the street changed, and the stored region stays 西湖区.
        assertEquals("西湖区", address(user, "张三").get("regionName"));

        screen.pause().resume();
        waitShown(list, "浙江省杭州市西湖区文二路8号");
        tap(row(list, "李四").findViewById(R.id.tv_remove));
        confirm("确定要删除该收货地址吗？");
        waitFor(() -> address(user, "李四") == null);
        // The store row goes first; the list row disappears only after the list reloads.
        waitFor(() -> !texts(list.findViewById(R.id.rv)).contains("李四"));
    }
}
