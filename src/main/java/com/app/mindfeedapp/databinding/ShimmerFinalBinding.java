package com.app.mindfeedapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.mindfeedapp.R;

/**
 * Abstract binding for shimmer_final. The layout has no views with ids, so there are no view
 * fields; the screens that include it reach it as their shimmerLayoutt field.
 */
public abstract class ShimmerFinalBinding extends ViewDataBinding {

    protected ShimmerFinalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShimmerFinalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ShimmerFinalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShimmerFinalBinding>inflateInternal(inflater, R.layout.shimmer_final, root, attachToRoot, component);
    }

    @NonNull
    public static ShimmerFinalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ShimmerFinalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ShimmerFinalBinding>inflateInternal(inflater, R.layout.shimmer_final, null, false, component);
    }

    public static ShimmerFinalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    public static ShimmerFinalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a shimmer_final inflation.
        return (ShimmerFinalBinding)bind(component, view, R.layout.shimmer_final);
    }
}
