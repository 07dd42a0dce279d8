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
        /** Host level; the app re-reads it with userInfo (MainViewModel.upInfo). */
        public int taglevel;
        public int rankScore;
        public final List<String> newFriends = new ArrayList<>();
        public int acImCount;

        // ---- profile, friends and settings (ProfileCommands) ----

        // ---- IM chat (ImCommands) ----

        // ---- discovery, match and video call (VideoCommands) ----

        // ---- wallet, store and billing (WalletCommands) ----

        // ---- income and withdrawal (IncomeCommands) ----

        // ---- host work and agency (HostCommands) ----

        // ---- tasks, ranking, games and invites (TaskCommands) ----

        // ---- agency and proxies (AgencyCommands) ----
        /** userAdminVo: type (0 none), the admin's own ID and role tags ("1" agent, "2" coin proxy, "3" super proxy). */
        public int adminType;
        public int adminUserId;
        public String adminTag = "";
        /** The coin proxy's records, newest first: sends (billType 0) and stock bought (billType 1). */
        public final List<com.alibaba.fastjson.JSONObject> proxyBills = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** The agency this host belongs to (0 none) and the one this agent owns (0 none). */
        public int guildId;
        public int buildGuildId;
        /** Income in star dust by incomeMsg type (2 the agency's, 3 the agent's own): totalCoin, cashCoin, takedCashCoin, thisWeekCoin, lastWeekCoin, freezeCoin. */
        public final Map<Integer, Map<String, Long>> agencyIncome = new ConcurrentHashMap<>();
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

    // ---- income and withdrawal (IncomeCommands) ----

    // ---- host work and agency (HostCommands) ----

    // ---- tasks, ranking, games and invites (TaskCommands) ----

    // ---- agency and proxies (AgencyCommands) ----
    public final Map<Integer, AgencyCommands.Guild> guilds = new ConcurrentHashMap<>();
    public final AtomicInteger nextGuildId = new AtomicInteger(5001);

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
