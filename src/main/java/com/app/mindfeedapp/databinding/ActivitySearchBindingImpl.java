/*
 * Builds the concrete binding for activity_search. One walk over the inflated tree fills a 21-slot
 * array, and the constructor casts each slot to the field type declared in ActivitySearchBinding.
 * No variable is stored, and executeBindings sets no view values of its own, so each binding pass
 * only forwards to the included shimmer_final binding. A dirty-flag word, guarded by synchronizing
 * on this, tracks whether a pass is due: invalidateAll and the child's change callback set it, and
 * executeBindings clears it.
 */
package com.app.mindfeedapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.mindfeedapp.BR;
import com.app.mindfeedapp.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots break down as slot 0 for the root FrameLayout, slot 1 for the shimmer_final
        // include, and slots 2 to 20 for the 19 ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_final"},
            new int[] {1},
            new int[] {R.layout.shimmer_final});
        // Maps each layout id to its slot; these numbers must match the indexes read in the
        // private constructor, for example search to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.Header, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.result, 8);
        sViewsWithIds.put(R.id.categorytxt, 9);
        sViewsWithIds.put(R.id.rec_category, 10);
        sViewsWithIds.put(R.id.subcategory, 11);
        sViewsWithIds.put(R.id.subcategorytxt, 12);
        sViewsWithIds.put(R.id.rec_subcategory, 13);
        sViewsWithIds.put(R.id.free_meditation_text, 14);
        sViewsWithIds.put(R.id.rec_free_meditations_list, 15);
        sViewsWithIds.put(R.id.dataa, 16);
        sViewsWithIds.put(R.id.recent, 17);
        sViewsWithIds.put(R.id.searchresult, 18);
        sViewsWithIds.put(R.id.popular, 19);
        sViewsWithIds.put(R.id.tagresult, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array for the private
        // constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the shimmer binding as observed field 0. The casts
        // follow the abstract constructor's parameter order: Header from slot 6, then back from
        // slot 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (ShimmerFinalBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Slot 0 is the root, which has no id and so has no public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view returns it.
        setRootTag(root);
        // Runs last because it reads shimmerLayoutt. It overwrites the all-ones initial flags with
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidation bit; no variable bits exist.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full pass refreshes it as well.
        shimmerLayoutt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any own flag is set. Failing that, it defers to the child, so the
            // result is false only when both are clean.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the variable and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so its observations follow this screen's lifecycle.
        shimmerLayoutt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the shimmer binding; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerLayoutt((ShimmerFinalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerLayoutt(ShimmerFinalBinding ShimmerLayoutt, int fieldId) {
        // Only BR._all sets flag 0 and returns true, which lets the base class request a rebind;
        // other property ids change nothing.
        switch (fieldId) {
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
            // Clearing the flags before the work means a change that arrives mid-pass marks them
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings, which is the only work this pass does.
        executeBindingsOn(shimmerLayoutt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerLayoutt
        flag 1 (0x2L): null
    flag mapping end*/
}
