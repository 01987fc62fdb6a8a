package stubserver;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's in-memory state: users by phone and token, the verification codes sent
 * to phones, the uploaded files, and a named table of records for each area's own data. Handlers
 * run holding this object's lock; tests that read or change a user or a table directly do the
 * same ({@code synchronized (store) {...}}).
 */
public class Store {

    /** One account. The fields are read by getuserinfo; the areas change them as their calls do. */
    public static class User {
        public long id;
        public String phone;
        public String passwd;
        public String token;
        /** Others register with it; its QR code is served at "qrcode/&lt;inviteCode&gt;.png". */
        public String inviteCode;
        /** Id of the user whose invite code this one registered with, 0 if none. */
        public long invitedBy;
        /** Id of the main account of a sub-account, 0 for a main account. */
        public long parentId;
        /** Company verification: 0 not submitted, 1 passed, 2 refused, 3 being reviewed. */
        public int checkStatus;
        public BigDecimal balance = BigDecimal.ZERO;
        public long gold;
        public long integral;
        /** Path of the head image under the image address, "" for none. */
        public String headimage = "";
        /** The pay password, null until the user sets one. */
        public String payPasswd;
        /** Day of the last daily sign-in, "yyyy-MM-dd", null if never. */
        public String signedInOn;
        /** The verification forms as setuserinfo received them (userName, companyName, legalPersonId, ...). */
        public final Map<String, String> profile = new LinkedHashMap<>();
        /** Brand ids of the company's main and other brands. */
        public final List<String> mainBrandIds = new ArrayList<>();
        public final List<String> partBrandIds = new ArrayList<>();
        /** The shop shown in the company info (shopName, shopAddress, ...), null until set. */
        public Map<String, Object> shopInfo;
    }

    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byPhone = new LinkedHashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private long lastId = 1000;

    /** A new id, unique over the whole store. */
    public synchronized long nextId() {
        return ++lastId;
    }

    public synchronized User user(String phone) {
        return byPhone.get(phone);
    }

    public synchronized User userByToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    public synchronized User userByInviteCode(String inviteCode) {
        for (User user : byPhone.values()) {
            if (user.inviteCode.equalsIgnoreCase(inviteCode)) {
                return user;
            }
        }
        return null;
    }

    /** Adds an account with a fresh id and invite code; the phone must not be taken. */
    public synchronized User addUser(String phone, String passwd) {
        User user = new User();
        user.id = nextId();
        user.phone = phone;
        user.passwd = passwd;
        do {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            user.inviteCode = code.toString();
        } while (userByInviteCode(user.inviteCode) != null);
        byPhone.put(phone, user);
        return user;
    }

    /** Moves the account to a new phone, which then logs in; the old one no longer does. */
    public synchronized void changePhone(User user, String phone) {
        byPhone.remove(user.phone);
        user.phone = phone;
        byPhone.put(phone, user);
    }

    /** Gives the user a new login token; the previous one stops working. */
    public synchronized String newToken(User user) {
        if (user.token != null) {
            byToken.remove(user.token);
        }
        user.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        byToken.put(user.token, user);
        return user.token;
    }

    /**
     * Sends a new 6-digit code to the phone: it is printed on the console, standing in for the
     * SMS gateway, and replaces the phone's earlier code.
     */
    public synchronized String sendCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        System.out.println("[SMS] to " + phone + ": verification code " + code);
        return code;
    }

    /** The code last sent to the phone and not used yet, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** True if the code is the one sent to the phone; a right code is used up. */
    public synchronized boolean useCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    public synchronized void saveFile(String path, byte[] content) {
        files.put(path, content);
    }

    /** A stored file by its path under the image address, or null. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    /**
     * The records of one kind (e.g. "findCars", "addresses"), created empty on first use. Records
     * are maps keyed by the field names the app reads, so a handler can answer them as they are.
     */
    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> table = tables.get(name);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(name, table);
        }
        return table;
    }

    /** A new record of the user: its id, userId, and userPhone to find the owner again. */
    public synchronized Map<String, Object> record(User user) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextId());
        record.put("userId", user.id);
        record.put("userPhone", user.phone);
        return record;
    }

    /** True if the record is the user's: its userId is the user's id. */
    public static boolean isOwner(Map<String, Object> record, User user) {
        return String.valueOf(user.id).equals(String.valueOf(record.get("userId")));
    }

    /** The user's records of the list, in the list's order. */
    public static List<Map<String, Object>> owned(List<Map<String, Object>> records, User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : records) {
            if (isOwner(row, user)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The user's records of the table, in the table's order. */
    public synchronized List<Map<String, Object>> owned(String table, User user) {
        return owned(table(table), user);
    }

    /** The user's record of the table with the id, or null (none, or another's). */
    public synchronized Map<String, Object> own(String table, User user, String id) {
        return byId(owned(table, user), id);
    }

    /** Like {@link #own}, but a missing record refuses the call with the msg. */
    public synchronized Map<String, Object> requireOwn(String table, User user, String id, String msg) {
        Map<String, Object> row = own(table, user, id);
        if (row == null) {
            throw new StubServer.Refused("1", msg);
        }
        return row;
    }

    /** The record of the list whose id is the given one (compared as text), or null. */
    public static Map<String, Object> byId(List<Map<String, Object>> records, Object id) {
        for (Map<String, Object> row : records) {
            if (id != null && String.valueOf(row.get("id")).equals(String.valueOf(id))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Takes the amount from the user's balance; refuses with "余额不足" when the balance is too low.
     * Each payment is kept in the "balanceLogs" table (userId, amount, remark, createTime).
     */
    public synchronized void pay(User user, BigDecimal amount, String remark) {
        if (user.balance.compareTo(amount) < 0) {
            throw new StubServer.Refused("1", "余额不足");
        }
        user.balance = user.balance.subtract(amount);
        balanceLog(user, amount.negate(), remark);
    }

    /** Puts money back on the user's balance (a refund), kept in "balanceLogs" like the payments. */
    public synchronized void credit(User user, BigDecimal amount, String remark) {
        user.balance = user.balance.add(amount);
        balanceLog(user, amount, remark);
    }

    private void balanceLog(User user, BigDecimal amount, String remark) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("userId", user.id);
        log.put("amount", amount.toPlainString());
        log.put("remark", remark);
        log.put("createTime", StubServer.now());
        table("balanceLogs").add(log);
    }
}
