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
        /** Hosts' messages the operators queued for this user, not yet handed out (ac_im_list): hostId, type (1 text,
         *  2 a picture's address), content, languageCode. */
        public final List<com.alibaba.fastjson.JSONObject> acIms = new ArrayList<>();

        // ---- profile, friends and settings (ProfileCommands) ----
        /** Friends' ids; requests to this user by requester id (0 waiting, 2 accepted, 3 refused). */
        public final java.util.Set<Integer> friends = ConcurrentHashMap.newKeySet();
        public final Map<Integer, Integer> friendRequests = new ConcurrentHashMap<>();
        /** Ids this user follows; remarks this user gave; visitors with the last visit time and with their count of
         *  visits (blocked ids: IM section). */
        public final java.util.Set<Integer> following = ConcurrentHashMap.newKeySet();
        public final Map<Integer, String> remarks = new ConcurrentHashMap<>();
        public final Map<Integer, Long> visitors = new ConcurrentHashMap<>();
        public final Map<Integer, Integer> visits = new ConcurrentHashMap<>();
        /** Notification and privacy switches by the app's setNotify type; tag ids; status fields by name. */
        public final Map<Integer, Integer> notify = new ConcurrentHashMap<>();
        public final List<Integer> tagIds = new java.util.concurrent.CopyOnWriteArrayList<>();
        public final Map<String, String> states = new ConcurrentHashMap<>();
        public long totalWealth;
        public int certified;
        public int stealthUses;
        /** When the account changed its custom ID (setUserInfo personalizedId). */
        public final List<Long> idChanges = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Photo and video album entries (RespAlbumInfo), in the order shown; ids come from albumSeq. */
        public final List<com.alibaba.fastjson.JSONObject> album = new java.util.concurrent.CopyOnWriteArrayList<>();
        public int albumSeq;

        // ---- IM chat (ImCommands) ----
        /** Users this account may chat with (super chat paid, or a VIP use spent). */
        public final java.util.Set<Integer> chatUnlocked = ConcurrentHashMap.newKeySet();
        /** Users this account has blocked. */
        public final java.util.Set<Integer> blocked = ConcurrentHashMap.newKeySet();
        /** Free super chats used (a VIP, vipType > 0, has superChatVipMax). */
        public int superChatVipUsed;
        /** Quick replies: {id, content}. */
        public final List<com.alibaba.fastjson.JSONObject> quickReplies = new ArrayList<>();

        // ---- discovery, match and video call (VideoCommands) ----
        /** A host who went online (ac_open_or_close 1) and can be matched or called. */
        public boolean acOpen;
        /** The room of the match or call the account is in, or null. */
        public String roomNo;
        /** Free matches left (getOff's residueMatchCount); a gender-filtered match uses one first; -1: not yet given. */
        public int freeMatches = -1;
        /** The room of the free trial video (discoverPrivate) the user was given, or null. */
        public String freeVideoRoomNo;
        /** The user has had Discover's free first call (a find of match type 3 that found its host). */
        public boolean freeDiscoverCallUsed;
        /** The price of a minute with this host. */
        public int minuteDiamonds = 60;
        /** Ratings others gave this account after calls (user_pingfen): fromId, score, chatSec, remark, giftId. */
        public final List<com.alibaba.fastjson.JSONObject> ratings = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** The epoch day the in-call game list's sign-in prop was last taken (game_sign; -1: never). */
        public long gameSignDay = -1;
        /** The H5 game room the account plays with its call's other side (an accepted game_half_beinvite), or null. */
        public String gameRoomId;
        /** Hosts offered to the user in this match search (the pre-roll's first, or matched), with when; find_cancel ends it. */
        public final Map<Integer, Long> hostsOffered = new ConcurrentHashMap<>();
        /** When the notice marquee (msg_notice type 0) last handed out the platform's events. */
        public volatile long marqueeSeenAt;
        /** When the account last cleared its missed-call badge (claenAgencyMsg type 4); calls before it are seen. */
        public volatile long missedCallsSeenAt;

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
        /** Until when the time-limited diamond discount taken (submitOff 2) runs; 0 not taken. */
        public long diamondOffUntil;
        /** The VIP3 card gift was taken (submitOff 1). */
        public boolean vip3Given;
        /** Recharge rebates (ActPayReturn): {id, createTime, endTime, currencySymbol, price, diamond, goodsId, statusReceive}. */
        public final List<com.alibaba.fastjson.JSONObject> rebates = new ArrayList<>();
        /** Store props the account owns (its bag, ActMyBag). */
        public final List<OwnedProp> ownedProps = new ArrayList<>();
        /** Gifts bought in the store or won (giftId to how many): the bag's gift tab and the gift panel; given first when sent. */
        public final Map<Integer, Integer> ownedGifts = new ConcurrentHashMap<>();
        /** Consumable props bought (itemId to how many, buyProps). */
        public final Map<Integer, Integer> consumables = new ConcurrentHashMap<>();

        // ---- income and withdrawal (IncomeCommands) ----
        /** Withdrawable coins by balance type (1 host, 2 agency, 3 agency leader). */
        public final Map<Integer, Long> cashCoin = new ConcurrentHashMap<>();
        /** Coins paid out so far by balance type. */
        public final Map<Integer, Long> takedCoin = new ConcurrentHashMap<>();
        /** Coins waiting in the 7-day freeze before they become withdrawable. */
        public long coinFreeze;
        /** Bound payout accounts, one a cashType (the app's ReqBindWithdrawInfo fields). */
        public final List<com.alibaba.fastjson.JSONObject> cashInfos = new ArrayList<>();
        /** 1 personal withdrawal, 2 withdrawal through the agency (lockAgent). */
        public int cashAttrType = 1;
        /** 1 when the agency withdraws all for this host (presidentCash). */
        public int presidentCash;
        public final List<IncomeCommands.Income> incomes = new ArrayList<>();
        public final List<IncomeCommands.Withdrawal> withdrawals = new ArrayList<>();

        // ---- host work and agency (HostCommands) ----
        /** The agency this host belongs to, or 0. */
        public int guildId;
        /** The agency this user owns (as its president), or 0. */
        public int buildGuildId;
        /** The host's live state (acBanStatu): 0 may go online, 1 banned, 2 live, 3 live time used up. */
        public int liveState;
        /** The host's paid calls in a row shorter than punishBCallSec (acBanStatu's disabledLiveCountNow). */
        public int acShortCalls;
        /** Days in a row the host has done the daily tasks (the 7-day box opens at 7). */
        public int acTaskDays;
        /** Start of the day the 7-day box was last claimed, or 0. */
        public long acBoxClaimedDay;
        /** While banned (liveState 1): when going online is allowed again, and the reason the host is shown. */
        public long acUnblockAt;
        public String acBlockMsg = "";
        /** What the app last reported (background, isMove): 0 while a warning keeps the host from work, 1 back. */
        public int acMove = 1;
        /** The work session: when the host went online; the last session's start and end; seconds online today. */
        public long acOpenedAt, acLastOpenedAt, acLastClosedAt, acOnlineDay, acOnlineTodaySec;
        /** Host certification (auth_ac_statu): -1 none, 5 form in review, 4 form refused, 9 form passed (interview next),
         *  1 interview in review, 2 interview failed, 3 host; the form sent, when it was sent and last changed, the
         *  interview's recording room. */
        public int acAuthStatus = -1;
        public com.alibaba.fastjson.JSONObject acAuthForm;
        public long acAuthCreated, acAuthUpdated;
        public String acInterviewRoom = "";
        /** Agent certification (auth_at_statu): -1 none, 1 inviting hosts, 3 agency opened; the form sent and when;
         *  the hosts invited meanwhile (user ID to 1 pending, 2 agreed), in the order invited. */
        public int atAuthStatus = -1;
        public com.alibaba.fastjson.JSONObject atAuthForm;
        public long atAuthCreated;
        public final Map<Integer, Integer> atInvites = new java.util.LinkedHashMap<>();
        /** What the app last reported of the host's camera while working (ac_has_face): 1 a face in view, 0 none. */
        public int acHasFace = 1;
        /** When the operators warned the host (HostCommands.warnHost). */
        public final List<Long> acWarnings = new java.util.concurrent.CopyOnWriteArrayList<>();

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
        /** Call game sign-in props taken (name -> count). */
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
        /** 1: the Games tab shows (userInfo showGame); whether the first-play coin gift was taken. */
        public int showGame;
        public boolean gameGiftTaken;
        /** Events (activity ids) whose ranking award was taken. */
        public final java.util.Set<Integer> eventAwardsTaken = ConcurrentHashMap.newKeySet();
        /** 1 while in an H5 game (gaming); the game code its pages name the player by, until when it holds, times renewed. */
        public int gaming;
        public String gameCode = "";
        public long gameCodeUntil;
        public int gameCodeRenewals;
        /** Food game jackpot spins taken, by jackpot type (2 coins, 4 diamonds). */
        public final Map<Integer, Integer> jackpotSpins = new ConcurrentHashMap<>();

        // ---- start and login (StartCommands) ----
        /** userAdminVo: 0 none, 1 a user account with a linked admin account, 2 an admin account. */
        public int adminType;
        /** The admin roles, comma-separated: 1 agent, 2 coin proxy, 3 super proxy. */
        public String adminTag = "";
        /** The linked account the app switches to (ActChangeAdmin), and the password it logs in with. */
        public Account adminLink;
        public String adminLinkPassword = "";

        // ---- agency and proxies (AgencyCommands) ----
        /** The coin proxy's records, newest first: sends (billType 0) and stock bought (billType 1). */
        public final List<com.alibaba.fastjson.JSONObject> proxyBills = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** The super proxy this agent works under (superProxyInfo), or 0. */
        public int superProxyId;
        /** The operators' contacts for this account: the helper's IM account (heyaHelperAccId) and the customer
         *  service's WhatsApp number (acCustomerService). */
        public String heyaHelperAccId = HELPER_ACCID;
        public String acCustomerService = "";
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
    /** Custom ID changes a VIP may make a month. */
    public volatile int idChangesAMonth = 3;
    /** The helper account (the official account users can answer, SessionUtil.official2) whose chat "contact us" opens. */
    public static final String HELPER_ACCID = com.netease.nim.uikit.business.session.SessionUtil.official2;
    public static final String HELPER_EMAIL = "support@desk.example";
    public final Account helper = official(10002, HELPER_ACCID, HELPER_EMAIL, "Support");

    /** An operator's account with its own id, outside the users' numbering; it has no password until one is set. */
    private Account official(int userId, String accid, String email, String nickName) {
        Account a = new Account();
        a.userId = userId;
        a.userState = com.draletia.xd.model.request.ReqLogin.Companion.getEmail();
        a.userName = email;
        a.neteaseAccid = accid;
        a.neteaseToken = UUID.randomUUID().toString().replace("-", "");
        a.nickName = nickName;
        accounts.put(key(a.userState, email), a);
        byId.put(userId, a);
        return a;
    }

    /** Deleted accounts leave the server: they can't log in any more. */
    public void remove(Account a) {
        accounts.remove(key(a.userState, a.userName));
        byId.remove(a.userId);
    }

    // ---- IM chat (ImCommands) ----
    /** Diamonds a super chat with a stranger costs; free uses a VIP gets. */
    public volatile long superChatPrice = 50;
    public volatile int superChatVipMax = 3;
    /** The gift catalogue: {giftId, name, diamond, icon, effectUrl, integral}. */
    public final List<com.alibaba.fastjson.JSONObject> gifts = new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Arrays.asList(
            gift(1, "Rose", 10), gift(2, "Kiss", 50), gift(3, "Sports car", 500)));
    /** Gifts given: {fromId, toId, giftId, num, diamond, createTime}. */
    public final List<com.alibaba.fastjson.JSONObject> giftsGiven = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Reports: {fromId, targetId, type, typeTarget, urls, context}. */
    public final List<com.alibaba.fastjson.JSONObject> reports = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final AtomicInteger nextQuickReplyId = new AtomicInteger(1);
    /** The operators' sensitive-word list, which the app downloads (FileServer) and masks in what it sends; none unless set. */
    public final List<String> sensitiveWords = new java.util.concurrent.CopyOnWriteArrayList<>();

    static com.alibaba.fastjson.JSONObject gift(int id, String name, long diamond) {
        return new com.alibaba.fastjson.JSONObject().fluentPut("giftId", id).fluentPut("name", name)
                .fluentPut("diamond", diamond).fluentPut("integral", diamond)
                .fluentPut("icon", "http://api-host.example/gift/" + id + ".png")
                .fluentPut("effectUrl", "http://api-host.example/gift/" + id + ".svga");
    }

    /** The account with that user id or IM account id, or null. */
    public Account byIdOrAccid(String id) {
        if (id == null) return null;
        String v = id.trim();
        try {
            return byId(Integer.parseInt(v));
        } catch (NumberFormatException e) {
            for (Account a : byId.values()) if (v.equals(a.neteaseAccid)) return a;
            return null;
        }
    }

    // ---- discovery, match and video call (VideoCommands) ----
    /** Free matches a new account gets. */
    public volatile int freeMatchCount = 3;
    /** The back office offers new users a free trial video with a robot (discoverPrivate); off unless set. */
    public volatile boolean freeTrialVideo;
    /** Minutes today's free matches (free_find) stay on offer. */
    public volatile int freeFindMinutes = 5;
    /** Diamonds a match with a gender filter costs when no free match is left. */
    public volatile int genderFilterDiamonds = 10;
    /** Seconds one video_time_pay buys (a minute). */
    public volatile int billingSeconds = 60;
    /** Per user level (xLevel), "1": warn a payer whose balance won't buy the next minute (paramService.videoCallCountDown). */
    public static volatile String videoCallCountDown = "0,0,0";
    /** Per user level (xLevel), "1": Discover shows its call tab (discoverNew) (paramService.discoverNewShow). */
    public static volatile String discoverNewShow = "0,0,0";

    /** A random match or a 1:1 call between a payer (the user) and a host. */
    public static class Room {
        public String roomNo;
        public int callerId;
        public int calleeId;
        /** 1 random match, 2 call (requestVideo). */
        public int kind;
        public int matchType;
        /** The side whose RTC channel the call runs in (the host; the callee when neither is one); the other pays. */
        public int hostId;
        /** changeVideo status: 0 ringing/matching, 1 cancelled by the caller, 2 answered, 3 declined, 4 no answer, 6 busy. */
        public int status;
        public boolean agreed;
        public boolean closed;
        public int closeReasonType;
        public long startTime = System.currentTimeMillis();
        public long talkStart;
        public long endTime;
        public long lastCharge;
        public long paidDiamonds;
        /** Discover's free first call: its first minute costs nothing. */
        public boolean free;
    }

    public final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private final AtomicInteger nextRoom = new AtomicInteger(1);

    public synchronized Room openRoom(int kind, int callerId, int calleeId) {
        Room r = new Room();
        r.roomNo = "R" + nextRoom.getAndIncrement();
        r.kind = kind;
        r.callerId = callerId;
        r.calleeId = calleeId;
        rooms.put(r.roomNo, r);
        return r;
    }

    // ---- wallet, store and billing (WalletCommands) ----
    /** The app version under store review; every other version runs in normal mode. */
    public static volatile String reviewVersion = "0.0.0-review";
    /** Goods on sale: diamonds (Google Play and card), coins (card) and VIP subscriptions (Google Play). */
    public final List<Goods> diamondGoods = new ArrayList<>(List.of(
            new Goods("d1", "xd.diamond.100", 100, 0.99), new Goods("d2", "xd.diamond.550", 550, 4.99),
            new Goods("d3", "xd.diamond.1200", 1200, 9.99), new Goods("d4", "xd.diamond.2500", 2500, 19.99)));
    public final List<Goods> coinGoods = new ArrayList<>(List.of(
            new Goods("c1", "", 1000, 0.99), new Goods("c2", "", 5500, 4.99)));
    /** VIP tiers: amount is the tier (vipType), days its length, diamonds its diamond figure (vipList's diamond2). */
    public final List<Goods> vipGoods = new ArrayList<>(List.of(
            new Goods("v1", "xd.vip.month", 1, 9.99).days(30).diamonds(1200), new Goods("v2", "xd.vip.quarter", 2, 24.99).days(90).diamonds(3000),
            new Goods("v3", "xd.vip.year", 3, 79.99).days(365).diamonds(9600)));
    /** The prop store: category is the store and bag tab (1 power, 2 header frame, 3 main, 4 bubble). */
    public final List<StoreProp> storeProps = new ArrayList<>(List.of(
            new StoreProp(101, "Mute card", 1, 5, 20), new StoreProp(201, "Star frame", 2, 2, 100),
            new StoreProp(202, "Moon frame", 2, 2, 300), new StoreProp(301, "Rose entrance", 3, 3, 200),
            new StoreProp(401, "Heart bubble", 4, 7, 80), new StoreProp(203, "Treasure frame", 2, 2, 0).obtained("4", "4")));

    /** Consumable props (props, buyProps; the app's item ids 10001-10006): {itemId, name, icon, picUrl, remark, diamond, minute}. */
    public final List<com.alibaba.fastjson.JSONObject> consumableProps = new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Arrays.asList(
            consumable(10001, "Exposure card", 60, 30), consumable(10003, "Match card", 100, 0), consumable(10005, "Visitor card", 80, 0)));

    static com.alibaba.fastjson.JSONObject consumable(int id, String name, long diamond, int minute) {
        return new com.alibaba.fastjson.JSONObject().fluentPut("itemId", id).fluentPut("name", name).fluentPut("diamond", diamond)
                .fluentPut("minute", minute).fluentPut("remark", name + ", " + diamond + " diamonds")
                .fluentPut("icon", "http://api-host.example/item/" + id + ".png").fluentPut("picUrl", "http://api-host.example/item/" + id + "b.png");
    }

    public static class StoreProp {
        public final int id;
        public final String name;
        public final int category;
        /** The app's prop type (RespStoreProp.type). */
        public final int type;
        public final long diamond;
        /** How long one bought lasts. */
        public long validMinute = 7 * 24 * 60;
        /** 1: not sold in the store, got the ways getWay names (the app's codes); jumpType is the page it is got on. */
        public int tagType;
        public String getWay = "1", jumpType = "";

        StoreProp obtained(String getWay, String jumpType) {
            this.tagType = 1;
            this.getWay = getWay;
            this.jumpType = jumpType;
            return this;
        }

        public StoreProp(int id, String name, int category, int type, long diamond) {
            this.id = id;
            this.name = name;
            this.category = category;
            this.type = type;
            this.diamond = diamond;
        }
    }

    public static class OwnedProp {
        public final long haveLogId;
        public final StoreProp prop;
        public int num;
        /** Until when it lasts. */
        public long validTime;
        /** 1 worn. */
        public int status;

        public OwnedProp(long haveLogId, StoreProp prop) {
            this.haveLogId = haveLogId;
            this.prop = prop;
        }
    }

    /**
     * The first-charge promotion (DialogFirstCharge): while it runs, an account that never recharged
     * diamonds is offered these goods once at a discount. Off unless a test runs it.
     */
    public volatile boolean firstChargeOffer;
    public final Goods firstCharge = new Goods("f1", "xd.diamond.first", 300, 0.99);

    /**
     * Promotions (getOff): a time-limited diamond discount of diamondOffPercent that lasts
     * diamondOffSec once taken, and a VIP3 card of giveVip3Day days; each once an account, 0 runs none.
     */
    public volatile int diamondOffSec;
    public volatile int diamondOffPercent = 20;
    public volatile int giveVip3Day;

    /**
     * The recharge rebate rule (the app's returnedDiamondsDesc): a recharge under $A earns B
     * diamonds a dollar, one over $C earns D; in between, B. A rebate is claimable for a week.
     */
    public static volatile String returnedDiamondsDesc = "5,10,50,20";

    /** The coin desk's customer-service account (DialogGameService writes to it), 0 none. */
    public volatile int coinServiceUserId;

    /** Payment orders by id (outOrderId). */
    public final Map<String, Order> orders = new ConcurrentHashMap<>();

    public static class Goods {
        public final String id;
        public final String productId;
        public final long amount;
        public final double price;
        public int days;
        public long diamonds;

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

        Goods diamonds(long diamonds) {
            this.diamonds = diamonds;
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
    /** Coins a US dollar. */
    public volatile int moneyRate = 100;
    private final AtomicInteger nextWithdrawalId = new AtomicInteger(1);

    public int nextWithdrawalId() {
        return nextWithdrawalId.getAndIncrement();
    }

    /** The host earns coins (withdrawable at once) from a source (the app's sourceType: 1 online, 2 random video,
     *  3 private video, 4 gift, 10 task reward, 201 invite); quantity is seconds or diamonds. The host's agency
     *  earns with it: its block (balance 2) the host's coins, the agent's (3) the agency's share of them. */
    public IncomeCommands.Income earn(Account a, int sourceType, long coin, long quantity, long time) {
        IncomeCommands.Income in = new IncomeCommands.Income(sourceType, coin, quantity, time);
        synchronized (a) {
            a.incomes.add(in);
            a.cashCoin.merge(1, coin, Long::sum);
        }
        Account owner = guildOwner(a.guildId);
        if (owner != null) {
            owner.cashCoin.merge(2, coin, Long::sum);
            owner.cashCoin.merge(3, AgencyCommands.share(this, coin), Long::sum);
        }
        return in;
    }

    /** Income that stays frozen for days before it becomes withdrawable. */
    public IncomeCommands.Income earnFrozen(Account a, int sourceType, long coin, long quantity, long time, int days) {
        IncomeCommands.Income in = new IncomeCommands.Income(sourceType, coin, quantity, time);
        in.unfreezeTime = time + days * 86_400_000L;
        in.released = false;
        synchronized (a) {
            a.incomes.add(in);
            a.coinFreeze += coin;
        }
        return in;
    }

    // ---- host work and agency (HostCommands) ----
    /** An agency: its owner (president) and what the app shows of it. */
    public static class Guild {
        public int guildId;
        public int ownerId;
        public String name = "";
        public String pic = "";
    }

    public final Map<Integer, Guild> guilds = new ConcurrentHashMap<>();
    private final AtomicInteger nextGuildId = new AtomicInteger(5001);

    /** The owner founds an agency; it holds the owner's guild. */
    public synchronized Guild foundGuild(Account owner, String name) {
        Guild g = new Guild();
        g.guildId = nextGuildId.getAndIncrement();
        g.ownerId = owner.userId;
        g.name = name;
        owner.buildGuildId = g.guildId;
        guilds.put(g.guildId, g);
        return g;
    }

    /** An agency's invitation to a host (kind 1) or a host's application to an agency (kind 2):
     *  status 1 pending, 2 agreed, 3 declined. */
    public static class JoinBiz {
        public String bizId;
        public int kind, guildId, userId;
        public int status = 1;
        public long time;
    }

    public final List<JoinBiz> joinBiz = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final AtomicInteger nextBizId = new AtomicInteger(1);

    public JoinBiz addJoinBiz(int kind, int guildId, int userId) {
        JoinBiz b = new JoinBiz();
        b.bizId = String.valueOf(nextBizId.getAndIncrement());
        b.kind = kind;
        b.guildId = guildId;
        b.userId = userId;
        b.time = System.currentTimeMillis();
        joinBiz.add(b);
        return b;
    }

    /** The countries a form offers (find_country): region code and name. */
    public final Map<String, String> countries = new java.util.LinkedHashMap<>();
    {
        countries.put("EG", "Egypt");
        countries.put("IN", "India");
        countries.put("PH", "Philippines");
        countries.put("BR", "Brazil");
        countries.put("US", "United States");
    }

    /** Host levels (acLevelList, an account's taglevel): id, name, coins a call minute; and the earning ways
     *  (kind 1) and privileges (kind 2) with the level that unlocks each (typeStart). */
    public final List<Object[]> hostLevels = new java.util.concurrent.CopyOnWriteArrayList<>(List.of(
            new Object[]{1, "Normal", 60}, new Object[]{2, "Popular", 80}, new Object[]{3, "Hot", 100}));
    public final List<Object[]> hostPrivileges = new java.util.concurrent.CopyOnWriteArrayList<>(List.of(
            new Object[]{1, "Video calls", 1}, new Object[]{1, "Gifts", 1}, new Object[]{1, "Private calls", 2},
            new Object[]{2, "Match priority", 2}, new Object[]{2, "Level frame", 3}));

    /** The staff's review of a host certification: the form (status 5) passes to the interview or is refused;
     *  the interview (status 1) makes the user a host or fails. */
    public synchronized void reviewHostCertification(Account a, boolean pass) {
        if (a.acAuthStatus == 5) a.acAuthStatus = pass ? 9 : 4;
        else if (a.acAuthStatus == 1) {
            a.acAuthStatus = pass ? 3 : 2;
            if (pass) {
                a.talentUser = true;
                // the new host applies to the agency the form named; its agent takes or declines it
                int guildId = a.acAuthForm == null ? 0 : a.acAuthForm.getIntValue("guildId");
                if (guilds.containsKey(guildId) && a.guildId == 0 && joinBiz.stream()
                        .noneMatch(b -> b.kind == 2 && b.guildId == guildId && b.userId == a.userId && b.status == 1))
                    addJoinBiz(2, guildId, a.userId);
            }
        } else throw new IllegalStateException("nothing to review: status " + a.acAuthStatus);
        a.acAuthUpdated = System.currentTimeMillis();
    }

    /** Coins in the host's 7-day box. */
    public volatile long acBoxReward = 700;
    /** Call minutes a day the host's daily task asks for. */
    public volatile int acDailyCallMinutes = 60;
    /** The operators' rule of the ban panel (acBanStatu): the share of a host's online time to spend in calls. */
    public volatile float acLiveChatPercent = 0.5f;
    /** The operators' short-call rules of the ban panel (paramService): a call under punishBCallSec seconds is short;
     *  punishDCallCount short calls in a row ban work for punishBanSec seconds, punishFCallCount in a row may ban it. */
    public static volatile int punishBCallSec = 30, punishDCallCount = 10, punishFCallCount = 7, punishBanSec = 86_400;
    /** The operators' call timers (paramService), in seconds: a host's paid call of callTimer1 (a call that isn't
     *  short) earns the salary, one of callTimer2 the bonus. */
    public static volatile int callTimer1 = 30, callTimer2 = 300;
    /** The operators' earnings notice hosts get on Find (ac_money): 0 none (unless a test sets it), 1 last week's,
     *  2 yesterday's; and the least a host may withdraw, in US dollars, that it names. */
    public volatile int acMoneyNotice;
    public volatile String acMoneyAtLeast = "10";
    /** The operators' bounty tasks for hosts (taskMsg category 2), none unless a test sets them: the task type, what its
     *  progress counts (askType), the texts and icons shown, and its tiers: the progress each asks and its reward in coins. */
    public static class BountyTask {
        public int taskType, askType;
        public String name = "", remark = "", simpleName = "", rewardUnit = "", icon = "", icon2 = "", icon3 = "";
        public long[] tiers = {}, rewards = {};
    }
    public final List<BountyTask> bountyTasks = new java.util.concurrent.CopyOnWriteArrayList<>();

    public Account guildOwner(int guildId) {
        Guild g = guilds.get(guildId);
        return g == null ? null : byId(g.ownerId);
    }

    // ---- tasks, ranking, games and invites (TaskCommands) ----
    /** A prize, typed as the app's bag tabs: 6 diamonds (num is the amount), 5 a gift (id its giftId), 1..4 a store
     *  prop of that category (id its store id). */
    public static class Prize {
        public final int type;
        public final int id;
        public final String name;
        public final int num;
        public final int weight;
        public long time;

        public Prize(int type, int id, String name, int num, int weight) {
            this.type = type;
            this.id = id;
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
    /** Coins of the first-play gift on the Games tab. */
    public volatile int gameFirstCoins = 100;
    /** The food game: a round's length and its phase ends in seconds (betting closes, wheel starts, result shows),
     *  when round 1 began, and the draw of each round's food (a test may set both). */
    public volatile int foodRoundSec = 40;
    public volatile String foodRoundRule = "20,25,35";
    public volatile long foodEpoch = System.currentTimeMillis();
    public volatile java.util.Random foodRandom = new java.util.Random();
    /** Food game bets that earn one spin of the jackpot wheel. */
    public volatile int foodJackpotStep = 10;
    /** The operators' game levels: the food-game stakes (in diamonds, coins at the store's rate) that reach level 1, 2, ... */
    public volatile long[] gameGradeStakes = {1000, 5000, 20000, 100000, 500000};
    /** Food-game rounds' winners, the platform centre's game wins: {userId, gameType, coinsAward, createTime}. */
    public final List<com.alibaba.fastjson.JSONObject> foodWins = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Wealth levels reached, the platform centre's upgrades: {userId, level, createTime}. */
    public final List<com.alibaba.fastjson.JSONObject> levelsReached = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** 1: the ranking shows the CP (couple) tab (paramService.cpShow). */
    public static volatile int cpShow = 1;

    /** Puts a mail with diamonds (0: none) into the user's mailbox, as the operators' system does. */
    public Mail mail(Account to, String title, String content, int diamonds) {
        Mail m = new Mail(nextMailId.getAndIncrement(), title, content);
        if (diamonds > 0) m.awards.add(new Prize(6, 0, "Diamond", diamonds, 0));
        synchronized (to.mails) {
            to.mails.add(m);
        }
        return m;
    }

    /** Diamonds the account spent: logged for the rankings and added to its wealth; a wealth level it reaches is recorded. */
    public void spend(Account a, long diamonds) {
        long now = System.currentTimeMillis();
        a.spent.add(new long[]{now, diamonds});
        int level = ProfileCommands.wealthLevelOf(a.totalWealth);
        a.totalWealth += diamonds;
        if (ProfileCommands.wealthLevelOf(a.totalWealth) > level)
            levelsReached.add(new com.alibaba.fastjson.JSONObject().fluentPut("userId", a.userId)
                    .fluentPut("level", ProfileCommands.wealthLevelOf(a.totalWealth)).fluentPut("createTime", now));
    }

    // ---- start and login (StartCommands) ----
    /** The oldest app version still served; an older one must update (DialogVersionUpdate forced). */
    public volatile String lastInstallVersion = "1.0.0";
    /** Every activate report: type (0 first open, 1 attribution), source, source2, userId (0 before login). */
    public final List<Map<String, Object>> activateReports = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The operators' activities (firstShowTip items, the app's RespFirstShowTipItem fields) by list: 1, 2 or 3. */
    public final Map<Integer, List<com.alibaba.fastjson.JSONObject>> showTips = new ConcurrentHashMap<>();
    /** The app's poll for hosts' messages (the login's paramService.imPushOnline*): from second 1 to T1 every X0
     *  seconds, then every X1 seconds until T2. T2 0 polls never (operators' settings; off unless a test sets them). */
    public volatile int imPushOnlineX0, imPushOnlineX1, imPushOnlineT1, imPushOnlineT2;
    /** The pay card (the login's paramService.payConf*): for user level 0, 1 or 2, "android-1" puts one of the
     *  kind-41 documents (proxyDocs) into the chat with the IM account payConfUserId; none by default. */
    public volatile String payConfP0 = "android-0,ios-0", payConfP1 = "android-0,ios-0", payConfP2 = "android-0,ios-0";
    public volatile String payConfUserId = "";

    /** Queues a host's message (type 1 text, 2 a picture's address) for the user, as the operators do. */
    public void queueAcIm(Account to, Account host, int type, String content, String languageCode) {
        synchronized (to.acIms) {
            to.acIms.add(new com.alibaba.fastjson.JSONObject().fluentPut("hostId", host.userId).fluentPut("type", type)
                    .fluentPut("content", content).fluentPut("languageCode", languageCode));
        }
    }

    // ---- agency and proxies (AgencyCommands) ----
    /** A super proxy's agency qualifies with this much host income in a month; each qualified agency earns the
     *  super proxy a basic sum and a commission in percent of that income. */
    public volatile long superProxyQualifyCoin = 10_000;
    public volatile long superProxyBasicCoin = 500;
    public volatile int superProxyCommissionPercent = 5;
    /** The operators' documents (auth_ac_instru) by kind: AcDocBean's context, url and serial. */
    public final Map<Integer, List<com.alibaba.fastjson.JSONObject>> proxyDocs = new ConcurrentHashMap<>();

    /** The operators credit a coin proxy the diamond stock it paid for (a billType 1 record). */
    public void creditProxyStock(Account proxy, long diamond) {
        synchronized (this) {
            proxy.diamond += diamond;
        }
        proxy.proxyBills.add(0, new com.alibaba.fastjson.JSONObject().fluentPut("id", String.valueOf(System.nanoTime()))
                .fluentPut("createTime", System.currentTimeMillis()).fluentPut("billType", 1)
                .fluentPut("userId", proxy.userId).fluentPut("diamond", diamond).fluentPut("title", "Diamond stock"));
    }

    /** The agency's share of its hosts' coins, in percent (agencyIncomDetail, the agent's tasks and own income). */
    public volatile int agencySharePercent = 20;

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

    /** Makes a 4-digit code (the app's code input has four boxes) for the address and prints it, as a mail sink would. */
    public String mailCode(String email) {
        String code = String.format("%04d", random.nextInt(10_000));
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
