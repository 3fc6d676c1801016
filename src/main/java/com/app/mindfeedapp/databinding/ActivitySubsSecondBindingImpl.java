/*
 * Builds the concrete binding for the activity_subs_second layout: a FrameLayout root, one
 * included shimmer_final layout and twenty-one views with ids. mapBindings uses the static tables
 * to place each of them in a 23-entry array, and the private constructor casts those entries into
 * the fields of ActivitySubsSecondBinding. With no layout variables, the dirty bits record only a
 * full invalidate and a full change in the included ShimmerFinalBinding. Each of the binding
 * lifecycle calls is forwarded to that include as well.
 */
package com.app.mindfeedapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.mindfeedapp.R;

public class ActivitySubsSecondBindingImpl extends ActivitySubsSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, contains one include, shimmer_final, placed in slot 1. The size 23
        // agrees with the count given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_final"},
            new int[] {1},
            new int[] {R.layout.shimmer_final});
        sViewsWithIds = new SparseIntArray();
        // Each view id gets a fixed slot. Slots 2 to 22 come after the root and the include, so
        // the largest, 22, fits the 23-slot array.
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.imgg, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.imggs, 5);
        sViewsWithIds.put(R.id.imggss, 6);
        sViewsWithIds.put(R.id.imggsss, 7);
        sViewsWithIds.put(R.id.recver, 8);
        sViewsWithIds.put(R.id.card1, 9);
        sViewsWithIds.put(R.id.price1, 10);
        sViewsWithIds.put(R.id.discount_price_monthly, 11);
        sViewsWithIds.put(R.id.tick1, 12);
        sViewsWithIds.put(R.id.card2, 13);
        sViewsWithIds.put(R.id.price2, 14);
        sViewsWithIds.put(R.id.price3, 15);
        sViewsWithIds.put(R.id.save_percent, 16);
        sViewsWithIds.put(R.id.tick2, 17);
        sViewsWithIds.put(R.id.ccavenue, 18);
        sViewsWithIds.put(R.id.ccavenu, 19);
        sViewsWithIds.put(R.id.paypal, 20);
        sViewsWithIds.put(R.id.continuee, 21);
        sViewsWithIds.put(R.id.pro, 22);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivitySubsSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the tree under root once and fills the 23 entries from the two
        // static tables; any entry it does not fill stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySubsSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the include, which is local field 0 in
        // onFieldChange. The casts follow the superclass parameter order. For example, card1 is
        // first and reads slot 9, because R.id.card1 maps to 9 above.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ProgressBar) bindings[22]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[16]
            , (ShimmerFinalBinding) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[17]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the marker tag the layout set on the root view; setRootTag then stores this
        // binding on root so the view can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind request sees a finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, or any pending shimmer bit, with the lone
                // invalidate-all bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so its views are redone in the pass that requestRebind
        // schedules.
        shimmerLayoutt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit being set means pending work here. If neither is set, the include's own
            // answer is used.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerLayoutt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        shimmerLayoutt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerLayoutt((ShimmerFinalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerLayoutt(ShimmerFinalBinding ShimmerLayoutt, int fieldId) {
        // 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // When the include reports a change to all of its fields, bit 0x1 is set and
                    // true asks for a rebind of this binding. Any other field id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock before the include executes, so a change reported
            // during that work leaves a fresh bit behind. executeBindingsOn then runs the
            // include's pending bindings, the only work this layout has.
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
