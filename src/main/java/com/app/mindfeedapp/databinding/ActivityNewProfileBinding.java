/*
 * Declares the typed handle for the activity_new_profile layout: public final references to its
 * views with ids, including a CircleImageView, a TabLayout, a ViewPager and a
 * BottomNavigationView, plus the binding of an included shimmer_final layout. A subclass locates
 * the views and hands them to the protected constructor, which only stores them. Callers obtain an
 * instance through the static inflate overloads, which create the views, or through the bind
 * overloads, which wrap existing views. Overloads without a component argument use
 * DataBindingUtil's default component.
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
 * The class is abstract: lookup and rebinding are left to a subclass, while callers reach the
 * views through these fields.
 */
public abstract class ActivityNewProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView activebelow;
    @NonNull
    public final android.widget.TextView email;
    @NonNull
    public final android.widget.RelativeLayout head;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.RelativeLayout nav;
    @NonNull
    public final android.support.design.widget.BottomNavigationView navigation;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.widget.RelativeLayout pen;
    @NonNull
    public final android.widget.ProgressBar pro;
    /**
     * This field's type comes from the de.hdodenhof circleimageview library rather than the
     * platform, so that library must be on the classpath.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profile;
    @NonNull
    public final android.widget.LinearLayout sata;
    @NonNull
    public final android.widget.TextView sessbelow;
    @NonNull
    public final android.widget.TextView session;
    @NonNull
    public final android.widget.ImageView settings;
    /**
     * Holds the included layout's binding rather than a view; the shimmer views are reached
     * through it.
     */
    @NonNull
    public final com.app.mindfeedapp.databinding.ShimmerFinalBinding shimmerLayoutt;
    @NonNull
    public final android.widget.TextView tabmystats;
    @NonNull
    public final android.widget.TextView tabrecently;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;
    @NonNull
    public final android.widget.TextView tabsubcat;
    @NonNull
    public final android.widget.TextView totlsession;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * Parameters are in the same alphabetical order as the fields. Several are TextViews, so the
     * subclass must keep this order exactly, since a swap would compile and wire the wrong view.
     */
    protected ActivityNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView activebelow
        , android.widget.TextView email
        , android.widget.RelativeLayout head
        , android.widget.ImageView img
        , android.widget.LinearLayout linearLayout
        , android.widget.RelativeLayout mainLayout
        , android.widget.TextView name
        , android.widget.RelativeLayout nav
        , android.support.design.widget.BottomNavigationView navigation
        , android.widget.TextView number
        , android.widget.RelativeLayout pen
        , android.widget.ProgressBar pro
        , de.hdodenhof.circleimageview.CircleImageView profile
        , android.widget.LinearLayout sata
        , android.widget.TextView sessbelow
        , android.widget.TextView session
        , android.widget.ImageView settings
        , com.app.mindfeedapp.databinding.ShimmerFinalBinding shimmerLayoutt
        , android.widget.TextView tabmystats
        , android.widget.TextView tabrecently
        , android.support.design.widget.TabLayout tabs
        , android.widget.TextView tabsubcat
        , android.widget.TextView totlsession
        , android.support.v4.view.ViewPager viewPager
    ) {
        // The count passed up sizes the library's table of observed fields; the implementation
        // uses 1, for the include only.
        super(_bindingComponent, _root, _localFieldCount);
        this.activebelow = activebelow;
        this.email = email;
        this.head = head;
        this.img = img;
        this.linearLayout = linearLayout;
        this.mainLayout = mainLayout;
        this.name = name;
        this.nav = nav;
        this.navigation = navigation;
        this.number = number;
        this.pen = pen;
        this.pro = pro;
        this.profile = profile;
        this.sata = sata;
        this.sessbelow = sessbelow;
        this.session = session;
        this.settings = settings;
        this.shimmerLayoutt = shimmerLayoutt;
        // Ties the included binding to this one as its container, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.shimmerLayoutt);
        this.tabmystats = tabmystats;
        this.tabrecently = tabrecently;
        this.tabs = tabs;
        this.tabsubcat = tabsubcat;
        this.totlsession = totlsession;
        this.viewPager = viewPager;
    }

    /**
     * attachToRoot follows LayoutInflater rules: true adds the views under root, while false only
     * takes layout parameters from it.
     */
    @NonNull
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_new_profile through the library and casts the result to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNewProfileBinding)ViewDataBinding.inflateInternal(inflater, com.app.mindfeedapp.R.layout.activity_new_profile, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the root view gets no layout parameters from one.
     */
    @NonNull
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the same library call as the four-argument inflate, with root null and
     * attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityNewProfileBinding)ViewDataBinding.inflateInternal(inflater, com.app.mindfeedapp.R.layout.activity_new_profile, null, false, bindingComponent);
    }
    /**
     * Builds a binding over a view already inflated from activity_new_profile, using the default
     * component.
     */
    public static ActivityNewProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the library which binding to create for the view.
     */
    @Deprecated
    public static ActivityNewProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNewProfileBinding)bind(bindingComponent, view, com.app.mindfeedapp.R.layout.activity_new_profile);
    }
}
