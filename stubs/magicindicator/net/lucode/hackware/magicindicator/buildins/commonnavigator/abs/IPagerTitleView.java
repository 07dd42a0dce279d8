/*
 * Stand-in for MagicIndicator's IPagerTitleView (a library no registry serves): a tab title that
 * is told when it is selected or deselected and how far the pager has moved onto or off it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager moves off this title; leavePercent 0..1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The pager moves onto this title; enterPercent 0..1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
