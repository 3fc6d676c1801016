/*
 * Declares typed handles for the activity_subs_second layout's views with ids, along with the
 * static factories that produce them. Compared with ActivitySubsBinding, this class has no back or
 * img handle, and its mainLayout is a RelativeLayout. A subclass fills every field once through
 * the protected constructor. The included shimmer_final layout is kept as a child binding and
 * registered with this binding. The inflate overloads inflate R.layout.activity_subs_second, and
 * the bind overloads wrap a view that is already inflated. They use DataBindingUtil's default
 * component when none is passed.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.mindfeedapp.R;

public abstract class ActivitySubsSecondBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout card1;
    @NonNull
    public final RelativeLayout card2;
    @NonNull
    public final RelativeLayout ccavenu;
    @NonNull
    public final RelativeLayout ccavenue;
    @NonNull
    public final RelativeLayout continuee;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView discountPriceMonthly;
    @NonNull
    public final RelativeLayout imgg;
    @NonNull
    public final ImageView imggs;
    @NonNull
    public final ImageView imggss;
    @NonNull
    public final ImageView imggsss;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final RelativeLayout paypal;
    @NonNull
    public final TextView price1;
    @NonNull
    public final TextView price2;
    @NonNull
    public final TextView price3;
    @NonNull
    public final ProgressBar pro;
    @NonNull
    public final RecyclerView recver;
    @NonNull
    public final TextView savePercent;
    public final ShimmerFinalBinding shimmerLayoutt;
    @NonNull
    public final ImageView tick1;
    @NonNull
    public final ImageView tick2;
    /**
     * Arguments must arrive in this alphabetical order of field name. Many share a type, so
     * passing two of them swapped still compiles but binds a field to the wrong view.
     */
    protected ActivitySubsSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout card1, RelativeLayout card2, RelativeLayout ccavenu, RelativeLayout ccavenue
        , RelativeLayout continuee, TextView description, TextView discountPriceMonthly, RelativeLayout imgg
        , ImageView imggs, ImageView imggss, ImageView imggsss, RelativeLayout mainLayout
        , RelativeLayout paypal, TextView price1, TextView price2, TextView price3
        , ProgressBar pro, RecyclerView recver, TextView savePercent, ShimmerFinalBinding shimmerLayoutt
        , ImageView tick1, ImageView tick2
    ) {
        // The count tells the base class how many observed fields to track; the subclass passes 1
        // for the include.
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.card2 = card2;
        this.ccavenu = ccavenu;
        this.ccavenue = ccavenue;
        this.continuee = continuee;
        this.description = description;
        this.discountPriceMonthly = discountPriceMonthly;
        this.imgg = imgg;
        this.imggs = imggs;
        this.imggss = imggss;
        this.imggsss = imggsss;
        this.mainLayout = mainLayout;
        this.paypal = paypal;
        this.price1 = price1;
        this.price2 = price2;
        this.price3 = price3;
        this.pro = pro;
        this.recver = recver;
        this.savePercent = savePercent;
        this.shimmerLayoutt = shimmerLayoutt;
        // Marks this binding as the include's container, so the child's rebinding is tied to this
        // parent.
        setContainedBinding(this.shimmerLayoutt);
        this.tick1 = tick1;
        this.tick2 = tick2;
    }
    @NonNull
    public static ActivitySubsSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The view is attached to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubsSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_subs_second and returns the binding created
        // for it, typed as this class.
        return ViewDataBinding.<ActivitySubsSecondBinding>inflateInternal(inflater, R.layout.activity_subs_second, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubsSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout is inflated unattached, because the overload below passes
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubsSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubsSecondBinding>inflateInternal(inflater, R.layout.activity_subs_second, null, false, component);
    }
    public static ActivitySubsSecondBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_subs_second, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubsSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for R.layout.activity_subs_second on this view. The cast holds only
        // for a view inflated from that layout.
        return (ActivitySubsSecondBinding)bind(component, view, R.layout.activity_subs_second);
    }
}
