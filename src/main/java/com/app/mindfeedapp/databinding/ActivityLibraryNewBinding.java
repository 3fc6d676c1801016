/*
 * Holds typed references to the views of the activity_library_new layout, which has the same view
 * set as ActivityLibraryBinding plus a ProgressBar named pro. The static methods inflate the
 * layout or bind an existing view. Overloads that take no component fill in DataBindingUtil's
 * default one before calling ViewDataBinding with this layout resource, and the result is cast to
 * this type. The protected constructor stores the views handed in by a subclass and registers the
 * included shimmer binding as a child.
 */
package com.app.mindfeedapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Only declares views; the subclass keeps the dirty flags and rebind logic.
 */
public abstract class ActivityLibraryNewBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout back;
    @NonNull
    public final android.support.v7.widget.RecyclerView categorydetails;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    @NonNull
    public final android.support.design.widget.BottomNavigationView navigation;
    /**
     * A ProgressBar that the other library binding lacks.
     */
    @NonNull
    public final android.widget.ProgressBar pro;
    @NonNull
    public final android.widget.RelativeLayout rel;
    @NonNull
    public final android.widget.LinearLayout rl;
    /**
     * The included shimmer_final layout's binding object rather than a view.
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
     * The order is fixed, and a subclass must pass each view in its own position. pro comes fifth,
     * between navigation and rel, so two adjacent RelativeLayout or similar parameters swapped by
     * mistake would compile but point at the wrong views.
     */
    protected ActivityLibraryNewBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.RelativeLayout back
        , android.support.v7.widget.RecyclerView categorydetails
        , android.widget.RelativeLayout mainLayout
        , android.support.design.widget.BottomNavigationView navigation
        , android.widget.ProgressBar pro
        , android.widget.RelativeLayout rel
        , android.widget.LinearLayout rl
        , com.app.mindfeedapp.databinding.ShimmerFinalBinding shimmerLayoutt
        , android.widget.RelativeLayout toolbar
        , android.widget.TextView toolbartext
        , android.widget.RelativeLayout top
    ) {
        // localFieldCount lets the base allocate its table of observed fields.
        super(_bindingComponent, _root, localFieldCount);
        this.back = back;
        this.categorydetails = categorydetails;
        this.mainLayout = mainLayout;
        this.navigation = navigation;
        this.pro = pro;
        this.rel = rel;
        this.rl = rl;
        this.shimmerLayoutt = shimmerLayoutt;
        // Runs after the field is assigned and makes this binding the include's container, so the
        // include's rebind requests pass through here.
        setContainedBinding(this.shimmerLayoutt);
        this.toolbar = toolbar;
        this.toolbartext = toolbartext;
        this.top = top;
    }

    @NonNull
    public static ActivityLibraryNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityLibraryNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding the library builds for this layout resource extends
        // this class.
        return (ActivityLibraryNewBinding)ViewDataBinding.inflateInternal(inflater, com.app.mindfeedapp.R.layout.activity_library_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLibraryNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards with the default component, which may be null.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityLibraryNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the root element's parent-dependent layout parameters
        // are not applied.
        return (ActivityLibraryNewBinding)ViewDataBinding.inflateInternal(inflater, com.app.mindfeedapp.R.layout.activity_library_new, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLibraryNewBinding bind(@NonNull View view) {
        // view should be the root of an inflated activity_library_new layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    @NonNull
    public static ActivityLibraryNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binder for this layout resource and casts it to this type.
        return (ActivityLibraryNewBinding)bind(bindingComponent, view, com.app.mindfeedapp.R.layout.activity_library_new);
    }
}
