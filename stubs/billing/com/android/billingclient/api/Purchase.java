// Stand-in for Google Play Billing's Purchase (see BillingClient): a paid purchase of one product,
// with the ids the app attached to it, held by the store until consumed or acknowledged.
package com.android.billingclient.api;

public final class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    final String sku;
    final String type;
    private final String token;
    private final AccountIdentifiers ids;
    volatile boolean acknowledged;

    Purchase(String sku, String type, String token, AccountIdentifiers ids) {
        this.sku = sku;
        this.type = type;
        this.token = token;
        this.ids = ids;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return token;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return ids;
    }

    public java.util.List<String> getSkus() {
        return java.util.Collections.singletonList(sku);
    }
}
