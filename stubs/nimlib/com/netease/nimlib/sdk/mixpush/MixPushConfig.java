// Stand-in for the NetEase IM SDK's MixPushConfig: third-party push settings (nothing is pushed).
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String fcmCertificateName;
}
