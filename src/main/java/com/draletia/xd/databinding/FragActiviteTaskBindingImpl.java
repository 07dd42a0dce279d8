/*
 * Concrete binding for frag_activite_task. It locates ten ID'd views in one pass, passes them to
 * the abstract parent in its parameter order, and tracks pending work in one dirty-flag word. No
 * variables are bound, so executing bindings only clears that word.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class FragActiviteTaskBindingImpl extends FragActiviteTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order: the tab container, its four tabs, the scroll view,
        // then the four sections. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab_content, 1);
        sViewsWithIds.put(R.id.tv_new, 2);
        sViewsWithIds.put(R.id.tv_daily, 3);
        sViewsWithIds.put(R.id.tv_week, 4);
        sViewsWithIds.put(R.id.tv_vip, 5);
        sViewsWithIds.put(R.id.netScroll, 6);
        sViewsWithIds.put(R.id.view_new, 7);
        sViewsWithIds.put(R.id.view_daily, 8);
        sViewsWithIds.put(R.id.view_week, 9);
        sViewsWithIds.put(R.id.view_vip, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragActiviteTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 counts the root plus the ten mapped IDs, and mapBindings returns an array of that
        // length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragActiviteTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. For example, tvDaily comes from
        // bindings[3] though it is the third argument, and viewWeek comes from bindings[9] though
        // it is the last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.draletia.xd.weight.ActiveTaskView2) bindings[8]
            , (com.draletia.xd.weight.ActiveTaskView2) bindings[7]
            , (com.draletia.xd.weight.ActiveTaskView2) bindings[10]
            , (com.draletia.xd.weight.ActiveTaskView2) bindings[9]
            );
        // Slot 0 is the ConstraintLayout root, which is kept only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs after the field initializer, so the all-ones start value becomes 1 and
                // one rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist. Every call, whatever the ID, reports true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so this is never asked to react to a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, the only work is clearing the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
