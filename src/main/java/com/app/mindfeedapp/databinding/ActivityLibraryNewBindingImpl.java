/*
 * Binds a layout whose FrameLayout root holds an included shimmer_final layout and ten views with
 * ids. The data binding library's mapBindings gathers them into a 12-slot array, and the private
 * constructor casts each slot into the parent's fields. No variables or expressions are bound, so
 * the only state is the dirty mask. In that mask, 0x1 records a change reported by the include and
 * 0x2 a full invalidation. invalidateAll sets the mask and schedules a rebind, and executeBindings
 * later clears it and runs the include's own pass.
 */
package com.app.mindfeedapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityLibraryNewBindingImpl extends ActivityLibraryNewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 matches the slot count given to mapBindings: slot 0 holds the root, slot 1 the
        // include, and slots 2 to 11 the views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_final"},
            new int[] {1},
            new int[] {com.app.mindfeedapp.R.layout.shimmer_final});
        // Each id is tied to a slot. R.id.back, for instance, lands in slot 5, which is then cast
        // to RelativeLayout as the first view argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.mindfeedapp.R.id.main_layout, 2);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.toolbar, 3);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.top, 4);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.back, 5);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.toolbartext, 6);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.rl, 7);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.categorydetails, 8);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.rel, 9);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.navigation, 10);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.pro, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLibraryNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLibraryNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That one field is the included binding,
        // registered as field 0, which is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.design.widget.BottomNavigationView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.app.mindfeedapp.databinding.ShimmerFinalBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so it is exactly 0x2 afterwards. During
                // construction this replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        shimmerLayoutt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerLayoutt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerLayoutt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerLayoutt((com.app.mindfeedapp.databinding.ShimmerFinalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerLayoutt(com.app.mindfeedapp.databinding.ShimmerFinalBinding ShimmerLayoutt, int fieldId) {
        // Only field id 0 marks the include dirty: a mask of 0x0 becomes 0x1, and returning true
        // lets the library request a rebind. Any other id returns false and leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the include runs, so a change reported during the pass
            // sets a fresh bit and still shows as pending afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerLayoutt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerLayoutt
        flag 1 (0x2L): null
    flag mapping end*/
}
