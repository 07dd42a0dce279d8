// Stand-in for Matisse's IncapableCause (com.zhihu.matisse.internal.entity): why a filter refuses
// an item; the message is shown to the user.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    private final String message;

    public IncapableCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
