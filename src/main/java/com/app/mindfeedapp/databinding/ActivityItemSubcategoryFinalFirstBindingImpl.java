/*
 * Binds a layout whose root FrameLayout holds thirteen id-tagged views and one included
 * shimmer_final layout. The public constructor has mapBindings walk the inflated tree into a
 * 15-slot array, and the private one hands each slot to the parent as a typed view, then schedules
 * a full bind. The only observed field is the included ShimmerFinalBinding. A change on it sets
 * dirty flag 0, invalidateAll sets flag 1, and executeBindings clears both and forwards the work
 * to the include. setVariable stores nothing, so the flags only keep the include in step with this
 * binding.
 */
package com.app.mindfeedapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.mindfeedapp.BR;
import com.app.mindfeedapp.R;

/**
 * Owns no data variables; all of its state is the dirty flags and the root view reference.
 */
public class ActivityItemSubcategoryFinalFirstBindingImpl extends ActivityItemSubcategoryFinalFirstBinding {

    /**
     * Static include table shared by every instance of this binding, filled once in the static
     * block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to the slot in the bindings array that mapBindings fills for that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 for the root FrameLayout, 1 for the include, and 2 through 14 for the
        // thirteen ids registered below (1 + 1 + 13 = 15).
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view at index 0 (the root), and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_final"},
            new int[] {1},
            new int[] {com.app.mindfeedapp.R.layout.shimmer_final});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor casts. For example,
        // R.id.back lands in slot 4, which is cast to RelativeLayout.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.Header, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.session, 7);
        sViewsWithIds.put(R.id.play, 8);
        sViewsWithIds.put(R.id.pause_music, 9);
        sViewsWithIds.put(R.id.bot, 10);
        sViewsWithIds.put(R.id.volbar, 11);
        sViewsWithIds.put(R.id.totaltime, 12);
        sViewsWithIds.put(R.id.timeelapsed, 13);
        sViewsWithIds.put(R.id.pro, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityItemSubcategoryFinalFirstBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same 15-slot size as sIncludes, so every index from 0 to 14 that the private
        // constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityItemSubcategoryFinalFirstBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves a single observed field, id 0, which onFieldChange maps to
        // the include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.skyfishjy.library.RippleBackground) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.app.mindfeedapp.databinding.ShimmerFinalBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.SeekBar) bindings[11]
            );
        // Slot 0 is the root view passed to mapBindings.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup by view finds it.
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll calls into shimmerLayoutt.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with flag 1 (0x2), the whole-binding flag, instead of
                // OR-ing it in.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        shimmerLayoutt.invalidateAll();
        // Queues executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are set or the include has pending work.
        // For example, flags of 0 combined with an invalidated include still returns true.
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
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner so that both observe on one lifecycle.
        shimmerLayoutt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field. Any other id returns false, which asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerLayoutt((com.app.mindfeedapp.databinding.ShimmerFinalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerLayoutt(com.app.mindfeedapp.databinding.ShimmerFinalBinding ShimmerLayoutt, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change on the include sets flag 0 (0x1). Any specific field id falls
            // through and returns false.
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
            // Clears the flags before doing the work, so a change that arrives meanwhile sets them
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no views of its own to update, so the only work is the include's
        // pending bindings.
        executeBindingsOn(shimmerLayoutt);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerLayoutt
        flag 1 (0x2L): null
    flag mapping end*/
}
