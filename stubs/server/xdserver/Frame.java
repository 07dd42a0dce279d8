// Stand-in for the app's backend server: one frame as the app's socket carries it.
package xdserver;

/** A frame: command, request id and the JSON body. */
public final class Frame {
    public final int cmd;
    public final int rid;
    public final String json;

    public Frame(int cmd, int rid, String json) {
        this.cmd = cmd;
        this.rid = rid;
        this.json = json;
    }
}
