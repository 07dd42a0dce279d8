// Stand-in for the Facebook Login, Google Sign-In and TikTok Login Kit SDKs (outside sign-in
// services; none of them is in this build). Signing in with a provider hands the app that
// provider's identity of the user, on the main looper: the one set with setNextIdentity (the
// account the user picks on the provider's page), else one for this device. setNextIdentity with
// a null id makes the next sign-in end as cancelled by the user.
package signin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

public final class ThirdPartySignIn {
    public static final String FACEBOOK = "facebook";
    public static final String GOOGLE = "google";
    public static final String TIKTOK = "tiktok";

    /** The user as the provider knows them: a stable id and a display name. */
    public static final class Identity {
        public final String provider;
        public final String id;
        public final String name;

        public Identity(String provider, String id, String name) {
            this.provider = provider;
            this.id = id;
            this.name = name;
        }
    }

    public interface Callback {
        void onSuccess(Identity identity);

        void onCancel();
    }

    private static final Map<String, Identity> next = new HashMap<>();

    private ThirdPartySignIn() {
    }

    /** The account the user picks at the provider's next sign-in; a null id cancels it. */
    public static synchronized void setNextIdentity(String provider, String id, String name) {
        next.put(provider, new Identity(provider, id, name));
    }

    @SuppressLint("HardwareIds")
    public static void signIn(Context context, String provider, Callback callback) {
        Identity picked;
        synchronized (ThirdPartySignIn.class) {
            picked = next.remove(provider);
        }
        if (picked == null) {
            String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            picked = new Identity(provider, provider + "-" + (device == null ? "device" : device), "");
        }
        final Identity identity = picked;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (identity.id == null) callback.onCancel();
            else callback.onSuccess(identity);
        });
    }
}
