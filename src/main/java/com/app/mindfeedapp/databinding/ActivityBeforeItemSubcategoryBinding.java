/*
 * Gives a screen typed access to the sixteen views with ids in activity_before_item_subcategory.
 * The concrete subclass maps the views and passes them to the protected constructor, which stores
 * each one after the base ViewDataBinding is set up. The static inflate methods inflate the layout
 * and return its binding, while bind wraps a view that was already inflated. Each overload without
 * a component passes DataBindingUtil's default component, so every route ends in the same internal
 * call.
 */
package com.app.mindfeedapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.mindfeedapp.R;

/**
 * Abstract binding for activity_before_item_subcategory. Views with ids are final fields; the
 * layout has no include.
 */
public abstract class ActivityBeforeItemSubcategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutH;

    @NonNull
    public final ImageView bannerimage;

    /**
     * benifits, howitworks and sessions are the three RecyclerViews, taken from slots 11, 13 and 9
     * by the Impl; the binding sets no adapter or layout manager, so the screen must do that.
     */
    @NonNull
    public final RecyclerView benifits;

    @NonNull
    public final TextView benifitsH;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout hideshoww;

    @NonNull
    public final TextView howH;

    @NonNull
    public final RecyclerView howitworks;

    @NonNull
    public final ProgressBar pro;

    @NonNull
    public final TextView sessionh;

    @NonNull
    public final TextView sessionname;

    @NonNull
    public final TextView sessionnumber;

    @NonNull
    public final RecyclerView sessions;

    @NonNull
    public final TextView startH;

    @NonNull
    public final RelativeLayout sttr;

    /**
     * The support-library Toolbar (android.support.v7.widget), taken from slot 1 by the Impl.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Fields are filled by argument position, so the subclass must pass views in exactly this
     * order. TextView and RecyclerView arguments repeat, so a swap still compiles.
     */
    protected ActivityBeforeItemSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutH, ImageView bannerimage, RecyclerView benifits, TextView benifitsH,
        TextView description, LinearLayout hideshoww, TextView howH, RecyclerView howitworks,
        ProgressBar pro, TextView sessionh, TextView sessionname, TextView sessionnumber,
        RecyclerView sessions, TextView startH, RelativeLayout sttr, Toolbar toolbar) {
        // The base constructor runs first and keeps the component, the root and the count of
        // observed fields, which the Impl passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutH = aboutH;
        this.bannerimage = bannerimage;
        this.benifits = benifits;
        this.benifitsH = benifitsH;
        this.description = description;
        this.hideshoww = hideshoww;
        this.howH = howH;
        this.howitworks = howitworks;
        this.pro = pro;
        this.sessionh = sessionh;
        this.sessionname = sessionname;
        this.sessionnumber = sessionnumber;
        this.sessions = sessions;
        this.startH = startH;
        this.sttr = sttr;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityBeforeItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with DataBindingUtil's default component, so both
        // routes inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ActivityBeforeItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and gets the binding that the mapper holds for this
        // layout id; the explicit type argument gives a typed result without a cast.
        return ViewDataBinding.<ActivityBeforeItemSubcategoryBinding>inflateInternal(inflater, R.layout.activity_before_item_subcategory, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBeforeItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ActivityBeforeItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not added
        // anywhere and the caller must attach it.
        return ViewDataBinding.<ActivityBeforeItemSubcategoryBinding>inflateInternal(inflater, R.layout.activity_before_item_subcategory, null, false, component);
    }

    /**
     * For a view already inflated from this layout, for example by setContentView; the default
     * component is supplied.
     */
    public static ActivityBeforeItemSubcategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    public static ActivityBeforeItemSubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_before_item_subcategory inflation.
        return (ActivityBeforeItemSubcategoryBinding)bind(component, view, R.layout.activity_before_item_subcategory);
    }
}
