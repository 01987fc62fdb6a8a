/*
 * Registers a second user with the first one's invite code through the server's own calls, then
 * makes that user spend gold. It then checks the share list, the share popup and the detail of
 * that spending.
 */
package com.alvatix.wlcm.user;

import android.content.Intent;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.user.ShareDetailActivity;
import com.alvatix.wlcm.ui.activity.user.ShareListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 我的 → 分享: the users who registered with my invite code, and my share of their spending. */
public class ShareTest extends UserTestBase {

    @Test
    public void listsInvitedUsersAndTheirShare() {
        Store.User inviter = started();
        String phone = newPhone();
        answer(null, "sendregisterverifycode", "phone", phone);
        // Registering with inviter.inviteCode is what links the two users.
        answer(null, "register", "phone", phone, "passwd", "123456", "code", store().lastCode(phone),
                "registerInviteCode", inviter.inviteCode);
        Store.User invited = store().user(phone);
        synchronized (store()) {
            invited.profile.put("userName", "赵六");
            invited.profile.put("companyName", "南京宏达汽车贸易有限公司");
            invited.gold = 100;
        }
        // the invited user buys 5 horns for 50 gold: 10% of it is the inviter's
        answer(invited, "adduserprops", "propsId", "1", "propsCount", "5");
        // 5 is 10% of the 50 gold, which holds only if the inviter had no gold before.
        assertEquals(5, inviter.gold);

        ShareListActivity shares = Robolectric.buildActivity(ShareListActivity.class).setup().get();
        waitShown(shares, "南京宏达汽车贸易有限公司");
        shadowOf(shares).clickMenuItem(0);
        tap(popup().findViewById(R.id.tv_weixin));
        // WeChat is not installed on the Robolectric device, so the share popup answers with this
        // toast.
        assertEquals("您尚未安装微信，请安装之后再分享！", lastToast());

        tap(shares, "南京宏达汽车贸易有限公司");
        Intent intent = shadowOf(shares.getApplication()).getNextStartedActivity();
        assertEquals(String.valueOf(invited.id), intent.getStringExtra("id"));
        ShareDetailActivity detail = Robolectric.buildActivity(ShareDetailActivity.class, intent).setup().get();
        waitShown(detail, "购买小喇叭");
        // The regex strips the timestamps so the expected text does not depend on when the test
        // ran.
        assertEquals("购买小喇叭\n赵六\n5\n", texts(detail.findViewById(R.id.rv)).replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n", ""));
    }
}
