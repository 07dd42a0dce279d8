// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store
// app on a device. The store is BillingStandIn: it knows every product the app asks for, and its
// purchase sheet answers USER_CANCELED (the user closed it unpaid) unless a test's own call set it
// paid. Callbacks arrive on the main thread, as the real library delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int state = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public int getConnectionState() {
        return state;
    }

    public void startConnection(BillingClientStateListener l) {
        state = ConnectionState.CONNECTING;
        main.post(() -> {
            state = ConnectionState.CONNECTED;
            l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        state = ConnectionState.CLOSED;
    }

    private int ready() {
        return state == ConnectionState.CONNECTED ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        int code = ready();
        main.post(() -> l.onSkuDetailsResponse(new BillingResult(code),
                code == BillingResponseCode.OK ? BillingStandIn.details(params.type, params.skus) : null));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener l) {
        int code = ready();
        main.post(() -> l.onQueryPurchasesResponse(new BillingResult(code),
                code == BillingResponseCode.OK ? BillingStandIn.held(skuType) : new ArrayList<>()));
    }

    /** Opens the store's purchase sheet; its answer comes to the client's listener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int code = ready();
        if (code != BillingResponseCode.OK) return new BillingResult(code);
        main.post(() -> {
            Purchase p = BillingStandIn.sheet(params.skuDetails, params.accountId, params.profileId);
            if (listener == null) return;
            if (p == null) listener.onPurchasesUpdated(new BillingResult(BillingStandIn.sheetAnswer()), null);
            else {
                List<Purchase> list = new ArrayList<>();
                list.add(p);
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), list);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        int code = ready();
        if (code == BillingResponseCode.OK && !BillingStandIn.acknowledge(params.token)) code = BillingResponseCode.ITEM_NOT_OWNED;
        int c = code;
        main.post(() -> l.onAcknowledgePurchaseResponse(new BillingResult(c)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        int code = ready();
        if (code == BillingResponseCode.OK && !BillingStandIn.consume(params.token)) code = BillingResponseCode.ITEM_NOT_OWNED;
        int c = code;
        main.post(() -> l.onConsumeResponse(new BillingResult(c), params.token));
    }
}
