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
        /** Days signed in this cycle and the epoch day of the last sign-in (-1: never). */
        public int signDays;
        public long lastSignDay = -1;
        /** Task id -> the period (epoch day, week or 0 for once) its award was taken in. */
        public final Map<Integer, Long> taskTaken = new ConcurrentHashMap<>();
        public final List<Mail> mails = new ArrayList<>();
        /** Box draws made, the epoch day of the last free draw, and what was drawn. */
        public int boxDraws;
        public long lastFreeDraw = -1;
        public final List<Prize> drawn = new ArrayList<>();
        /** Props won (name -> count); diamonds go straight to the balance. */
        public final Map<String, Integer> bag = new ConcurrentHashMap<>();
        /** Ranking logs, {time millis, amount}: diamonds spent, game winnings, charm received. */
        public final List<long[]> spent = new java.util.concurrent.CopyOnWriteArrayList<>();
        public final List<long[]> gameWon = new java.util.concurrent.CopyOnWriteArrayList<>();
        public final List<long[]> charm = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** When the invite code was bound; invite income {time millis, diamonds} from the users invited. */
        public long invitedAt;
        /** Until when an inviter's code may be bound (a week from sign-up). */
        public long inviteBindUntil = System.currentTimeMillis() + 7 * 86_400_000L;
        public final List<long[]> inviteIncome = new java.util.concurrent.CopyOnWriteArrayList<>();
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
    /** A prize: type 1 diamonds (num is the amount), any other type a prop that goes to the bag. */
    public static class Prize {
        public final int type;
        public final String name;
        public final int num;
        public final int weight;
        public long time;

        public Prize(int type, String name, int num, int weight) {
            this.type = type;
            this.name = name;
            this.num = num;
            this.weight = weight;
        }
    }

    /** A mail in a user's mailbox, with the prizes it carries. */
    public static class Mail {
        public final int id;
        public final String title;
        public final String content;
        public final long time = System.currentTimeMillis();
        public final List<Prize> awards = new ArrayList<>();
        public boolean read;
        public boolean taken;

        Mail(int id, String title, String content) {
            this.id = id;
            this.title = title;
            this.content = content;
        }
    }

    /** Feedback sent: {userId, type, content, picUrl, resType}. */
    public final List<Object[]> feedback = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Analytics events: {userId, name, name2, targetUserId}. */
    public final List<Object[]> events = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Share of an invited user's recharge the inviter earns, in percent. */
    public volatile int inviteAwardPercent = 10;
    private final AtomicInteger nextMailId = new AtomicInteger(1);
    /** The draw for the treasure box; a test may seed it. */
    public volatile java.util.Random boxRandom = new java.util.Random();
    public volatile int boxOneDiamonds = 10;
    public volatile int boxTenDiamonds = 90;
    public volatile int openAllSignDiamonds = 60;

    /** Puts a mail with diamonds (0: none) into the user's mailbox, as the operators' system does. */
    public Mail mail(Account to, String title, String content, int diamonds) {
        Mail m = new Mail(nextMailId.getAndIncrement(), title, content);
        if (diamonds > 0) m.awards.add(new Prize(1, "Diamond", diamonds, 0));
        synchronized (to.mails) {
            to.mails.add(m);
        }
        return m;
    }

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
        a.inviteCode = Integer.toString(60_466_176 + a.userId, 36).toUpperCase(Locale.ROOT);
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
