// Stand-in for the Google Play Store behind Google Play Billing (not part of the real library).
// Its catalogue answers every product id the app asks for, with a price a test may set. Its
// purchase sheet answers USER_CANCELED (the user closed it unpaid) unless a test's own call set it
// paid (setPaid) or set another answer code (setAnswer). A paid purchase stays held (what
// queryPurchasesAsync returns) until the app consumes or acknowledges it. The backend stand-in
// checks purchase tokens here, as a real backend checks them with Google Play.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BillingStandIn {
    private BillingStandIn() {}

    private static volatile int answer = BillingClient.BillingResponseCode.USER_CANCELED;
    /** Store prices by product id, as the store shows them; none set shows an empty price. */
    public static final Map<String, String> prices = new ConcurrentHashMap<>();
    private static final List<Purchase> purchases = new CopyOnWriteArrayList<>();

    /** A test's own call: the purchase sheet is paid (true) or closed by the user (false). */
    public static void setPaid(boolean paid) {
        answer = paid ? BillingClient.BillingResponseCode.OK : BillingClient.BillingResponseCode.USER_CANCELED;
    }

    /** A test's own call: the purchase sheet answers this response code (OK means paid). */
    public static void setAnswer(int code) {
        answer = code;
    }

    static int sheetAnswer() {
        return answer;
    }

    /** Back to the start: unpaid, no prices, no purchases. */
    public static void reset() {
        answer = BillingClient.BillingResponseCode.USER_CANCELED;
        prices.clear();
        purchases.clear();
    }

    static List<SkuDetails> details(String type, List<String> skus) {
        List<SkuDetails> out = new ArrayList<>();
        for (String sku : skus) {
            if (sku != null && !sku.isEmpty()) out.add(new SkuDetails(sku, type, prices.getOrDefault(sku, "")));
        }
        return out;
    }

    /**
     * The purchase sheet for a product: when paid, the purchase is made and held; otherwise null.
     * A test may call it itself to stand for a purchase paid while the app wasn't running.
     */
    public static Purchase sheet(SkuDetails product, String orderId, String profileId) {
        if (answer != BillingClient.BillingResponseCode.OK) return null;
        Purchase p = new Purchase(product.getSku(), product.type, UUID.randomUUID().toString(),
                new AccountIdentifiers(orderId, profileId));
        purchases.add(p);
        return p;
    }

    /** A test's own call: a purchase of that product paid on the store sheet (only when set paid). */
    public static Purchase sheet(String sku, String type, String orderId) {
        return sheet(new SkuDetails(sku, type, prices.getOrDefault(sku, "")), orderId, type);
    }

    static List<Purchase> held(String type) {
        List<Purchase> out = new ArrayList<>();
        for (Purchase p : purchases) if (p.type.equals(type)) out.add(p);
        return out;
    }

    /** The paid purchase with that token, or null (what a backend verifies a token against). */
    public static Purchase purchase(String token) {
        for (Purchase p : purchases) if (p.getPurchaseToken().equals(token)) return p;
        return null;
    }

    /** The purchases the store still holds for the app, consumed ones gone. */
    public static List<Purchase> held() {
        return new ArrayList<>(purchases);
    }

    static boolean acknowledge(String token) {
        Purchase p = purchase(token);
        if (p == null) return false;
        p.acknowledged = true;
        return true;
    }

    static boolean consume(String token) {
        Purchase p = purchase(token);
        return p != null && purchases.remove(p);
    }
}
