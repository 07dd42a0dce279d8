// Stand-in for the app's backend server: everything it knows, kept in memory.
package xdserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ServerState {
    /** The newest app version; an older one gets an update offer. */
    public volatile String latestVersion = "1.9.71";
    /** How long a mailed code stays valid. */
    public volatile long codeTtlMillis = 10 * 60 * 1000L;
    public volatile int freeDiamonds = 20;
    public volatile int inviteDiamonds = 20;

    public static class Account {
        public int userId;
        public int userState;
        public String userName;
        public String passwordHash = "";
        public String deviceId = "";
        public String nickName = "";
        public String pic = "";
        public String signature = "";
        public String birthday = "";
        public String height;
        public String personalizedId = "";
        public String pushToken = "";
        public String inviteCode = "";
        public String invitedBy = "";
        public String source = "";
        public String source2 = "";
        public String neteaseAccid = "";
        public String neteaseToken = "";
        public int sex;
        public int acceptMail;
        public long diamond;
        public int receiveFreeDaimond;
        public boolean talentUser;
        public String robotVideoUrl = "";
        public int newFlag;
        public int xLevel;
        public int rankScore;
        public final List<String> newFriends = new ArrayList<>();
        public int acImCount;

        // ---- profile, friends and settings (ProfileCommands) ----

        // ---- IM chat (ImCommands) ----

        // ---- discovery, match and video call (VideoCommands) ----

        // ---- wallet, store and billing (WalletCommands) ----
        /** Member coins (memberCoins). */
        public long coins;
        /** 1 when the card/web checkout is offered to this account besides Google Play. */
        public int showThird;
        public int vipType;
        public long vipEndTime;
        /** What the account gained or spent, newest last (billing history). */
        public final List<Ledger> diamondLedger = new ArrayList<>();
        public final List<Ledger> coinLedger = new ArrayList<>();

        // ---- income and withdrawal (IncomeCommands) ----

        // ---- host work and agency (HostCommands) ----

        // ---- tasks, ranking, games and invites (TaskCommands) ----
    }

    static class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final AtomicInteger nextUserId = new AtomicInteger(100001);
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<Integer, Account> byId = new ConcurrentHashMap<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** Device ids that sent activate. */
    public final Map<String, Long> activations = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    // ---- profile, friends and settings (ProfileCommands) ----

    // ---- IM chat (ImCommands) ----

    // ---- discovery, match and video call (VideoCommands) ----

    // ---- wallet, store and billing (WalletCommands) ----
    /** The app version under store review; every other version runs in normal mode. */
    public static volatile String reviewVersion = "0.0.0-review";
    /** Goods on sale: diamonds (Google Play and card), coins (card) and VIP subscriptions (Google Play). */
    public final List<Goods> diamondGoods = new ArrayList<>(List.of(
            new Goods("d1", "xd.diamond.100", 100, 0.99), new Goods("d2", "xd.diamond.550", 550, 4.99),
            new Goods("d3", "xd.diamond.1200", 1200, 9.99), new Goods("d4", "xd.diamond.2500", 2500, 19.99)));
    public final List<Goods> coinGoods = new ArrayList<>(List.of(
            new Goods("c1", "", 1000, 0.99), new Goods("c2", "", 5500, 4.99)));
    /** VIP tiers: amount is the tier (vipType), days its length. */
    public final List<Goods> vipGoods = new ArrayList<>(List.of(
            new Goods("v1", "xd.vip.month", 1, 9.99).days(30), new Goods("v2", "xd.vip.quarter", 2, 24.99).days(90),
            new Goods("v3", "xd.vip.year", 3, 79.99).days(365)));
    /** Payment orders by id (outOrderId). */
    public final Map<String, Order> orders = new ConcurrentHashMap<>();

    public static class Goods {
        public final String id;
        public final String productId;
        public final long amount;
        public final double price;
        public int days;

        public Goods(String id, String productId, long amount, double price) {
            this.id = id;
            this.productId = productId;
            this.amount = amount;
            this.price = price;
        }

        Goods days(int days) {
            this.days = days;
            return this;
        }
    }

    public static class Order {
        public final String id;
        public final int userId;
        /** "diamond", "coin" or "vip". */
        public final String kind;
        public final Goods goods;
        /** 2 Google Play, 3 or more card/web checkout. */
        public final int payType;
        /** Set only by the checkout (a test's own call: paid(orderId)). */
        public volatile boolean paid;
        /** The goods were credited. */
        public volatile boolean done;
        /** The billing response code the app reported for a failed payment (payMsgError). */
        public volatile int failCode;

        public Order(String id, int userId, String kind, Goods goods, int payType) {
            this.id = id;
            this.userId = userId;
            this.kind = kind;
            this.goods = goods;
            this.payType = payType;
        }
    }

    public static class Ledger {
        public final long time = System.currentTimeMillis();
        public final long amount;
        public final String remark;

        public Ledger(long amount, String remark) {
            this.amount = amount;
            this.remark = remark;
        }
    }

    /** The card/web checkout reports the order paid (a test's own call stands for the payer). */
    public void paid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        o.paid = true;
    }

    // ---- income and withdrawal (IncomeCommands) ----

    // ---- host work and agency (HostCommands) ----

    // ---- tasks, ranking, games and invites (TaskCommands) ----

    static String key(int userState, String userName) {
        return userState + ":" + userName.trim().toLowerCase(Locale.ROOT);
    }

    public Account find(int userState, String userName) {
        return userName == null ? null : accounts.get(key(userState, userName));
    }

    public Account byId(int userId) {
        return byId.get(userId);
    }

    public List<Account> all() {
        return new ArrayList<>(byId.values());
    }

    public synchronized Account create(int userState, String userName, String password) {
        Account a = new Account();
        a.userId = nextUserId.getAndIncrement();
        a.userState = userState;
        a.userName = userName.trim();
        a.passwordHash = hash(password == null ? "" : password);
        a.inviteCode = Integer.toString(a.userId, 36).toUpperCase(Locale.ROOT);
        a.neteaseAccid = "xd" + a.userId;
        a.neteaseToken = UUID.randomUUID().toString().replace("-", "");
        a.nickName = "User" + a.userId;
        a.newFlag = 1;
        accounts.put(key(userState, userName), a);
        byId.put(a.userId, a);
        return a;
    }

    public Account byInviteCode(String code) {
        for (Account a : byId.values()) if (a.inviteCode.equalsIgnoreCase(code)) return a;
        return null;
    }

    /** Makes a 6-digit code for the address and prints it, as a mail sink would. */
    public String mailCode(String email) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(email.trim().toLowerCase(Locale.ROOT), new Code(code, System.currentTimeMillis() + codeTtlMillis));
        System.out.println("[xdserver mail] to " + email.trim() + ": your verification code is " + code);
        return code;
    }

    /** The last code mailed to the address, or null. */
    public String lastCode(String email) {
        Code c = codes.get(email.trim().toLowerCase(Locale.ROOT));
        return c == null ? null : c.code;
    }

    /** Checks the code; a used code is dropped when consume is set. */
    public void checkCode(String email, String code, boolean consume) throws ServerError {
        String key = email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
        Code c = codes.get(key);
        if (c == null || code == null || !c.code.equals(code.trim()))
            throw new ServerError(ServerError.BAD_CODE, "Wrong verification code");
        if (c.expires < System.currentTimeMillis()) {
            codes.remove(key);
            throw new ServerError(ServerError.CODE_EXPIRED, "The verification code has expired");
        }
        if (consume) codes.remove(key);
    }

    public static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
