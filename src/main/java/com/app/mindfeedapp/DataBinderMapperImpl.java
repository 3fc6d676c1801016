/*
 * Picks the data binding class for an inflated root view and answers the reverse lookups that the
 * data binding base class defines. Each supported layout resource id maps through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local id. getDataBinder switches on that local id, checks
 * the root view's tag against the one string that layout is known by, and builds the matching
 * BindingImpl. getLayoutId goes the other way, from that tag string back to the resource id, using
 * InnerLayoutIdLookup. Adding a layout needs an entry in both tables and a switch case, kept in
 * step.
 */
package com.app.mindfeedapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.app.mindfeedapp.databinding.ActivityBeforeItemSubcategoryBindingImpl;
import com.app.mindfeedapp.databinding.ActivityItemSubcategoryFinalFirstBindingImpl;
import com.app.mindfeedapp.databinding.ActivityItemSubcategoryFinalSecondBindingImpl;
import com.app.mindfeedapp.databinding.ActivityLibraryBindingImpl;
import com.app.mindfeedapp.databinding.ActivityLibraryNewBindingImpl;
import com.app.mindfeedapp.databinding.ActivityMyPackageDetailBindingImpl;
import com.app.mindfeedapp.databinding.ActivityNewProfileBindingImpl;
import com.app.mindfeedapp.databinding.ActivityPackageDetailBindingImpl;
import com.app.mindfeedapp.databinding.ActivitySearchBindingImpl;
import com.app.mindfeedapp.databinding.ActivitySubCategoryBindingImpl;
import com.app.mindfeedapp.databinding.ActivitySubsBindingImpl;
import com.app.mindfeedapp.databinding.ActivitySubsSecondBindingImpl;
import com.app.mindfeedapp.databinding.ShimmerFinalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so a result of 0
   * in getDataBinder means the layout is not one this mapper binds.
   */
  private static final int LAYOUT_ACTIVITYBEFOREITEMSUBCATEGORY = 1;

  private static final int LAYOUT_ACTIVITYITEMSUBCATEGORYFINALFIRST = 2;

  private static final int LAYOUT_ACTIVITYITEMSUBCATEGORYFINALSECOND = 3;

  private static final int LAYOUT_ACTIVITYLIBRARY = 4;

  private static final int LAYOUT_ACTIVITYLIBRARYNEW = 5;

  private static final int LAYOUT_ACTIVITYMYPACKAGEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYNEWPROFILE = 7;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSUBCATEGORY = 10;

  private static final int LAYOUT_ACTIVITYSUBS = 11;

  private static final int LAYOUT_ACTIVITYSUBSSECOND = 12;

  private static final int LAYOUT_SHIMMERFINAL = 13;

  /**
   * The initial capacity of 13 matches the thirteen entries put in the static block below, so the
   * array does not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout put here also needs a case in getDataBinder and a tag in InnerLayoutIdLookup.
    // Without the case, getDataBinder returns null for it; without the tag, getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_before_item_subcategory, LAYOUT_ACTIVITYBEFOREITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_subcategory_final_first, LAYOUT_ACTIVITYITEMSUBCATEGORYFINALFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_subcategory_final_second, LAYOUT_ACTIVITYITEMSUBCATEGORYFINALSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library, LAYOUT_ACTIVITYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_new, LAYOUT_ACTIVITYLIBRARYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_package_detail, LAYOUT_ACTIVITYMYPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_profile, LAYOUT_ACTIVITYNEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_detail, LAYOUT_ACTIVITYPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_category, LAYOUT_ACTIVITYSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subs, LAYOUT_ACTIVITYSUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subs_second, LAYOUT_ACTIVITYSUBSSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_final, LAYOUT_SHIMMERFINAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_search maps to 9, so the LAYOUT_ACTIVITYSEARCH case runs. An id
    // that is not in the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout in the table, a null tag is an error and throws, rather than giving a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBEFOREITEMSUBCATEGORY: {
          // Only this exact tag string is accepted. Any other tag on a view with this layout id
          // raises IllegalArgumentException, and every case below repeats the same check.
          if("layout/activity_before_item_subcategory_0".equals(tag)) {
            return new ActivityBeforeItemSubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_before_item_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMSUBCATEGORYFINALFIRST: {
          if("layout/activity_item_subcategory_final_first_0".equals(tag)) {
            return new ActivityItemSubcategoryFinalFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_subcategory_final_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMSUBCATEGORYFINALSECOND: {
          if("layout/activity_item_subcategory_final_second_0".equals(tag)) {
            return new ActivityItemSubcategoryFinalSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_subcategory_final_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIBRARY: {
          if("layout/activity_library_0".equals(tag)) {
            return new ActivityLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIBRARYNEW: {
          if("layout/activity_library_new_0".equals(tag)) {
            return new ActivityLibraryNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_library_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPACKAGEDETAIL: {
          if("layout/activity_my_package_detail_0".equals(tag)) {
            return new ActivityMyPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPROFILE: {
          if("layout/activity_new_profile_0".equals(tag)) {
            return new ActivityNewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAIL: {
          if("layout/activity_package_detail_0".equals(tag)) {
            return new ActivityPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCATEGORY: {
          if("layout/activity_sub_category_0".equals(tag)) {
            return new ActivitySubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBS: {
          if("layout/activity_subs_0".equals(tag)) {
            return new ActivitySubsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSSECOND: {
          if("layout/activity_subs_second_0".equals(tag)) {
            return new ActivitySubsSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subs_second is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERFINAL: {
          if("layout/shimmer_final_0".equals(tag)) {
            return new ShimmerFinalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_final is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because each switch case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so after the tag check this overload returns null for every
      // layout id, known or not.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Example: the tag layout/activity_library_0 gives R.layout.activity_library. A null tag or one
   * missing from the map gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local id 0 has a name, "_all". SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a single dependency, the data binding library's base-adapters mapper, so lookups can
   * also reach the layouts that mapper handles.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this is a nested class, Java builds its table only when convertBrIdToString first
   * reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, and values are layout
   * resource ids. Because it is a nested class, the map is filled on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_before_item_subcategory_0", R.layout.activity_before_item_subcategory);
      sKeys.put("layout/activity_item_subcategory_final_first_0", R.layout.activity_item_subcategory_final_first);
      sKeys.put("layout/activity_item_subcategory_final_second_0", R.layout.activity_item_subcategory_final_second);
      sKeys.put("layout/activity_library_0", R.layout.activity_library);
      sKeys.put("layout/activity_library_new_0", R.layout.activity_library_new);
      sKeys.put("layout/activity_my_package_detail_0", R.layout.activity_my_package_detail);
      sKeys.put("layout/activity_new_profile_0", R.layout.activity_new_profile);
      sKeys.put("layout/activity_package_detail_0", R.layout.activity_package_detail);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_sub_category_0", R.layout.activity_sub_category);
      sKeys.put("layout/activity_subs_0", R.layout.activity_subs);
      sKeys.put("layout/activity_subs_second_0", R.layout.activity_subs_second);
      sKeys.put("layout/shimmer_final_0", R.layout.shimmer_final);
    }
  }
}
