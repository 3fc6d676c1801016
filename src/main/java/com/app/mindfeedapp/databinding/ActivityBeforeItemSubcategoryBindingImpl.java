package com.app.mindfeedapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.mindfeedapp.R;

/**
 * Binding for activity_before_item_subcategory. The layout has no variables and no include, so
 * there is nothing to observe or rebind; the binding only maps the views.
 */
public class ActivityBeforeItemSubcategoryBindingImpl extends ActivityBeforeItemSubcategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout; the views with ids take slots 1 to 16 in layout order.
        // Each slot number here must match the cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.hideshoww, 2);
        sViewsWithIds.put(R.id.bannerimage, 3);
        sViewsWithIds.put(R.id.sessionname, 4);
        sViewsWithIds.put(R.id.sessionnumber, 5);
        sViewsWithIds.put(R.id.aboutH, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.sessionh, 8);
        sViewsWithIds.put(R.id.sessions, 9);
        sViewsWithIds.put(R.id.benifitsH, 10);
        sViewsWithIds.put(R.id.benifits, 11);
        sViewsWithIds.put(R.id.howH, 12);
        sViewsWithIds.put(R.id.howitworks, 13);
        sViewsWithIds.put(R.id.sttr, 14);
        sViewsWithIds.put(R.id.startH, 15);
        sViewsWithIds.put(R.id.pro, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityBeforeItemSubcategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root and the sixteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBeforeItemSubcategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[13]
            , (ProgressBar) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[14]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag on the root FrameLayout once it has been bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions: a binding pass only clears the flags.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
