/*
 * Binds the activity_my_package_detail views: a FrameLayout root, an included shimmer_final layout
 * and thirty views with ids. mapBindings finds all of them in one pass and places them in a
 * 32-slot array. The private constructor casts those slots into the fields declared by
 * ActivityMyPackageDetailBinding, then marks everything dirty. With no variables declared, a
 * binding pass does nothing at this level except clear the dirty mask and run the include's
 * pending bindings. Invalidation, pending-binding checks and the lifecycle owner are all passed on
 * to the include as well.
 */
package com.app.mindfeedapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMyPackageDetailBindingImpl extends ActivityMyPackageDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 32 must equal the count passed to mapBindings below. Layout entry 0 is the root, and
        // its shimmer_final include is assigned slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_final"},
            new int[] {1},
            new int[] {com.app.mindfeedapp.R.layout.shimmer_final});
        // Ids take slots 2 to 31, one each. The slot numbers, not the order of the fields, decide
        // which view a constructor argument receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.mindfeedapp.R.id.nested, 2);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.main_layout, 3);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.toolbar, 4);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.backs, 5);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.back, 6);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.Header, 7);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.ll_rel, 8);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.plan_type, 9);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.active, 10);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.Expired, 11);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.cat, 12);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.category, 13);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.amounts, 14);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.amount, 15);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.st_date, 16);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.start_time, 17);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.exp_date, 18);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.end_time, 19);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.transaction_id, 20);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.transaction_idd, 21);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.status, 22);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.upgrade, 23);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.buy_now, 24);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.get_data, 25);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.card_bottom, 26);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.rela, 27);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.r_icon, 28);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.total_rupe, 29);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.checkout, 30);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.pro, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMyPackageDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 32-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityMyPackageDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots are taken out of order. R.id.Expired
        // was put in slot 11 and becomes the first argument, and Header follows from slot 7. The
        // leading 1 is the observed-field count, which covers only the include.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.support.v7.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.app.mindfeedapp.databinding.ShimmerFinalBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared here, after mapBindings has used it to find views. setRootTag
        // then records this binding on the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Drops the all-ones starting mask to 0x2, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        shimmerLayoutt.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here, so repeated
        // invalidations before the next frame cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own mask can be zero while the include still has work; either one being pending
        // makes the result true.
        if (shimmerLayoutt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include keeps a lifecycle owner of its own, so it is given the same one as this
        // binding.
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
        // For field id 0 the mask goes from, say, 0x2 to 0x3, and true tells the library a rebind
        // is needed. Other ids return false and change nothing.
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
            mDirtyFlags = 0;
        }
        // Nothing here sets view values, so the pass consists only of running the include's
        // pending bindings.
        executeBindingsOn(shimmerLayoutt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerLayoutt
        flag 1 (0x2L): null
    flag mapping end*/
}
