/*
 * Holds typed references to each id-bearing view of the activity_package_detail layout, plus the
 * binding of its included shimmer_final layout, so callers reach views as fields instead of
 * looking them up by id. The static inflate methods inflate that layout, and the bind methods
 * attach to a root that is already inflated; each returns the concrete binding that the data
 * binding library builds, which fills the fields through the protected constructor. Every field is
 * final and is set once, in that constructor, in the order of its parameters. Callers can read the
 * fields directly as soon as inflate or bind returns.
 */
package com.app.mindfeedapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.mindfeedapp.R;

/**
 * Abstract because view lookup and rebind scheduling live in ActivityPackageDetailBindingImpl;
 * this type only fixes the public field set and the factory methods.
 */
public abstract class ActivityPackageDetailBinding extends ViewDataBinding {
    /**
     * Field names keep the layout ids as written, including the capitalised Header, which the
     * subclass fills from binding slot 5.
     */
    @NonNull
    public final TextView Header;

    @NonNull
    public final TextView applyCoupon;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final CardView cardBottom;

    @NonNull
    public final Button checkout;

    /**
     * Typed as EditText, so the view with id coupon_code must be an EditText, or the cast in the
     * subclass constructor throws ClassCastException.
     */
    @NonNull
    public final EditText couponCode;

    @NonNull
    public final TextView days;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgg;

    @NonNull
    public final ImageView imggg;

    @NonNull
    public final ImageView imggm;

    @NonNull
    public final TextView imgs;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView messagePromo;

    @NonNull
    public final TextView messagePromoFail;

    @NonNull
    public final TextView mrpTotal;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView pPackage;

    @NonNull
    public final TextView paidDiscount;

    @NonNull
    public final TextView priceDiscount;

    @NonNull
    public final RelativeLayout priceDiscounts;

    @NonNull
    public final TextView promoDiscount;

    @NonNull
    public final RelativeLayout promoDiscounts;

    @NonNull
    public final TextView promoRupeesss;

    @NonNull
    public final ImageView refImg;

    @NonNull
    public final RelativeLayout rela;

    @NonNull
    public final RelativeLayout relativePromo;

    @NonNull
    public final TextView rupees;

    @NonNull
    public final TextView rupeess;

    @NonNull
    public final TextView rupess;

    @NonNull
    public final TextView ruupees;

    /**
     * This is the one field that holds a binding rather than a View: it wraps the included
     * shimmer_final layout, so its own views are reached through it.
     */
    @NonNull
    public final ShimmerFinalBinding shimmerLayoutt;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView totalRupe;

    @NonNull
    public final TextView totalSavings;

    /**
     * Parameters follow the field declaration order, and the subclass casts each argument from its
     * mapped slot in that same order; reordering them here without changing that call would put
     * views in the wrong fields or fail a cast.
     */
    protected ActivityPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView Header, TextView applyCoupon, RelativeLayout back, CardView cardBottom,
        Button checkout, EditText couponCode, TextView days, TextView endTime, ImageView img,
        ImageView imgg, ImageView imggg, ImageView imggm, TextView imgs, RelativeLayout mainLayout,
        TextView messagePromo, TextView messagePromoFail, TextView mrpTotal, TextView name,
        TextView pPackage, TextView paidDiscount, TextView priceDiscount,
        RelativeLayout priceDiscounts, TextView promoDiscount, RelativeLayout promoDiscounts,
        TextView promoRupeesss, ImageView refImg, RelativeLayout rela, RelativeLayout relativePromo,
        TextView rupees, TextView rupeess, TextView rupess, TextView ruupees,
        ShimmerFinalBinding shimmerLayoutt, TextView startTime, RelativeLayout toolbar,
        TextView totalRupe, TextView totalSavings) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1,
        // for the shimmer binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.Header = Header;
        this.applyCoupon = applyCoupon;
        this.back = back;
        this.cardBottom = cardBottom;
        this.checkout = checkout;
        this.couponCode = couponCode;
        this.days = days;
        this.endTime = endTime;
        this.img = img;
        this.imgg = imgg;
        this.imggg = imggg;
        this.imggm = imggm;
        this.imgs = imgs;
        this.mainLayout = mainLayout;
        this.messagePromo = messagePromo;
        this.messagePromoFail = messagePromoFail;
        this.mrpTotal = mrpTotal;
        this.name = name;
        this.pPackage = pPackage;
        this.paidDiscount = paidDiscount;
        this.priceDiscount = priceDiscount;
        this.priceDiscounts = priceDiscounts;
        this.promoDiscount = promoDiscount;
        this.promoDiscounts = promoDiscounts;
        this.promoRupeesss = promoRupeesss;
        this.refImg = refImg;
        this.rela = rela;
        this.relativePromo = relativePromo;
        this.rupees = rupees;
        this.rupeess = rupeess;
        this.rupess = rupess;
        this.ruupees = ruupees;
        this.shimmerLayoutt = shimmerLayoutt;
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding. This call has to follow the assignment, because it reads the field.
        setContainedBinding(this.shimmerLayoutt);
        this.startTime = startTime;
        this.toolbar = toolbar;
        this.totalRupe = totalRupe;
        this.totalSavings = totalSavings;
    }

    @NonNull
    public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_package_detail through LayoutInflater, adding it to root when
        // attachToRoot is true. When attachToRoot is false, root only supplies layout params, and
        // the binding for the new tree is returned.
        return ViewDataBinding.<ActivityPackageDetailBinding>inflateInternal(inflater, R.layout.activity_package_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is detached and carries no layout params
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the caller has to add binding.getRoot() to a
        // parent itself.
        return ViewDataBinding.<ActivityPackageDetailBinding>inflateInternal(inflater, R.layout.activity_package_detail, null, false, component);
    }

    public static ActivityPackageDetailBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_package_detail layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    public static ActivityPackageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns ViewDataBinding; the layout id tells
        // the library which binding to build for the view.
        return (ActivityPackageDetailBinding)bind(component, view, R.layout.activity_package_detail);
    }
}
