/*
 * Concrete binding for the password layout. mapBindings scans the root once into an eight-slot
 * array, with the root ConstraintLayout at slot 0 and the seven views with ids at slots 1 to 7, as
 * set in sViewsWithIds. The private constructor casts the slots into the parent's alphabetical
 * parameter order. Since nothing is bound to data, executeBindings only resets mDirtyFlags.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class ActEditPassBindingImpl extends ActEditPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot assignment: back is 1, title is 2, the password field and its eye are 3 and 4, the
        // confirm field and its eye are 5 and 6, and change is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.retrieve_back, 1);
        sViewsWithIds.put(R.id.retrieve_title, 2);
        sViewsWithIds.put(R.id.pass_edit, 3);
        sViewsWithIds.put(R.id.pass_eye, 4);
        sViewsWithIds.put(R.id.confirm_pass_edit, 5);
        sViewsWithIds.put(R.id.confirm_pass_eye, 6);
        sViewsWithIds.put(R.id.retrieve_change, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActEditPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActEditPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots. For example, confirmPassEdit is the first view parameter
        // but comes from slot 5, while retrieveBack comes from slot 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind pass right after construction, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
