/*
 * Binds the activity_library layout: a root FrameLayout with nine id-tagged views and one included
 * shimmer_final layout. mapBindings fills an 11-slot array, and the private constructor casts the
 * slots into ActivityLibraryBinding's fields, then requests a full bind. The include is the only
 * observed field. Its BR._all change sets flag 0, invalidateAll sets flag 1, and executeBindings
 * clears the flags and forwards to the include. No variables are kept, so rebinding only refreshes
 * the include.
 */
package com.app.mindfeedapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.mindfeedapp.BR;
import com.app.mindfeedapp.R;

public class ActivityLibraryBindingImpl extends ActivityLibraryBinding {

    /**
     * Shared include table, filled once when the class loads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 for the root, 1 for the include, and 2 to 10 for the nine ids registered
        // below (1 + 1 + 9 = 11).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include lives inside the root (index 0), and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_final"},
            new int[] {1},
            new int[] {com.app.mindfeedapp.R.layout.shimmer_final});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor; for example,
        // main_layout in slot 2 becomes mainLayout.
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.toolbartext, 6);
        sViewsWithIds.put(R.id.rl, 7);
        sViewsWithIds.put(R.id.categorydetails, 8);
        sViewsWithIds.put(R.id.rel, 9);
        sViewsWithIds.put(R.id.navigation, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLibraryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must equal the include table's size so that every index up to 10 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLibraryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows ActivityLibraryBinding's constructor: back from slot 5,
        // categorydetails from slot 8, and so on down to top from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.design.widget.BottomNavigationView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.app.mindfeedapp.databinding.ShimmerFinalBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Runs last because it needs shimmerLayoutt, which the super call sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2) and discards any other bits.
                mDirtyFlags = 0x2L;
        }
        // The include has its own flags and needs its own invalidation.
        shimmerLayoutt.invalidateAll();
        // Defers executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's flags or the include's pending work makes this true.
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
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the lifecycle owner to the include.
        shimmerLayoutt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the include, is the only observed field; any other id means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerLayoutt((com.app.mindfeedapp.databinding.ShimmerFinalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerLayoutt(com.app.mindfeedapp.databinding.ShimmerFinalBinding ShimmerLayoutt, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks flag 0 (0x1); specific field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work lets a change that arrives meanwhile mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // The only work is the include's pending bindings.
        executeBindingsOn(shimmerLayoutt);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id without storing it.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerLayoutt
        flag 1 (0x2L): null
    flag mapping end*/
}
