// Stand-in for the app's backend server: wallet, store and billing. Every balance is the
// server's: goods are credited when Google Play (the billing stand-in, BillingStandIn) holds a
// paid purchase for the order, or when the card/web checkout reported the order paid
// (ServerState.paid, a test's own call).
package xdserver;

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
            // 2 would mean an offer is running; none is.
            JSONObject give = new JSONObject().fluentPut("residueMatchCount", VideoCommands.freeMatches(state, me)).fluentPut("discountGoodsSec", 0)
                    .fluentPut("discountGoodsType", 1).fluentPut("giveVip3Type", 1).fluentPut("giveVip3Day", 0);
            return new JSONObject().fluentPut("giveInfo", give);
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
                        .fluentPut("memberCoins", me.coins).fluentPut("xLevel", me.xLevel)));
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
        for (ServerState.Goods g : state.diamondGoods) goods.add(goodsJson(g));
        JSONArray currencies = new JSONArray();
        if (req.getIntValue("source") == 3) {
            currencies.add(new JSONObject().fluentPut("type", 3).fluentPut("code", "USD").fluentPut("currencySymbol", "$")
                    .fluentPut("name", "US Dollar").fluentPut("icon", ""));
        }
        return new JSONObject().fluentPut("goodsList", goods).fluentPut("currencyList", currencies)
                .fluentPut("diamond", me.diamond).fluentPut("memberCoins", me.coins).fluentPut("xLevel", me.xLevel);
    }

    private JSONObject vipList(ServerState.Account me) {
        boolean held = me.vipEndTime > System.currentTimeMillis();
        JSONArray lists = new JSONArray();
        for (ServerState.Goods g : state.vipGoods) {
            int tier = (int) g.amount;
            JSONObject info = new JSONObject().fluentPut("vipType", tier).fluentPut("vipId", g.id).fluentPut("name", "VIP" + tier)
                    .fluentPut("goodsName", "VIP" + tier).fluentPut("androidProductId", g.productId).fluentPut("price", g.price)
                    .fluentPut("open", held && me.vipType == tier ? 1 : 0).fluentPut("vipEndTime", held && me.vipType == tier ? me.vipEndTime : 0);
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
        if (g == null) throw new ServerError(PAY_REFUSED, "These goods are not on sale");
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        state.orders.put(id, new ServerState.Order(id, me.userId, kind, g, payType));
        return new JSONObject().fluentPut("outOrderId", id).fluentPut("payUrl", payType == 2 ? "" : CHECKOUT + id);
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
                        break;
                    case "coin":
                        me.coins += n;
                        me.coinLedger.add(new ServerState.Ledger(n, "Recharge"));
                        break;
                    default:
                        me.vipType = (int) n;
                        me.vipEndTime = Math.max(System.currentTimeMillis(), me.vipEndTime) + o.goods.days * 86_400_000L;
                }
            }
        }
        return new JSONObject().fluentPut("price", String.format(Locale.ROOT, "%.2f", o.goods.price))
                .fluentPut("diamond", me.diamond).fluentPut("xLevel", me.xLevel);
    }
}
