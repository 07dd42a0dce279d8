// Stand-in for the NetEase IM SDK's StatusBarNotificationConfig: status-bar notification settings.
// The stand-in posts no notifications; NIMClient only keeps the config.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public Class<?> notificationEntrance;
    public int notificationSmallIconId;
    public NotificationFoldStyle notificationFoldStyle = NotificationFoldStyle.ALL;
    public boolean ring = true;
    public boolean vibrate = true;
}
