// Stand-in for the NetEase IM SDK's MsgServiceObserve: observers of the in-memory message store
// (MessageStore). register false removes the observer.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgServiceObserve {
    /** Messages received (NimInbox), inserted locally, or saved with notify. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** A message the app sent changed state (sending ends in success or fail). */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    /** The conversations whose last message or unread count changed. */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    /** Custom notifications delivered to this account (NimInbox.receiveCustomNotification). */
    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}
