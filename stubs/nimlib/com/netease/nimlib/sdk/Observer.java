// Stand-in for the NetEase IM SDK's Observer: the callback the SDK's observe* methods take.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
