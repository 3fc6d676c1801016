/*
 * Binds the activity_new_profile views: a FrameLayout root, an included shimmer_final layout and
 * twenty-three views with ids, gathered by mapBindings into a 25-slot array. The private
 * constructor passes those slots to ActivityNewProfileBinding in field order and then invalidates
 * everything. The dirty mask is the only state: bit 0x1 marks a change reported by the include,
 * and bit 0x2 a full invalidation. Because no variables or expressions exist, executeBindings only
 * clears the mask and runs the include, and every other override also passes its call on to the
 * include.
 */
package com.app.mindfeedapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityNewProfileBindingImpl extends ActivityNewProfileBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count: root in slot 0, include in slot 1, and ids in slots 2 to 24.
        // It must agree with the count given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_final"},
            new int[] {1},
            new int[] {com.app.mindfeedapp.R.layout.shimmer_final});
        // The slot numbers here decide the constructor casts. For example, R.id.activebelow gets
        // slot 12 and R.id.email slot 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.mindfeedapp.R.id.main_layout, 2);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.linear_layout, 3);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.head, 4);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.img, 5);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.settings, 6);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.pen, 7);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.sata, 8);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.totlsession, 9);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.sessbelow, 10);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.session, 11);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.activebelow, 12);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.profile, 13);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.name, 14);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.number, 15);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.email, 16);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.tabs, 17);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.viewPager, 18);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.tabrecently, 19);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.tabsubcat, 20);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.tabmystats, 21);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.nav, 22);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.navigation, 23);
        sViewsWithIds.put(com.app.mindfeedapp.R.id.pro, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityNewProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityNewProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // activebelow comes first from slot 12 and email second from slot 16, matching the
        // parent's alphabetical parameters rather than slot order. The 1 before them is the single
        // observed field, the include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.support.design.widget.BottomNavigationView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.app.mindfeedapp.databinding.ShimmerFinalBinding) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.support.design.widget.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.support.v4.view.ViewPager) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has finished with it. setRootTag then stores this
        // binding on the root so it can be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own dirty state is set before the rebind is
        // requested.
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
        // Even with this mask at zero, pending work inside the include makes the answer true.
        if (shimmerLayoutt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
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
        // Field id 0 ORs in 0x1 (0x0 becomes 0x1) and returns true, asking the library for a
        // rebind; any other id returns false.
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
            // The mask is reset before the include runs, so changes reported during this pass
            // remain visible as pending afterwards.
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
