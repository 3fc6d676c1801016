/*
 * Gives a screen typed access to the fourteen views with ids in
 * activity_item_subcategory_final_first. One of them, shimmerLayoutt, is itself a binding for an
 * included shimmer_final layout rather than a view. The protected constructor sets up the base
 * ViewDataBinding first, then stores each argument and registers the included binding with this
 * one. The static inflate and bind methods resolve the layout through ViewDataBinding and cast the
 * result to this type. The overloads without a component forward with DataBindingUtil's default
 * component.
 */
package com.app.mindfeedapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed access to the views in activity_item_subcategory_final_first. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityItemSubcategoryFinalFirstBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView Header;
    @NonNull
    public final android.widget.RelativeLayout back;
    @NonNull
    public final android.widget.RelativeLayout bot;
    /**
     * A RippleBackground from the skyfishjy library, not a framework view, so its own methods are
     * the ones to call on it.
     */
    @NonNull
    public final com.skyfishjy.library.RippleBackground content;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.ImageView pauseMusic;
    @NonNull
    public final android.widget.ImageView play;
    @NonNull
    public final android.widget.ProgressBar pro;
    @NonNull
    public final android.widget.TextView session;
    /**
     * A binding, not a view: the included layout's root is reached through its getRoot(), and it
     * has no view fields of its own.
     */
    @NonNull
    public final com.app.mindfeedapp.databinding.ShimmerFinalBinding shimmerLayoutt;
    @NonNull
    public final android.widget.TextView timeelapsed;
    /**
     * Despite its name this is a RelativeLayout, not a Toolbar, so Toolbar methods cannot be
     * called on it.
     */
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.widget.TextView totaltime;
    /**
     * volbar is the only SeekBar, and nothing here sets its range or listener.
     */
    @NonNull
    public final android.widget.SeekBar volbar;
    protected ActivityItemSubcategoryFinalFirstBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.TextView Header
        , android.widget.RelativeLayout back
        , android.widget.RelativeLayout bot
        , com.skyfishjy.library.RippleBackground content
        , android.widget.RelativeLayout layout
        , android.widget.ImageView pauseMusic
        , android.widget.ImageView play
        , android.widget.ProgressBar pro
        , android.widget.TextView session
        , com.app.mindfeedapp.databinding.ShimmerFinalBinding shimmerLayoutt
        , android.widget.TextView timeelapsed
        , android.widget.RelativeLayout toolbar
        , android.widget.TextView totaltime
        , android.widget.SeekBar volbar
    ) {
        // Must be the first statement; it keeps the component, the root and the count of observed
        // fields before any field is stored.
        super(_bindingComponent, _root, localFieldCount);
        this.Header = Header;
        this.back = back;
        this.bot = bot;
        this.content = content;
        this.layout = layout;
        this.pauseMusic = pauseMusic;
        this.play = play;
        this.pro = pro;
        this.session = session;
        this.shimmerLayoutt = shimmerLayoutt;
        // Links the included binding to this one, so its rebind requests go through this binding.
        // It reads the field, so it must stay after the assignment above, or it would receive
        // null.
        setContainedBinding(this.shimmerLayoutt);
        this.timeelapsed = timeelapsed;
        this.toolbar = toolbar;
        this.totaltime = totaltime;
        this.volbar = volbar;
    }

    @NonNull
    public static ActivityItemSubcategoryFinalFirstBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityItemSubcategoryFinalFirstBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated layout must be activity_item_subcategory_final_first, or the cast fails.
        return (ActivityItemSubcategoryFinalFirstBinding)ViewDataBinding.inflateInternal(inflater, com.app.mindfeedapp.R.layout.activity_item_subcategory_final_first, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityItemSubcategoryFinalFirstBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityItemSubcategoryFinalFirstBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // root is null and attachToRoot is false, so the returned view is detached and the caller
        // must add it somewhere.
        return (ActivityItemSubcategoryFinalFirstBinding)ViewDataBinding.inflateInternal(inflater, com.app.mindfeedapp.R.layout.activity_item_subcategory_final_first, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityItemSubcategoryFinalFirstBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is supplied before
        // the cast in the overload below.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    @NonNull
    public static ActivityItemSubcategoryFinalFirstBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_item_subcategory_final_first.
        return (ActivityItemSubcategoryFinalFirstBinding)bind(bindingComponent, view, com.app.mindfeedapp.R.layout.activity_item_subcategory_final_first);
    }
}
