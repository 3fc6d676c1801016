/*
 * Holds typed references to each id-bearing view of the activity_search layout, including its text
 * field, its RecyclerViews and the binding of the included shimmer_final layout, so callers reach
 * them as fields. The inflate methods inflate activity_search, and the bind methods attach to a
 * root that is already inflated; both return the concrete binding the library builds, which fills
 * the final fields once through the protected constructor in parameter order.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.mindfeedapp.R;

/**
 * Abstract because view lookup and rebinding live in ActivitySearchBindingImpl; this type fixes
 * only the public field set and the factories.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView Header;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView categorytxt;

    @NonNull
    public final LinearLayout dataa;

    @NonNull
    public final TextView freeMeditationText;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView popular;

    /**
     * Each RecyclerView field is cast from a mapped slot, so the matching layout id must be a
     * RecyclerView from the same support library package, or construction throws
     * ClassCastException.
     */
    @NonNull
    public final RecyclerView recCategory;

    @NonNull
    public final RecyclerView recFreeMeditationsList;

    @NonNull
    public final RecyclerView recSubcategory;

    @NonNull
    public final TextView recent;

    @NonNull
    public final LinearLayout result;

    /**
     * Typed as EditText, so the view with id search must be an EditText.
     */
    @NonNull
    public final EditText search;

    @NonNull
    public final RecyclerView searchresult;

    /**
     * Holds the included shimmer_final layout as a nested binding, not a View; its views are
     * reached through this object.
     */
    @NonNull
    public final ShimmerFinalBinding shimmerLayoutt;

    @NonNull
    public final RecyclerView subcategory;

    @NonNull
    public final TextView subcategorytxt;

    @NonNull
    public final RecyclerView tagresult;

    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Parameter order must match both the field order and the order of the subclass's casts; a
     * mismatch assigns views to the wrong fields or fails a cast.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView Header, RelativeLayout back, ImageView backButton, TextView categorytxt,
        LinearLayout dataa, TextView freeMeditationText, RelativeLayout mainLayout,
        TextView popular, RecyclerView recCategory, RecyclerView recFreeMeditationsList,
        RecyclerView recSubcategory, TextView recent, LinearLayout result, EditText search,
        RecyclerView searchresult, ShimmerFinalBinding shimmerLayoutt, RecyclerView subcategory,
        TextView subcategorytxt, RecyclerView tagresult, RelativeLayout toolbar) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1,
        // for the shimmer binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.Header = Header;
        this.back = back;
        this.backButton = backButton;
        this.categorytxt = categorytxt;
        this.dataa = dataa;
        this.freeMeditationText = freeMeditationText;
        this.mainLayout = mainLayout;
        this.popular = popular;
        this.recCategory = recCategory;
        this.recFreeMeditationsList = recFreeMeditationsList;
        this.recSubcategory = recSubcategory;
        this.recent = recent;
        this.result = result;
        this.search = search;
        this.searchresult = searchresult;
        this.shimmerLayoutt = shimmerLayoutt;
        // Registers the included binding as contained in this one so that its rebinds go through
        // this binding; the field must already be assigned.
        setContainedBinding(this.shimmerLayoutt);
        this.subcategory = subcategory;
        this.subcategorytxt = subcategorytxt;
        this.tagresult = tagresult;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_search, attaching it to root only when attachToRoot is true; otherwise
        // root just supplies layout params.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller must attach binding.getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // The view has to be the root of an inflated activity_search layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds, and the cast narrows the
        // ViewDataBinding that bind returns.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
