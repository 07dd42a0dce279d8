/*
 * Stand-in for MagicIndicator's PositionData (a library no registry serves): where one title sits
 * in the navigator, in px.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    /** Bounds of the title's text (its whole width for other views). */
    public int contentLeft;
    public int contentRight;

    public int width() {
        return right - left;
    }

    public int centerX() {
        return left + width() / 2;
    }
}
