/*
 * Binds the activity_item_subcategory_final_second layout: a root FrameLayout holding fourteen
 * id-tagged views and one included shimmer_final layout. mapBindings fills a 16-slot array, and
 * the private constructor casts each slot into the matching field of
 * ActivityItemSubcategoryFinalSecondBinding before scheduling a full bind. Change tracking covers
 * only the include. A BR._all change on it sets flag 0, invalidateAll sets flag 1, and
 * executeBindings clears the flags and then runs the include's pending bindings. setVariable keeps
 * nothing, so every rebind reaches only the include.
 */
package com.app.mindfeedapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.mindfeedapp.BR;
import com.app.mindfeedapp.R;

public class ActivityItemSubcategoryFinalSecondBindingImpl extends ActivityItemSubcategoryFinalSecondBinding {

    /**
     * Per-class include table, built once in the static block and reused by each instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 for the root, 1 for the include, and 2 to 15 for the fourteen ids below
        // (1 + 1 + 14 = 16).
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include is a child of the view in slot 0 (the root), and its binding occupies slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_final"},
            new int[] {1},
            new int[] {com.app.mindfeedapp.R.layout.shimmer_final});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 2);
        // layout_rels takes slot 3, so every later id sits one slot higher; for example, Header is
        // in slot 6.
        sViewsWithIds.put(R.id.layout_rels, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.Header, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.session, 8);
        sViewsWithIds.put(R.id.play, 9);
        sViewsWithIds.put(R.id.pause_music, 10);
        sViewsWithIds.put(R.id.bot, 11);
        sViewsWithIds.put(R.id.volbar, 12);
        sViewsWithIds.put(R.id.totaltime, 13);
        sViewsWithIds.put(R.id.timeelapsed, 14);
        sViewsWithIds.put(R.id.pro, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityItemSubcategoryFinalSecondBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 here must agree with sIncludes, or the constructor's reads up to index 15 would
        // have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityItemSubcategoryFinalSecondBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example, slot 6 becomes
        // Header, slot 5 becomes back and slot 1 becomes shimmerLayoutt.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.skyfishjy.library.RippleBackground) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.app.mindfeedapp.databinding.ShimmerFinalBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.SeekBar) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag that mapBindings relied on to locate the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can be found from the view later.
        setRootTag(root);
        // Comes last because it touches shimmerLayoutt, which the super call assigns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 (flag 1, a whole-binding invalidation); flag 0 is
                // dropped.
                mDirtyFlags = 0x2L;
        }
        // The included binding tracks its own flags, so it is invalidated here as well.
        shimmerLayoutt.invalidateAll();
        // Asks for executeBindings to run later rather than immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding has any flag set or the include reports work. With no flags
            // set but an invalidated include, the result is still true.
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
        // Keeps the include on the same lifecycle owner as this binding.
        shimmerLayoutt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerLayoutt((com.app.mindfeedapp.databinding.ShimmerFinalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerLayoutt(com.app.mindfeedapp.databinding.ShimmerFinalBinding ShimmerLayoutt, int fieldId) {
        switch (fieldId) {
            // A BR._all notification from the include ORs in flag 0 (0x1); any other field id
            // returns false.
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
            // Resetting the flags first means a change that arrives during the work marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings; this binding's own views have nothing bound.
        executeBindingsOn(shimmerLayoutt);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id gets true, and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerLayoutt
        flag 1 (0x2L): null
    flag mapping end*/
}
