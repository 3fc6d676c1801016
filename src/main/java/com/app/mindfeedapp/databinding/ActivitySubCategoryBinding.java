/*
 * Holds typed references to each id-bearing view of the activity_sub_category layout: a
 * RecyclerView, a VideoView with its play button and ProgressBar, the header text views, and the
 * binding of the included shimmer_final layout. The inflate methods inflate activity_sub_category,
 * and the bind methods attach to a root that is already inflated; the concrete binding they return
 * fills every final field once through the protected constructor, in parameter order.
 */
package com.app.mindfeedapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.mindfeedapp.R;

public abstract class ActivitySubCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout back;

    /**
     * Cast from a mapped slot, so the matching layout id must be a support-library RecyclerView or
     * construction fails.
     */
    @NonNull
    public final RecyclerView gridView2Word;

    @NonNull
    public final TextView head1;

    @NonNull
    public final TextView head2;

    @NonNull
    public final FrameLayout kiuyth;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ProgressBar pro;

    /**
     * A nested binding for the shimmer_final include rather than a View; its views are reached
     * through this object.
     */
    @NonNull
    public final ShimmerFinalBinding shimmerLayoutt;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView toolbartext;

    /**
     * Typed as VideoView, so the layout's view with this id must be a VideoView.
     */
    @NonNull
    public final VideoView yourVideoView;

    /**
     * Parameter order has to match the order in which the concrete binding passes its cast views;
     * swapping two same-typed parameters such as head1 and head2 would silently exchange them.
     */
    protected ActivitySubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout back, RecyclerView gridView2Word, TextView head1, TextView head2,
        FrameLayout kiuyth, RelativeLayout mainLayout, ImageView playButton, ProgressBar pro,
        ShimmerFinalBinding shimmerLayoutt, RelativeLayout toolbar, TextView toolbartext,
        VideoView yourVideoView) {
        // _localFieldCount sizes the base class's table of observed fields, which tracks the
        // nested shimmer binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.gridView2Word = gridView2Word;
        this.head1 = head1;
        this.head2 = head2;
        this.kiuyth = kiuyth;
        this.mainLayout = mainLayout;
        this.playButton = playButton;
        this.pro = pro;
        this.shimmerLayoutt = shimmerLayoutt;
        // Registers the nested binding as contained in this one so that its rebinds go through
        // this binding; it reads the field just assigned.
        setContainedBinding(this.shimmerLayoutt);
        this.toolbar = toolbar;
        this.toolbartext = toolbartext;
        this.yourVideoView = yourVideoView;
    }

    @NonNull
    public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_sub_category, adding it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySubCategoryBinding>inflateInternal(inflater, R.layout.activity_sub_category, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the returned root is detached and has to be added to a container
        // by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySubCategoryBinding>inflateInternal(inflater, R.layout.activity_sub_category, null, false, component);
    }

    public static ActivitySubCategoryBinding bind(@NonNull View view) {
        // The view has to be the root of an inflated activity_sub_category layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    public static ActivitySubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding to build; the cast narrows the ViewDataBinding that bind
        // returns.
        return (ActivitySubCategoryBinding)bind(component, view, R.layout.activity_sub_category);
    }
}
