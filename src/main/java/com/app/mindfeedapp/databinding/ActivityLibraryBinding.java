/*
 * Holds typed references to the views of the activity_library layout and provides static methods
 * to inflate it or attach to an existing view tree. Overloads without a component argument pass
 * DataBindingUtil's default component to their counterparts. Those counterparts hand the layout
 * resource to ViewDataBinding and cast what comes back. The protected constructor stores the views
 * a subclass pulls out of the inflated tree, and it registers the included shimmer binding as a
 * child.
 */
package com.app.mindfeedapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Declares views only; dirty tracking lives in the subclass.
 */
public abstract class ActivityLibraryBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout back;
    @NonNull
    public final android.support.v7.widget.RecyclerView categorydetails;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    /**
     * A support-library BottomNavigationView, paired here with the categorydetails RecyclerView.
     */
    @NonNull
    public final android.support.design.widget.BottomNavigationView navigation;
    @NonNull
    public final android.widget.RelativeLayout rel;
    @NonNull
    public final android.widget.LinearLayout rl;
    /**
     * The included shimmer_final layout's binding object, not a view.
     */
    @NonNull
    public final com.app.mindfeedapp.databinding.ShimmerFinalBinding shimmerLayoutt;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.widget.TextView toolbartext;
    @NonNull
    public final android.widget.RelativeLayout top;
    /**
     * Arguments are positional. The Impl casts slots into them, for example back from slot 5 and
     * navigation from slot 10, so reordering parameters of the same type would bind fields to the
     * wrong views.
     */
    protected ActivityLibraryBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.RelativeLayout back
        , android.support.v7.widget.RecyclerView categorydetails
        , android.widget.RelativeLayout mainLayout
        , android.support.design.widget.BottomNavigationView navigation
        , android.widget.RelativeLayout rel
        , android.widget.LinearLayout rl
        , com.app.mindfeedapp.databinding.ShimmerFinalBinding shimmerLayoutt
        , android.widget.RelativeLayout toolbar
        , android.widget.TextView toolbartext
        , android.widget.RelativeLayout top
    ) {
        // localFieldCount lets the base size its observed-field table.
        super(_bindingComponent, _root, localFieldCount);
        this.back = back;
        this.categorydetails = categorydetails;
        this.mainLayout = mainLayout;
        this.navigation = navigation;
        this.rel = rel;
        this.rl = rl;
        this.shimmerLayoutt = shimmerLayoutt;
        // Marks this binding as the include's container, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.shimmerLayoutt);
        this.toolbar = toolbar;
        this.toolbartext = toolbartext;
        this.top = top;
    }

    @NonNull
    public static ActivityLibraryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityLibraryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casting is valid because the concrete binding for this layout resource extends this
        // class.
        return (ActivityLibraryBinding)ViewDataBinding.inflateInternal(inflater, com.app.mindfeedapp.R.layout.activity_library, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLibraryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The default component may be null; it only replaces the missing argument.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityLibraryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the root element's parent-dependent
        // layout parameters are ignored.
        return (ActivityLibraryBinding)ViewDataBinding.inflateInternal(inflater, com.app.mindfeedapp.R.layout.activity_library, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLibraryBinding bind(@NonNull View view) {
        // view should be the root of an already inflated activity_library layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    @NonNull
    public static ActivityLibraryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds through the mapper for this layout resource and casts the result.
        return (ActivityLibraryBinding)bind(bindingComponent, view, com.app.mindfeedapp.R.layout.activity_library);
    }
}
