// Stand-in for the app's backend server: wallet, store and billing. Every balance is the
// server's: goods are credited when Google Play (the billing stand-in, BillingStandIn) holds a
// paid purchase for the order, or when the card/web checkout reported the order paid
// (ServerState.paid, a test's own call).
package xdserver;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.draletia.xd.network.Cmd;

public class WalletCommands {
    /** Too few diamonds for what was asked (the app opens the recharge screen on it). */
    static final int LACK_DIAMOND = 1009;
    /** A payment that can't be verified or an unknown order. */
    static final int PAY_REFUSED = 430;
    /** Too few coins for the exchange. */
    static final int LACK_COIN = 431;
    /** Coins a diamond costs in the exchange (DialogCoinToDiamond's rate). */
    static final int COINS_PER_DIAMOND = 13;
    static final String CHECKOUT = "https://pay-host.example/checkout?orderId=";

    private final XdServer server;
    private final ServerState state;

    WalletCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        c.on(k.getGetOff(), (s, me, req) -> {
            // Type 2: the promotion is open to this account (not taken yet).
            boolean diamondOff = state.diamondOffSec > 0 && me.diamondOffUntil == 0;
            boolean vip3 = state.giveVip3Day > 0 && !me.vip3Given;
            JSONObject give = new JSONObject().fluentPut("residueMatchCount", VideoCommands.freeMatches(state, me))
                    .fluentPut("discountGoodsSec", diamondOff ? state.diamondOffSec : 0).fluentPut("discountGoodsType", diamondOff ? 2 : 1)
                    .fluentPut("giveVip3Type", vip3 ? 2 : 1).fluentPut("giveVip3Day", vip3 ? state.giveVip3Day : 0);
            return new JSONObject().fluentPut("giveInfo", give);
        });
        c.on(k.getSubmitOff(), (s, me, req) -> {
            long now = System.currentTimeMillis();
            synchronized (me) {
                if (req.getIntValue("giveType") == 2) {
                    if (state.diamondOffSec <= 0 || me.diamondOffUntil != 0) throw new ServerError(PAY_REFUSED, "This offer is over");
                    me.diamondOffUntil = now + state.diamondOffSec * 1000L;
                    return new JSONObject().fluentPut("discountGoodsSec", state.diamondOffSec);
                }
                if (state.giveVip3Day <= 0 || me.vip3Given) throw new ServerError(PAY_REFUSED, "This offer is over");
                me.vip3Given = true;
                me.vipType = Math.max(me.vipType, 3);
                me.vipEndTime = Math.max(now, me.vipEndTime) + state.giveVip3Day * 86_400_000L;
                return new JSONObject().fluentPut("discountGoodsSec", state.giveVip3Day * 86_400L);
            }
        });
        c.on(k.getGetFreeDiamond(), (s, me, req) -> {
            if (me.receiveFreeDaimond == 0) {
                me.receiveFreeDaimond = 1;
                me.diamond += state.freeDiamonds;
            }
            return new JSONObject().fluentPut("diamond", me.diamond);
        });
        c.on(k.getGame_user_info(), (s, me, req) -> new JSONObject().fluentPut("gameInfo", new JSONObject())
                .fluentPut("coinsInfo", new JSONObject().fluentPut("diamonds", me.diamond)
                        .fluentPut("memberCoins", me.coins).fluentPut("xLevel", me.xLevel)
                        .fluentPut("withdrawUserId", coinDesk())));
        c.on(k.getDiamonds(), (s, me, req) -> diamonds(me, req));
        c.on(k.getDiamondsOrderId(), (s, me, req) -> order(me, "diamond", req.getString("goodsId"), req.getIntValue("payType")));
        c.on(k.getPayMsg(), (s, me, req) -> payMsg(me, req));
        c.on(k.getVipList(), (s, me, req) -> vipList(me));
        c.on(k.getOrderId(), (s, me, req) -> order(me, "vip", req.getString("vipId"), req.getIntValue("payType")));
        c.on(k.getCoin_to_diamond(), (s, me, req) -> {
            long diamonds = req.getLongValue("diamond");
            if (diamonds <= 0) throw new ServerError(ServerError.BAD_REQUEST, "Missing diamond");
            long cost = diamonds * COINS_PER_DIAMOND;
            synchronized (me) {
                if (me.coins < cost) throw new ServerError(LACK_COIN, "Not enough coins");
                me.coins -= cost;
                me.diamond += diamonds;
                me.coinLedger.add(new ServerState.Ledger(-cost, "Exchange for diamonds"));
                me.diamondLedger.add(new ServerState.Ledger(diamonds, "Exchange from coins"));
            }
            return new JSONObject().fluentPut("diamond", me.diamond).fluentPut("memberCoins", me.coins);
        });
        c.on(k.getCoin_list(), (s, me, req) -> {
            JSONArray coins = new JSONArray();
            for (ServerState.Goods g : state.coinGoods) coins.add(goodsJson(g));
            return diamonds(me, req).fluentPut("goodsList", new JSONArray()).fluentPut("goodsCoinsList", coins);
        });
        c.on(k.getCoin_buy(), (s, me, req) -> order(me, "coin", req.getString("goodsCoinsId"), req.getIntValue("payType")));
        c.on(k.getPropList(), (s, me, req) -> props(me, req.getIntValue("type"), false));
        // The bag's gift tab (5) holds the gifts bought in the store.
        c.on(k.getMyProp(), (s, me, req) -> req.getIntValue("type") == 5 ? bagGifts(me) : props(me, req.getIntValue("type"), true));
        c.on(k.getBuyProp(), (s, me, req) -> buyProp(me, req.getIntValue("propId"), req.getIntValue("num")));
        c.on(k.getBuyGift(), (s, me, req) -> buyGift(me, req.getIntValue("giftId"), req.getIntValue("num")));
        // The gift panel shows how many of each gift the account holds (num).
        Commands.Handler giftList = c.served(k.getGift_list());
        c.replace(k.getGift_list(), (s, me, req) -> {
            JSONObject answer = giftList.answer(s, me, req);
            JSONArray gifts = new JSONArray();
            for (Object g : answer.getJSONArray("giftList")) {
                JSONObject gift = (JSONObject) ((JSONObject) g).clone();
                gifts.add(gift.fluentPut("num", me.ownedGifts.getOrDefault(gift.getIntValue("giftId"), 0)));
            }
            return answer.fluentPut("giftList", gifts);
        });
        // Gifts held are given first; only the rest is paid in diamonds.
        Commands.Handler giftSend = c.served(k.getGift_send());
        c.replace(k.getGift_send(), (s, me, req) -> giftSend(giftSend, s, me, req));
        c.on(k.getProps(), (s, me, req) -> {
            JSONArray items = new JSONArray();
            items.addAll(state.consumableProps);
            return new JSONObject().fluentPut("diamond", me.diamond).fluentPut("itemList", items).fluentPut("itemList2", new JSONArray());
        });
        c.on(k.getBuyProps(), (s, me, req) -> buyProps(me, req.getIntValue("itemId"), req.getIntValue("num")));
        c.on(k.getPropLoadOrNot(), (s, me, req) -> {
            long logId = req.getLongValue("haveLogId");
            synchronized (me) {
                ServerState.OwnedProp worn = null;
                for (ServerState.OwnedProp o : me.ownedProps) if (o.haveLogId == logId) worn = o;
                if (worn == null) throw new ServerError(ServerError.BAD_REQUEST, "You don't own this prop");
                if (req.getIntValue("userStatu") == 1) {
                    // One worn a category.
                    for (ServerState.OwnedProp o : me.ownedProps) if (o.prop.category == worn.prop.category) o.status = 0;
                    worn.status = 1;
                } else {
                    worn.status = 0;
                }
            }
            return new JSONObject();
        });
        c.on(k.getDiamondReward(), (s, me, req) -> rebates(me));
        c.on(k.getDiamondRewardGet(), (s, me, req) -> {
            long id = req.getLongValue("returnedId");
            synchronized (me) {
                long sum = 0;
                for (JSONObject r : me.rebates) {
                    if (r.getIntValue("statusReceive") != 0 || r.getLongValue("endTime") < System.currentTimeMillis()) continue;
                    if (id != 0 && r.getLongValue("id") != id) continue;
                    r.put("statusReceive", 1);
                    sum += r.getLongValue("diamond");
                }
                // One (returnedId) or all (0); none left to claim is refused.
                if (sum == 0) throw new ServerError(PAY_REFUSED, "No rebate to claim");
                me.diamond += sum;
                me.diamondLedger.add(new ServerState.Ledger(sum, "Recharge rebate"));
            }
            return rebates(me);
        });
        c.on(k.getCoinIncomings(), (s, me, req) -> bills(me, me.coinLedger, req));
        c.on(k.getPayMsgError(), (s, me, req) -> {
            ServerState.Order o = mine(me, req.getString("outOrderId"));
            o.failCode = req.getIntValue("billingRespCode");
            return new JSONObject();
        });
        c.on(k.getImpay_result(), (s, me, req) -> {
            ServerState.Order o = mine(me, req.getString("outOrderId"));
            if (!o.paid) return new JSONObject().fluentPut("payResult", 0).fluentPut("diamond", me.diamond);
            return credit(me, o).fluentPut("payResult", 1);
        });
    }

    private JSONObject diamonds(ServerState.Account me, JSONObject req) {
        JSONArray goods = new JSONArray();
        boolean off = me.diamondOffUntil > System.currentTimeMillis();
        for (ServerState.Goods g : state.diamondGoods) {
            JSONObject j = goodsJson(g);
            // The time-limited discount: the price less diamondOffPercent, the usual price struck through.
            if (off) j.fluentPut("price2", Math.round(g.price * (100 - state.diamondOffPercent)) / 100.0)
                    .fluentPut("sourcePrice", g.price).fluentPut("off2", state.diamondOffPercent);
            goods.add(j);
        }
        if (firstCharge(me))
            goods.add(goodsJson(state.firstCharge).fluentPut("discount", 1).fluentPut("sourcePrice", 2.99).fluentPut("off", 67));
        JSONArray currencies = new JSONArray();
        if (req.getIntValue("source") == 3) {
            currencies.add(new JSONObject().fluentPut("type", 3).fluentPut("code", "USD").fluentPut("currencySymbol", "$")
                    .fluentPut("name", "US Dollar").fluentPut("icon", ""));
        }
        return new JSONObject().fluentPut("goodsList", goods).fluentPut("currencyList", currencies)
                .fluentPut("diamond", me.diamond).fluentPut("memberCoins", me.coins).fluentPut("xLevel", me.xLevel);
    }

    /**
     * The account's own bill records (BillingActivity; the agency's diamondIncomings hands them on
     * here): category 1 what it gained, 2 what it spent (billType 0), newest first.
     */
    static JSONObject bills(ServerState.Account me, List<ServerState.Ledger> ledger, JSONObject req) {
        boolean spent = req.getIntValue("category") == 2;
        JSONArray rows = new JSONArray();
        synchronized (me) {
            for (int i = ledger.size() - 1; i >= 0; i--) {
                ServerState.Ledger l = ledger.get(i);
                if ((l.amount < 0) != spent) continue;
                rows.add(new JSONObject().fluentPut("id", me.userId + "-" + i).fluentPut("createTime", l.time)
                        .fluentPut("billType", spent ? 0 : 1).fluentPut("userId", me.userId).fluentPut("nickName", me.nickName)
                        .fluentPut("pic", me.pic).fluentPut("diamond", Math.abs(l.amount)).fluentPut("title", l.remark));
            }
        }
        return AgencyCommands.page(rows, req.getIntValue("currentPage"));
    }

    /**
     * The store's props of a category with what the account owns of each (store status 0 not owned,
     * 1 owned, 2 worn); in the bag (mine) status is 1 worn, else 0.
     */
    private JSONObject props(ServerState.Account me, int category, boolean mine) {
        JSONArray list = new JSONArray();
        synchronized (me) {
            for (ServerState.StoreProp p : state.storeProps) {
                if (p.category != category) continue;
                ServerState.OwnedProp o = owned(me, p);
                int status = o == null ? 0 : mine ? o.status : o.status == 1 ? 2 : 1;
                list.add(new JSONObject().fluentPut("id", p.id).fluentPut("name", p.name).fluentPut("type", p.type)
                        .fluentPut("diamond", p.diamond).fluentPut("validMinute", p.validMinute).fluentPut("oneNum", 1)
                        .fluentPut("getWay", p.getWay).fluentPut("remark", p.name).fluentPut("status", status).fluentPut("tagType", p.tagType)
                        .fluentPut("haveLogId", o == null ? 0 : o.haveLogId).fluentPut("haveNum", o == null ? 0 : o.num)
                        // the treasure box runs all the time here (boxInfo), so its jump is open
                        .fluentPut("validTime", o == null ? 0 : o.validTime).fluentPut("jumpType", p.jumpType).fluentPut("jumpId", 0)
                        .fluentPut("jumpTreasureBox", 1));
            }
        }
        return new JSONObject().fluentPut("list", list);
    }

    private static ServerState.OwnedProp owned(ServerState.Account me, ServerState.StoreProp p) {
        for (ServerState.OwnedProp o : me.ownedProps) if (o.prop == p && o.validTime > System.currentTimeMillis()) return o;
        return null;
    }

    /** Buys num of a store prop for its price in diamonds; too few diamonds is refused. */
    private JSONObject buyProp(ServerState.Account me, int propId, int num) throws ServerError {
        ServerState.StoreProp p = null;
        for (ServerState.StoreProp x : state.storeProps) if (x.id == propId) p = x;
        if (p == null || p.tagType != 0 || num < 1) throw new ServerError(ServerError.BAD_REQUEST, "This prop is not on sale");
        long cost = p.diamond * num;
        synchronized (me) {
            if (me.diamond < cost) throw new ServerError(LACK_DIAMOND, "Insufficient diamonds");
            me.diamond -= cost;
            state.spend(me, cost);
            me.diamondLedger.add(new ServerState.Ledger(-cost, "Buy " + p.name));
            return new JSONObject().fluentPut("diamond", me.diamond).fluentPut("totalNum", hold(me, p, num).num);
        }
    }

    /** Puts num of a store prop in the account's bag (bought or won): each lasts its validMinute, added to what is left. */
    static ServerState.OwnedProp hold(ServerState.Account me, ServerState.StoreProp p, int num) {
        ServerState.OwnedProp o = owned(me, p);
        if (o == null) {
            me.ownedProps.removeIf(x -> x.prop == p);
            o = new ServerState.OwnedProp(System.nanoTime(), p);
            o.validTime = System.currentTimeMillis();
            me.ownedProps.add(o);
        }
        o.num += num;
        o.validTime += p.validMinute * 60_000L * num;
        return o;
    }

    private JSONObject gift(int giftId) throws ServerError {
        for (JSONObject g : state.gifts) if (g.getIntValue("giftId") == giftId) return g;
        throw new ServerError(ServerError.BAD_REQUEST, "No such gift");
    }

    /** Buys num of a gift for the account's bag; too few diamonds is refused. */
    private JSONObject buyGift(ServerState.Account me, int giftId, int num) throws ServerError {
        JSONObject g = gift(giftId);
        if (num < 1) throw new ServerError(ServerError.BAD_REQUEST, "Bad gift count");
        long cost = g.getLongValue("diamond") * num;
        synchronized (me) {
            if (me.diamond < cost) throw new ServerError(LACK_DIAMOND, "Insufficient diamonds");
            me.diamond -= cost;
            state.spend(me, cost);
            me.diamondLedger.add(new ServerState.Ledger(-cost, "Buy " + g.getString("name")));
            int total = me.ownedGifts.merge(giftId, num, Integer::sum);
            return new JSONObject().fluentPut("diamond", me.diamond).fluentPut("totalNum", total);
        }
    }

    /** The bag's gift tab: the gifts the account holds (prop type 1, gift; the app's validTime for "never expires"). */
    private JSONObject bagGifts(ServerState.Account me) {
        JSONArray list = new JSONArray();
        for (JSONObject g : state.gifts) {
            int n = me.ownedGifts.getOrDefault(g.getIntValue("giftId"), 0);
            if (n <= 0) continue;
            list.add(new JSONObject().fluentPut("id", g.getIntValue("giftId")).fluentPut("name", g.getString("name")).fluentPut("type", 1)
                    .fluentPut("icon", g.getString("icon")).fluentPut("picUrl", g.getString("icon")).fluentPut("diamond", g.getLongValue("diamond"))
                    .fluentPut("remark", g.getString("name")).fluentPut("getWay", "1").fluentPut("status", 1).fluentPut("haveNum", n)
                    .fluentPut("validTime", 4070880000000L)
                    .fluentPut("oneNum", 1).fluentPut("jumpType", "").fluentPut("jumpId", 0));
        }
        return new JSONObject().fluentPut("list", list);
    }

    /** Gives the gifts held first, then hands the rest (paid in diamonds) to the chat's gift_send. */
    private JSONObject giftSend(Commands.Handler paid, IoSession s, ServerState.Account me, JSONObject req) throws ServerError {
        int giftId = req.getIntValue("giftId");
        int num = req.getIntValue("num");
        JSONObject g = gift(giftId);
        ServerState.Account target = state.byIdOrAccid(req.getString("targetId"));
        if (target == null) throw new ServerError(ServerError.NO_ACCOUNT, "User does not exist");
        synchronized (me) {
            int held = Math.min(me.ownedGifts.getOrDefault(giftId, 0), Math.max(num, 0));
            if (held == 0) return paid.answer(s, me, req);
            JSONObject answer;
            if (held < num) {
                answer = paid.answer(s, me, ((JSONObject) req.clone()).fluentPut("num", num - held));
            } else {
                answer = new JSONObject().fluentPut("diamond", me.diamond).fluentPut("showGift", 1);
            }
            me.ownedGifts.merge(giftId, -held, Integer::sum);
            state.giftsGiven.add(new JSONObject().fluentPut("fromId", me.userId).fluentPut("toId", target.userId)
                    .fluentPut("giftId", giftId).fluentPut("num", held).fluentPut("diamond", 0)
                    .fluentPut("way", req.getIntValue("way")).fluentPut("createTime", System.currentTimeMillis()));
            target.charm.add(new long[]{System.currentTimeMillis(), g.getLongValue("diamond") * held});
            // the gifts paid in diamonds earned the host in gift_send; the held ones earn it here
            if (target.talentUser) state.earn(target, 4, g.getLongValue("integral") * held, g.getLongValue("diamond") * held, System.currentTimeMillis());
            return answer.fluentPut("num", num).fluentPut("addCoin", g.getLongValue("integral") * num);
        }
    }

    /** Buys num of a consumable prop; too few diamonds is refused. */
    private JSONObject buyProps(ServerState.Account me, int itemId, int num) throws ServerError {
        JSONObject item = null;
        for (JSONObject x : state.consumableProps) if (x.getIntValue("itemId") == itemId) item = x;
        if (item == null || num < 1) throw new ServerError(ServerError.BAD_REQUEST, "This prop is not on sale");
        long cost = item.getLongValue("diamond") * num;
        synchronized (me) {
            if (me.diamond < cost) throw new ServerError(LACK_DIAMOND, "Insufficient diamonds");
            me.diamond -= cost;
            state.spend(me, cost);
            me.diamondLedger.add(new ServerState.Ledger(-cost, "Buy " + item.getString("name")));
            int total = me.consumables.merge(itemId, num, Integer::sum);
            return new JSONObject().fluentPut("diamond", me.diamond).fluentPut("itemNum", total);
        }
    }

    private JSONObject rebates(ServerState.Account me) {
        JSONArray list = new JSONArray();
        long wait = 0;
        synchronized (me) {
            for (int i = me.rebates.size() - 1; i >= 0; i--) {
                JSONObject r = me.rebates.get(i);
                list.add(r);
                if (r.getIntValue("statusReceive") == 0 && r.getLongValue("endTime") >= System.currentTimeMillis())
                    wait += r.getLongValue("diamond");
            }
        }
        return new JSONObject().fluentPut("list", list).fluentPut("diamond", me.diamond).fluentPut("waitReceiveDiamond", wait);
    }

    /** The rebate a diamond recharge earns by the rule (returnedDiamondsDesc). */
    private long rebate(double price) {
        String[] rule = ServerState.returnedDiamondsDesc.split(",");
        double rate = price > Double.parseDouble(rule[2]) ? Double.parseDouble(rule[3]) : Double.parseDouble(rule[1]);
        return Math.round(price * rate);
    }

    private JSONObject vipList(ServerState.Account me) {
        boolean held = me.vipEndTime > System.currentTimeMillis();
        JSONArray lists = new JSONArray();
        for (ServerState.Goods g : state.vipGoods) {
            int tier = (int) g.amount;
            JSONObject info = new JSONObject().fluentPut("vipType", tier).fluentPut("vipId", g.id).fluentPut("name", "VIP" + tier)
                    .fluentPut("goodsName", "VIP" + tier).fluentPut("androidProductId", g.productId).fluentPut("price", g.price)
                    .fluentPut("diamond2", g.diamonds).fluentPut("open", held && me.vipType == tier ? 1 : 0).fluentPut("vipEndTime", held && me.vipType == tier ? me.vipEndTime : 0);
            JSONArray privileges = new JSONArray();
            privileges.add(new JSONObject().fluentPut("bizId", tier).fluentPut("vipId", g.id).fluentPut("vipType", tier)
                    .fluentPut("vipTypeStart", tier).fluentPut("name", "VIP" + tier + " privilege"));
            lists.add(new JSONObject().fluentPut("vipInfo", info).fluentPut("privilegeList", privileges));
        }
        return new JSONObject().fluentPut("userFreeTrial", 0).fluentPut("lists", lists);
    }

    static JSONObject goodsJson(ServerState.Goods g) {
        return new JSONObject().fluentPut("id", g.id).fluentPut("goodsId", g.id).fluentPut("androidProductId", g.productId)
                .fluentPut("diamond", g.amount).fluentPut("quantity", g.amount).fluentPut("price", g.price)
                .fluentPut("name", g.amount + "").fluentPut("currencySymbol", "$");
    }

    /** A payment order for goods of that kind; payType 2 pays through Google Play, others through the web checkout. */
    private JSONObject order(ServerState.Account me, String kind, String goodsId, int payType) throws ServerError {
        ServerState.Goods g = null;
        for (ServerState.Goods x : kind.equals("vip") ? state.vipGoods : kind.equals("coin") ? state.coinGoods : state.diamondGoods)
            if (x.id.equals(goodsId)) g = x;
        if (kind.equals("diamond") && state.firstCharge.id.equals(goodsId) && firstCharge(me)) g = state.firstCharge;
        if (g == null) throw new ServerError(PAY_REFUSED, "These goods are not on sale");
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        state.orders.put(id, new ServerState.Order(id, me.userId, kind, g, payType));
        return new JSONObject().fluentPut("outOrderId", id).fluentPut("payUrl", payType == 2 ? "" : CHECKOUT + id);
    }

    /** The IM account of the coin desk's customer service, or "". */
    private String coinDesk() {
        ServerState.Account desk = state.byId(state.coinServiceUserId);
        return desk == null ? "" : desk.neteaseAccid;
    }

    /** The first-charge offer is open to this account: it runs and the account never recharged diamonds. */
    private boolean firstCharge(ServerState.Account me) {
        if (!state.firstChargeOffer) return false;
        for (ServerState.Order o : state.orders.values())
            if (o.userId == me.userId && o.done && o.kind.equals("diamond")) return false;
        return true;
    }

    private ServerState.Order mine(ServerState.Account me, String orderId) throws ServerError {
        ServerState.Order o = orderId == null ? null : state.orders.get(orderId);
        if (o == null || o.userId != me.userId) throw new ServerError(PAY_REFUSED, "Unknown order");
        return o;
    }

    /** Google Play: the token must name a purchase the store holds for this order's product. */
    private JSONObject payMsg(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Order o = mine(me, req.getString("outOrderId"));
        Purchase p = BillingStandIn.purchase(req.getString("purchaseToken") == null ? "" : req.getString("purchaseToken"));
        if (p == null || !o.id.equals(p.getAccountIdentifiers().getObfuscatedAccountId())
                || !p.getSkus().contains(o.goods.productId))
            throw new ServerError(PAY_REFUSED, "The payment could not be verified");
        return credit(me, o).fluentPut("payResult", 0);
    }

    /** Credits the order's goods once; a repeated report answers the same without crediting again. */
    private JSONObject credit(ServerState.Account me, ServerState.Order o) {
        synchronized (o) {
            if (!o.done) {
                o.done = true;
                long n = o.goods.amount;
                switch (o.kind) {
                    case "diamond":
                        me.diamond += n;
                        me.diamondLedger.add(new ServerState.Ledger(n, "Recharge"));
                        long now = System.currentTimeMillis();
                        synchronized (me) {
                            me.rebates.add(new JSONObject().fluentPut("id", (long) me.rebates.size() + 1).fluentPut("createTime", now)
                                    .fluentPut("endTime", now + 7 * 86_400_000L).fluentPut("currencySymbol", "$")
                                    .fluentPut("price", String.format(Locale.ROOT, "%.2f", o.goods.price))
                                    .fluentPut("diamond", rebate(o.goods.price)).fluentPut("goodsId", 0).fluentPut("statusReceive", 0));
                        }
                        break;
                    case "coin":
                        me.coins += n;
                        me.coinLedger.add(new ServerState.Ledger(n, "Recharge"));
                        break;
                    default:
                        me.vipType = (int) n;
                        me.diamond += o.goods.diamonds;
                        me.diamondLedger.add(new ServerState.Ledger(o.goods.diamonds, "VIP"));
                        me.vipEndTime = Math.max(System.currentTimeMillis(), me.vipEndTime) + o.goods.days * 86_400_000L;
                }
            }
        }
        return new JSONObject().fluentPut("price", String.format(Locale.ROOT, "%.2f", o.goods.price))
                .fluentPut("diamond", me.diamond).fluentPut("xLevel", me.xLevel);
    }
}
