// Stand-in for the NetEase IM SDK's NotificationFoldStyle: how status-bar notifications fold.
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL,
    EXPAND
}
