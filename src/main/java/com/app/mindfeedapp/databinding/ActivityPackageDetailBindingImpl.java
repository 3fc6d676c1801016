/*
 * Builds the concrete binding for activity_package_detail. One walk over the inflated tree fills a
 * 38-slot array, and the constructor casts each slot to the type of the matching field in
 * ActivityPackageDetailBinding. No variable is stored, and executeBindings sets no view values of
 * its own, so the only rebind work is forwarding to the included shimmer_final binding. A
 * dirty-flag word, guarded by synchronizing on this, records whether a pass is due: invalidateAll
 * and the child's change callback set it, and executeBindings clears it before running the child's
 * pending bindings.
 */
package com.app.mindfeedapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.mindfeedapp.BR;
import com.app.mindfeedapp.R;

public class ActivityPackageDetailBindingImpl extends ActivityPackageDetailBinding  {

    /**
     * Describes the include: under the view in slot 0, the root, the shimmer_final include takes
     * slot 1 and is inflated as its own binding rather than as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 38 slots break down as slot 0 for the root FrameLayout, slot 1 for the included binding,
        // and slots 2 to 37 for the 36 ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_final"},
            new int[] {1},
            new int[] {R.layout.shimmer_final});
        // Maps each layout id to its slot; mapBindings looks up every view's id here to decide
        // where in the array to store it.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor; for example,
        // main_layout goes to slot 2, which becomes mainLayout.
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.Header, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.imgg, 8);
        sViewsWithIds.put(R.id.p_package, 9);
        sViewsWithIds.put(R.id.imggg, 10);
        sViewsWithIds.put(R.id.start_time, 11);
        sViewsWithIds.put(R.id.imgs, 12);
        sViewsWithIds.put(R.id.end_time, 13);
        sViewsWithIds.put(R.id.imggm, 14);
        sViewsWithIds.put(R.id.days, 15);
        sViewsWithIds.put(R.id.ref_img, 16);
        sViewsWithIds.put(R.id.relative_promo, 17);
        sViewsWithIds.put(R.id.coupon_code, 18);
        sViewsWithIds.put(R.id.apply_coupon, 19);
        sViewsWithIds.put(R.id.message_promo_fail, 20);
        sViewsWithIds.put(R.id.message_promo, 21);
        sViewsWithIds.put(R.id.mrp_total, 22);
        sViewsWithIds.put(R.id.rupees, 23);
        sViewsWithIds.put(R.id.price_discounts, 24);
        sViewsWithIds.put(R.id.price_discount, 25);
        sViewsWithIds.put(R.id.rupeess, 26);
        sViewsWithIds.put(R.id.promo_discounts, 27);
        sViewsWithIds.put(R.id.promo_discount, 28);
        sViewsWithIds.put(R.id.promo_rupeesss, 29);
        sViewsWithIds.put(R.id.paid_discount, 30);
        sViewsWithIds.put(R.id.rupess, 31);
        sViewsWithIds.put(R.id.total_savings, 32);
        sViewsWithIds.put(R.id.ruupees, 33);
        sViewsWithIds.put(R.id.card_bottom, 34);
        sViewsWithIds.put(R.id.rela, 35);
        sViewsWithIds.put(R.id.total_rupe, 36);
        sViewsWithIds.put(R.id.checkout, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root once and returns the filled slot array, which the private constructor
     * then unpacks into fields.
     */
    public ActivityPackageDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityPackageDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the shimmer binding as observed field 0. The casts
        // follow the abstract constructor's parameter order rather than slot order: Header comes
        // first, from slot 5, and back comes next, from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.CardView) bindings[34]
            , (android.widget.Button) bindings[37]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (ShimmerFinalBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            );
        // Slot 0 is the layout root. It has no id, so it is kept in this private field rather than
        // in a public one.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried for mapping, leaving it null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how a later bind call on the same view
        // finds it.
        setRootTag(root);
        // This must run after the super call, because it reads shimmerLayoutt. It replaces the
        // all-ones initial flag value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full invalidation; there are no per-variable flags to
                // set.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full pass also refreshes the included layout.
        shimmerLayoutt.invalidateAll();
        // Schedules a binding pass instead of running one at once; repeated calls before that pass
        // collapse into a single run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the lock. With flags at 0, the result still comes
            // out true if the child has pending work.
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
        // Accepts any id and value, stores nothing, and reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes through lifecycle-aware data
        // follows this screen's lifecycle.
        shimmerLayoutt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the shimmer binding, matching the count of 1 passed to super; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerLayoutt((ShimmerFinalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerLayoutt(ShimmerFinalBinding ShimmerLayoutt, int fieldId) {
        // Only BR._all, meaning all of the child's properties changed, sets flag 0. Returning true
        // lets the base class request a rebind, while any other property id returns false and
        // requests none.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets them again and leads to another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings; this binding has no view values of its own to set.
        executeBindingsOn(shimmerLayoutt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerLayoutt
        flag 1 (0x2L): null
    flag mapping end*/
}
