/*
 * Binds the sub-category screen's layout, whose root FrameLayout holds one included shimmer_final
 * layout and eleven views with ids. The two static tables tell mapBindings where the root, the
 * include and each view go in a 13-slot array, and the private constructor casts those slots into
 * the superclass fields. The layout declares no variables, so the only live state is the included
 * ShimmerFinalBinding. Invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to it, and a full change it reports sets a dirty bit here.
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
import android.widget.VideoView;

import com.app.mindfeedapp.R;

public class ActivitySubCategoryBindingImpl extends ActivitySubCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout. Its one include, shimmer_final, is placed in slot 1 and built
        // from R.layout.shimmer_final. The size 13 matches the count that mapBindings receives in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_final"},
            new int[] {1},
            new int[] {R.layout.shimmer_final});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 2 to 12 follow the
        // root (0) and the include (1), so the highest index, 12, still fits the 13 slots.
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.toolbartext, 5);
        sViewsWithIds.put(R.id.kiuyth, 6);
        sViewsWithIds.put(R.id.your_video_view, 7);
        sViewsWithIds.put(R.id.play_button, 8);
        sViewsWithIds.put(R.id.head1, 9);
        sViewsWithIds.put(R.id.head2, 10);
        sViewsWithIds.put(R.id.gridView2_word, 11);
        sViewsWithIds.put(R.id.pro, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivitySubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills a 13-entry array from the two
        // static tables; any slot it does not fill stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the include, which onFieldChange sees as
        // local field 0. The casts follow the superclass parameter order, not slot order. For
        // example, back comes first and reads slot 4, because R.id.back maps to 4 above.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[8]
            , (ProgressBar) bindings[12]
            , (ShimmerFinalBinding) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            , (VideoView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag the layout put on the root view; setRootTag then stores this
        // binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces both the all-ones start value and any pending shimmer bit
                // with the single invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its views are redone in the same pass that
        // requestRebind schedules.
        shimmerLayoutt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here, 0x1 or 0x2, means work is pending. Otherwise the include's own
            // state decides.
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
        // Passed on so the include uses the same lifecycle owner as this binding.
        shimmerLayoutt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id reports no change.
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
                    // A full change in the include sets bit 0x1. The true return tells the caller
                    // that this binding needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs, so a change reported after
            // this point sets a fresh bit and is not lost. executeBindingsOn then runs the
            // include's pending work, and this layout has nothing else to set.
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
