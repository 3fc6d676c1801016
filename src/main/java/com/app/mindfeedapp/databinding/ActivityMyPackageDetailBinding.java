/*
 * Declares the typed handle for the activity_my_package_detail layout: one public final reference
 * per view with an id, plus the binding of an included shimmer_final layout. The protected
 * constructor only stores what it is given, so a subclass must find the views and pass them in.
 * The static inflate overloads create the views from the layout and return their binding, and the
 * bind overloads build a binding for views already created from it. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the deprecated
 * variant that takes one.
 */
package com.app.mindfeedapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The class is abstract: view lookup and the binding pass live in a subclass, while callers work
 * only with this type and its fields.
 */
public abstract class ActivityMyPackageDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout Expired;
    @NonNull
    public final android.widget.TextView Header;
    @NonNull
    public final android.widget.RelativeLayout active;
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final android.widget.TextView amounts;
    @NonNull
    public final android.widget.RelativeLayout back;
    @NonNull
    public final android.widget.RelativeLayout backs;
    @NonNull
    public final android.widget.RelativeLayout buyNow;
    @NonNull
    public final android.support.v7.widget.CardView cardBottom;
    @NonNull
    public final android.widget.TextView cat;
    @NonNull
    public final android.widget.TextView category;
    @NonNull
    public final android.widget.Button checkout;
    @NonNull
    public final android.widget.TextView endTime;
    @NonNull
    public final android.widget.TextView expDate;
    @NonNull
    public final android.support.v7.widget.RecyclerView getData;
    @NonNull
    public final android.widget.RelativeLayout llRel;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nested;
    @NonNull
    public final android.widget.TextView planType;
    @NonNull
    public final android.widget.ProgressBar pro;
    @NonNull
    public final android.widget.TextView rIcon;
    @NonNull
    public final android.widget.RelativeLayout rela;
    /**
     * Unlike the other fields, this holds a binding object rather than a view. The views of the
     * included layout are reached through it.
     */
    @NonNull
    public final com.app.mindfeedapp.databinding.ShimmerFinalBinding shimmerLayoutt;
    @NonNull
    public final android.widget.TextView stDate;
    @NonNull
    public final android.widget.TextView startTime;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.widget.TextView totalRupe;
    @NonNull
    public final android.widget.TextView transactionId;
    @NonNull
    public final android.widget.TextView transactionIdd;
    @NonNull
    public final android.widget.RelativeLayout upgrade;
    /**
     * View parameters arrive in the same order as the fields, sorted by name with capitalised
     * names first. Many share a type, so passing two in swapped order would still compile yet wire
     * the wrong view to a field.
     */
    protected ActivityMyPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout Expired
        , android.widget.TextView Header
        , android.widget.RelativeLayout active
        , android.widget.TextView amount
        , android.widget.TextView amounts
        , android.widget.RelativeLayout back
        , android.widget.RelativeLayout backs
        , android.widget.RelativeLayout buyNow
        , android.support.v7.widget.CardView cardBottom
        , android.widget.TextView cat
        , android.widget.TextView category
        , android.widget.Button checkout
        , android.widget.TextView endTime
        , android.widget.TextView expDate
        , android.support.v7.widget.RecyclerView getData
        , android.widget.RelativeLayout llRel
        , android.widget.LinearLayout mainLayout
        , android.support.v4.widget.NestedScrollView nested
        , android.widget.TextView planType
        , android.widget.ProgressBar pro
        , android.widget.TextView rIcon
        , android.widget.RelativeLayout rela
        , com.app.mindfeedapp.databinding.ShimmerFinalBinding shimmerLayoutt
        , android.widget.TextView stDate
        , android.widget.TextView startTime
        , android.widget.TextView status
        , android.widget.RelativeLayout toolbar
        , android.widget.TextView totalRupe
        , android.widget.TextView transactionId
        , android.widget.TextView transactionIdd
        , android.widget.RelativeLayout upgrade
    ) {
        // _localFieldCount sizes the library's table of observed fields; the subclass passes 1,
        // covering only the include.
        super(_bindingComponent, _root, _localFieldCount);
        this.Expired = Expired;
        this.Header = Header;
        this.active = active;
        this.amount = amount;
        this.amounts = amounts;
        this.back = back;
        this.backs = backs;
        this.buyNow = buyNow;
        this.cardBottom = cardBottom;
        this.cat = cat;
        this.category = category;
        this.checkout = checkout;
        this.endTime = endTime;
        this.expDate = expDate;
        this.getData = getData;
        this.llRel = llRel;
        this.mainLayout = mainLayout;
        this.nested = nested;
        this.planType = planType;
        this.pro = pro;
        this.rIcon = rIcon;
        this.rela = rela;
        this.shimmerLayoutt = shimmerLayoutt;
        // Registers the included binding as contained in this one, so that its rebind requests are
        // handled through this binding rather than on their own.
        setContainedBinding(this.shimmerLayoutt);
        this.stDate = stDate;
        this.startTime = startTime;
        this.status = status;
        this.toolbar = toolbar;
        this.totalRupe = totalRupe;
        this.transactionId = transactionId;
        this.transactionIdd = transactionIdd;
        this.upgrade = upgrade;
    }

    /**
     * attachToRoot behaves as in LayoutInflater: true adds the new views to root, while false uses
     * root only to supply layout parameters.
     */
    @NonNull
    public static ActivityMyPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates by layout id and casts the result. The cast holds because the library maps this
     * layout id to an implementation of this class.
     */
    @NonNull
    @Deprecated
    public static ActivityMyPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyPackageDetailBinding)ViewDataBinding.inflateInternal(inflater, com.app.mindfeedapp.R.layout.activity_my_package_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the returned root carries no layout parameters
     * from a parent.
     */
    @NonNull
    public static ActivityMyPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same path as the four-argument variant, with root fixed to null and attachToRoot to false.
     */
    @NonNull
    @Deprecated
    public static ActivityMyPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMyPackageDetailBinding)ViewDataBinding.inflateInternal(inflater, com.app.mindfeedapp.R.layout.activity_my_package_detail, null, false, bindingComponent);
    }
    /**
     * Used when the views already exist, for example an activity content view inflated from
     * activity_my_package_detail. Returns a binding over that view tree.
     */
    public static ActivityMyPackageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed along tells the library which binding to build for the given view.
     */
    @Deprecated
    public static ActivityMyPackageDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyPackageDetailBinding)bind(bindingComponent, view, com.app.mindfeedapp.R.layout.activity_my_package_detail);
    }
}
