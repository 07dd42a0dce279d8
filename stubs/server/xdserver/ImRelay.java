// Stand-in for the IM service's server side (the NetEase IM cloud that the app's IM SDK talks to):
// the IM stand-in in stubs/nimlib connects here with the account and token that login/hintLogin
// hand out; messages and custom notifications are relayed between accounts, and the backend's own
// commands send their notifications (TNimData JSON) through notify.
package xdserver;

public class ImRelay {
    private final XdServer server;

    ImRelay(XdServer server) {
        this.server = server;
    }

    /**
     * Sends a custom notification with this content (a TNimData JSON) from the system to the user;
     * false when the user's IM client isn't connected.
     */
    public boolean notify(int userId, String content) {
        return false;
    }
}
