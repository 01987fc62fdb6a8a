/*
 * Binds each account call name on the StubServer to a handler over the server's Store, answering
 * through ok or fail. Codes come from the three send calls, and register, registersubaccount and
 * forgotpasswordmodify check theirs with useCode only after their other checks pass. Each new user
 * gets a grey-scale PNG of their invite code, built by hand from the PNG signature and IHDR, IDAT
 * and IEND chunks and saved under qrcode/, the path getuserinfo reports. A sub-account copies its
 * parent's status, profile and brands when registered; setuserinfo takes only forms whose four
 * images the Store holds, and sets status 1.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Account calls of the stand-in server: verification codes, register, login, password reset,
 * sub-accounts, and the user's info and company verification forms.
 */
public class AccountApi {

    /** The verification form fields that setuserinfo takes and getuserinfo answers under user. */
    private static final String[] PROFILE = {
            "userName", "userTelphone", "companyName", "companyProvince", "companyCity", "companyRegion",
            "companyAddress", "companyTelphone", "companyEmail", "legalPersonName", "legalPersonTelphone",
            "legalPersonId", "legalPersonEmail", "legalPersonIdImage", "legalPersonIdImage2", "userWorkProof",
            "companyBusinessLicense", "companyRegisteredCapital", "companySocialCreditCode"};

    /** The images setuserinfo needs, with the refusal when one is missing. */
    private static final String[][] IMAGES = {
            {"legalPersonIdImage", "请上传身份证正面"}, {"legalPersonIdImage2", "请上传身份证反面"},
            {"userWorkProof", "请上传工作证明"}, {"companyBusinessLicense", "请上传营业执照"}};

    public static void register(final StubServer s) {
        final Store store = s.store();

        s.on("sendregisterverifycode", f -> sendCodeToNewPhone(store, f.get("phone")));
        s.on("sendregistersubaccountverifycode", f -> sendCodeToNewPhone(store, f.get("phone")));

        s.on("forgotpasswordsendverifycode", f -> {
            if (store.user(f.get("phone")) == null) {
                return fail("1", "该手机号未注册");
            }
            store.sendCode(f.get("phone"));
            return ok("验证码已发送", "");
        });

        s.on("register", f -> {
            String phone = f.get("phone");
            if (store.user(phone) != null) {
                return fail("1", "该手机号已注册");
            }
            if (isEmpty(f.get("passwd"))) {
                return fail("1", "请输入密码");
            }
            Store.User inviter = null;
            if (!isEmpty(f.get("registerInviteCode"))) {
                inviter = store.userByInviteCode(f.get("registerInviteCode").trim());
                if (inviter == null) {
                    return fail("1", "邀请码不存在");
                }
            }
            if (!store.useCode(phone, f.get("code"))) {
                return fail("1", "验证码错误");
            }
            Store.User user = newUser(store, phone, f.get("passwd"));
            if (inviter != null) {
                user.invitedBy = inviter.id;
                UserApi.invited(store, inviter, user);
            }
            return ok("注册成功", store.newToken(user));
        });

        s.on("login", f -> {
            Store.User user = store.user(f.get("phone"));
            if (user == null) {
                return fail("1", "该手机号未注册");
            }
            if (!user.passwd.equals(f.get("passwd"))) {
                return fail("1", "密码错误");
            }
            Map<String, Object> rows = new LinkedHashMap<>();
            rows.put("loginToken", store.newToken(user));
            return ok("登录成功", rows);
        });

        s.on("forgotpasswordmodify", f -> {
            Store.User user = store.user(f.get("phone"));
            if (user == null) {
                return fail("1", "该手机号未注册");
            }
            if (isEmpty(f.get("newpasswd"))) {
                return fail("1", "请输入密码");
            }
            if (!store.useCode(user.phone, f.get("code"))) {
                return fail("1", "验证码错误");
            }
            user.passwd = f.get("newpasswd");
            // the app keeps rows as its token; the old token stops working
            return ok("密码修改成功，请重新登录", store.newToken(user));
        });

        s.on("registersubaccount", f -> {
            Store.User parent = s.requireUser(f);
            String phone = f.get("phone");
            if (store.user(phone) != null) {
                return fail("1", "该手机号已注册");
            }
            if (isEmpty(f.get("passwd"))) {
                return fail("1", "请输入密码");
            }
            if (!store.useCode(phone, f.get("code"))) {
                return fail("1", "验证码错误");
            }
            // a sub-account works for the main account's company
            Store.User user = newUser(store, phone, f.get("passwd"));
            user.parentId = parent.id;
            user.checkStatus = parent.checkStatus;
            user.profile.putAll(parent.profile);
            user.profile.put("userTelphone", phone);
            user.mainBrandIds.addAll(parent.mainBrandIds);
            user.partBrandIds.addAll(parent.partBrandIds);
            return ok("注册子账号成功", "");
        });

        s.on("getuserinfo", f -> ok(userInfo(s, s.requireUser(f))));

        s.on("setuserinfo", f -> {
            Store.User user = s.requireUser(f);
            // the forms' images must be ones uploaded through uploadimage
            for (String[] image : IMAGES) {
                if (isEmpty(f.get(image[0])) || store.file(f.get(image[0])) == null) {
                    return fail("1", image[1]);
                }
            }
            for (String name : PROFILE) {
                if (f.get(name) != null) {
                    user.profile.put(name, f.get(name));
                }
            }
            if (f.get("companyMainbrandIdArr") != null) {
                setIds(user.mainBrandIds, f.get("companyMainbrandIdArr"));
            }
            if (f.get("companyPartbrandIdArr") != null) {
                setIds(user.partBrandIds, f.get("companyPartbrandIdArr"));
            }
            // nobody reviews the forms here: they pass when submitted
            user.checkStatus = 1;
            return ok("提交成功", "");
        });
    }

    private static Map<String, Object> sendCodeToNewPhone(Store store, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("1", "请输入正确的手机号码");
        }
        if (store.user(phone) != null) {
            return fail("1", "该手机号已注册");
        }
        store.sendCode(phone);
        return ok("验证码已发送", "");
    }

    private static Store.User newUser(Store store, String phone, String passwd) {
        Store.User user = store.addUser(phone, passwd);
        store.saveFile(qrcodePath(user), qrcodePng(user.inviteCode));
        return user;
    }

    private static String qrcodePath(Store.User user) {
        return "qrcode/" + user.inviteCode + ".png";
    }

    /** The rows of getuserinfo, with the fields the app's UserInfoResp readers use. */
    private static Map<String, Object> userInfo(StubServer s, Store.User u) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", u.id);
        for (String name : PROFILE) {
            String value = u.profile.get(name);
            user.put(name, value != null ? value : "");
        }
        if (isEmpty(u.profile.get("userTelphone"))) {
            user.put("userTelphone", u.phone);
        }
        user.put("headimage", u.headimage);
        user.put("userBalance", u.balance);
        user.put("userGold", u.gold);
        user.put("userSignIntegral", u.integral);
        user.put("inviteCode", u.inviteCode);
        user.put("inviteCodeQrcode", qrcodePath(u));

        JsonObject share = s.data().getAsJsonObject("share");
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("checkStatus", u.checkStatus);
        rows.put("isPerfectInformation", u.checkStatus != 0);
        // true while the pay password is still to be set: the pay screens ask for it when false
        rows.put("isSetPayword", u.payPasswd == null);
        rows.put("todayIsSignIn", new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(u.signedInOn));
        rows.put("user", user);
        rows.put("userShopInfo", u.shopInfo);
        rows.put("companyMainbrands", brands(s, u.mainBrandIds));
        rows.put("companyPartbrands", brands(s, u.partBrandIds));
        rows.put("shareTitle", share.get("title").getAsString());
        rows.put("shareContent", share.get("content").getAsString());
        rows.put("shareLogo", s.fill(share.get("logo").getAsString()));
        rows.put("shareUrl", s.fill(share.get("url").getAsString()).replace("{inviteCode}", u.inviteCode));
        return rows;
    }

    /** The brands of the data file with the given ids, as {id, categoryName}. */
    private static List<Map<String, Object>> brands(StubServer s, List<String> ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids) {
            JsonObject brand = StubServer.entry(s.data().getAsJsonArray("carBrands"), id);
            if (brand != null) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", brand.get("id").getAsLong());
                item.put("categoryName", brand.get("categoryName").getAsString());
                list.add(item);
            }
        }
        return list;
    }

    /** The app sends the ids as ",3,7". */
    private static void setIds(List<String> ids, String joined) {
        ids.clear();
        for (String id : joined.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The invite code as a QR code image: a grey-scale PNG, black modules on white. */
    private static byte[] qrcodePng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < height; y++) {
                    z.write(0); // no filter on this line
                    for (int x = 0; x < width; x++) {
                        z.write(matrix.get(x, y) ? 0 : 255);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 0, 0, 0, 0}); // 8-bit grey, deflate, no filter, no interlace
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] content) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(content);
        out.writeInt(content.length);
        out.write(name);
        out.write(content);
        out.writeInt((int) crc.getValue());
    }
}
