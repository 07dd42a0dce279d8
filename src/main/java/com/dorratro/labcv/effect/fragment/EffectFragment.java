/*
 * Builds the panel's views in code and rebuilds the tab and item rows from scratch on every
 * refresh. setData fills the state that refresh draws from, and resetToDefault reads the
 * EffectDataManager set there. Each tap or slider move goes through onItem, onFilter or
 * onIntensity. These update the selected set and the intensities, save them through
 * LocalParamDataManager, tell the callback and then redraw. The selection flags live on
 * EffectDataManager's own item objects, so the fragment and the manager see the same state.
 */
package com.dorratro.labcv.effect.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.dorratro.labcv.common.model.EffectType;
import com.dorratro.labcv.effect.manager.EffectDataManager;
import com.dorratro.labcv.effect.manager.FilterDataManager;
import com.dorratro.labcv.effect.manager.LocalParamDataManager;
import com.dorratro.labcv.effect.model.ColorItem;
import com.dorratro.labcv.effect.model.EffectButtonItem;
import com.draletia.xd.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The beauty panel: a close and a reset button, one tab per TabItem, the tab's items (or the
 * filters) and an intensity slider. Choices go to the IEffectCallback and are saved through
 * LocalParamDataManager.
 */
public class EffectFragment extends Fragment {

    public static class TabItem {
        public final int id;
        @StringRes
        public final int title;

        public TabItem(int id, @StringRes int title) {
            this.id = id;
            this.title = title;
        }
    }

    public interface IEffectCallback {
        void updateComposeNodes(Set<EffectButtonItem> effectButtonItems);

        void updateComposerNodeIntensity(Set<EffectButtonItem> effectButtonItems);

        void updateComposerNodeIntensity(EffectButtonItem item);

        void setImgCompareHeightBy(float y, int duration);

        void onFilterSelected(String filter);

        void onFilterValueChanged(float cur);

        void onHairDyeSelected(int part, ColorItem colorItem);

        void showTip(String title, String desc);

        void onClickEvent(View view);

        EffectType getEffectType();
    }

    /**
     * Label text colours: full white for the current tab or a selected entry, white at alpha 0x99
     * otherwise.
     */
    private static final int ON = Color.WHITE;
    private static final int OFF = 0x99FFFFFF;

    private EffectDataManager effectDataManager;
    private FilterDataManager filterDataManager;
    private final ArrayList<TabItem> tabs = new ArrayList<>();
    private IEffectCallback callback;
    /**
     * Passed whole to callback.updateComposeNodes. It holds the catalogue's own item objects, and
     * the LinkedHashSet keeps the order of selection.
     */
    private final Set<EffectButtonItem> selected = new LinkedHashSet<>();
    private int currentTab;
    /**
     * The last item tapped, whose intensity the slider edits. It stays set after the item is taken
     * off, which is why onIntensity and refresh also check isSelected.
     */
    private EffectButtonItem currentItem;
    /**
     * The empty path equals the path of the first filter in FilterDataManager, so that label shows
     * as on until another filter is chosen.
     */
    private String currentFilter = "";
    /**
     * A single intensity shared by every filter; the slider shows it as 80.
     */
    private float filterIntensity = 0.8f;
    private LinearLayout tabRow;
    private LinearLayout itemRow;
    private SeekBar seekBar;

    /** showDefault: with nothing saved, the panel opens on the default look. */
    public void setData(Context context, EffectDataManager effectDataManager, FilterDataManager filterDataManager,
                        ArrayList<TabItem> tabItems, EffectType effectType, boolean showDefault) {
        // setData does not redraw. Views that already exist show the new data at their next
        // refresh.
        this.effectDataManager = effectDataManager;
        this.filterDataManager = filterDataManager;
        tabs.clear();
        tabs.addAll(tabItems);
        selected.clear();
        selected.addAll(effectDataManager.getLocalStoredItems());
        // getDefaultItems also puts the default items back to their catalogue intensities before
        // they are marked selected.
        if (selected.isEmpty() && showDefault) {
            for (EffectButtonItem item : effectDataManager.getDefaultItems()) {
                item.setSelected(true).setSelectedRelation(true);
                selected.add(item);
            }
        }
    }

    public void setCallback(IEffectCallback callback) {
        this.callback = callback;
    }

    /** Back to the default look, without a filter. */
    public void resetToDefault() {
        // Each item's own flag is cleared first, so items outside the default set stop showing as
        // selected. Nothing is saved or sent to the callback here.
        for (EffectButtonItem item : selected) item.setSelected(false);
        selected.clear();
        for (EffectButtonItem item : effectDataManager.getDefaultItems()) {
            item.setSelected(true).setSelectedRelation(true);
            selected.add(item);
        }
        currentItem = null;
        currentFilter = "";
        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xCC000000);

        LinearLayout header = new LinearLayout(ctx);
        header.setGravity(Gravity.END);
        // Both header buttons go to callback.onClickEvent, so the host tells them apart by these
        // ids.
        header.addView(button(ctx, R.id.img_default, android.R.drawable.ic_menu_revert));
        header.addView(button(ctx, R.id.iv_close_board, android.R.drawable.ic_menu_close_clear_cancel));
        root.addView(header);

        tabRow = new LinearLayout(ctx);
        root.addView(tabRow);
        HorizontalScrollView scroll = new HorizontalScrollView(ctx);
        itemRow = new LinearLayout(ctx);
        scroll.addView(itemRow);
        root.addView(scroll);

        seekBar = new SeekBar(ctx);
        // Progress 0..100 maps to intensity 0..1; for example, progress 35 becomes 0.35.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                // refresh's own setProgress calls arrive here with fromUser false. Without this
                // check, every redraw would write intensities back and save them.
                if (fromUser) onIntensity(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
            }
        });
        root.addView(seekBar);
        refresh();
        return root;
    }

    @Override
    public void onDestroyView() {
        // With the views set to null, refresh returns at once, for example when resetToDefault is
        // called while no view exists.
        tabRow = null;
        itemRow = null;
        seekBar = null;
        super.onDestroyView();
    }

    private View button(Context ctx, int id, int icon) {
        ImageView v = new ImageView(ctx);
        v.setId(id);
        v.setImageResource(icon);
        v.setOnClickListener(view -> {
            if (callback != null) callback.onClickEvent(view);
        });
        return v;
    }

    private TextView label(String text, boolean on, View.OnClickListener click) {
        // Uses tabRow's context, so it is only called while the views exist, which refresh's guard
        // ensures.
        TextView v = new TextView(tabRow.getContext());
        v.setText(text);
        v.setTextColor(on ? ON : OFF);
        v.setPadding(24, 16, 24, 16);
        v.setOnClickListener(click);
        return v;
    }

    private boolean filterTab() {
        // Compares the current tab's id with TYPE_FILTER; with no tabs it returns false.
        return !tabs.isEmpty() && tabs.get(currentTab).id == EffectDataManager.TYPE_FILTER;
    }

    private void refresh() {
        if (tabRow == null) return;
        tabRow.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            // The loop index is copied into a final local so each lambda keeps its own tab number.
            tabRow.addView(label(getString(tabs.get(i).title), i == currentTab, v -> {
                currentTab = index;
                refresh();
            }));
        }
        itemRow.removeAllViews();
        // With no tabs, the item row stays empty and the slider keeps its position.
        if (tabs.isEmpty()) return;
        if (filterTab()) {
            for (FilterDataManager.FilterItem f : filterDataManager.getItems()) {
                itemRow.addView(label(f.title, f.path.equals(currentFilter), v -> onFilter(f.path)));
            }
            seekBar.setProgress(Math.round(filterIntensity * 100));
        } else {
            for (EffectButtonItem item : effectDataManager.getItems(tabs.get(currentTab).id)) {
                itemRow.addView(label(item.getTitle(), item.isSelected(), v -> onItem(item)));
            }
            // currentItem counts only on its own tab. For example, 0x30001 & MASK gives 0x30000,
            // which equals TYPE_BEAUTY_RESHAPE, so it shows on the reshape tab only.
            EffectButtonItem shown = currentItem != null
                    && (currentItem.getId() & EffectDataManager.MASK) == tabs.get(currentTab).id ? currentItem : null;
            // Shows the first key's intensity, for example 0.3 as 30, or 0 when this tab has no
            // selected current item.
            seekBar.setProgress(shown == null || !shown.isSelected()
                    ? 0 : Math.round(shown.getNode().intensityArray[0] * 100));
        }
    }

    /** A tap selects the item; a second tap on the current item takes it off. */
    private void onItem(EffectButtonItem item) {
        // Only a tap on the current item that is already selected turns it off. Tapping a selected
        // item that is not current (such as one restored from storage) just makes it current and
        // keeps it on.
        boolean on = !(item.isSelected() && item == currentItem);
        item.setSelected(on).setSelectedRelation(on);
        if (on) selected.add(item);
        else selected.remove(item);
        currentItem = item;
        // Saved after the flags change, so the stored row carries the new selection. The callback
        // then gets the full set, followed by this item's intensity.
        LocalParamDataManager.saveComposerNode(item);
        if (callback != null) {
            callback.updateComposeNodes(selected);
            callback.updateComposerNodeIntensity(item);
        }
        refresh();
    }

    private void onFilter(String path) {
        currentFilter = path;
        // A newly chosen filter is saved with the shared intensity, not with any value it had
        // before.
        LocalParamDataManager.saveFilter(path, filterIntensity);
        if (callback != null) {
            callback.onFilterSelected(path);
            callback.onFilterValueChanged(filterIntensity);
        }
        refresh();
    }

    private void onIntensity(float value) {
        if (filterTab()) {
            filterIntensity = value;
            // Saved under currentFilter even when that is the empty path.
            LocalParamDataManager.saveFilter(currentFilter, value);
            if (callback != null) callback.onFilterValueChanged(value);
            return;
        }
        // With no selected current item, moving the slider changes nothing.
        if (currentItem == null || !currentItem.isSelected()) return;
        float[] intensity = currentItem.getNode().intensityArray;
        // Every key of the node gets the same value; each node in this catalogue has a single key.
        for (int i = 0; i < intensity.length; i++) intensity[i] = value;
        LocalParamDataManager.saveComposerNode(currentItem);
        if (callback != null) callback.updateComposerNodeIntensity(currentItem);
    }
}
