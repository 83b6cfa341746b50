/*
 * Maps this module's nineteen Android layout resource ids to their data-binding classes, and maps
 * layout tags and binding-variable ids back to ids and names. getDataBinder first turns a resource
 * id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag string before building the matching binding class. getLayoutId goes the other way, from a
 * tag such as "layout/activity_main_0" to the resource id, through LayoutIdLookup. The two tables
 * and the switch in getDataBinder must list the same layouts. A layout missing from one of them
 * makes getDataBinder return null or getLayoutId return 0 for it.
 */
package com.seldelix.new_movies_156;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.databinding.ActivityCameraBindingImpl;
import com.seldelix.new_movies_156.databinding.ActivityFormatBindingImpl;
import com.seldelix.new_movies_156.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_movies_156.databinding.ActivityLinkBindingImpl;
import com.seldelix.new_movies_156.databinding.ActivityMainBindingImpl;
import com.seldelix.new_movies_156.databinding.ActivityMovieShowBindingImpl;
import com.seldelix.new_movies_156.databinding.ActivityMoviesListBindingImpl;
import com.seldelix.new_movies_156.databinding.ActivityMoviesScBindingImpl;
import com.seldelix.new_movies_156.databinding.ActivityMoviesZjBindingImpl;
import com.seldelix.new_movies_156.databinding.ActivityVideoShowBindingImpl;
import com.seldelix.new_movies_156.databinding.FraMain01BindingImpl;
import com.seldelix.new_movies_156.databinding.FraMain02BindingImpl;
import com.seldelix.new_movies_156.databinding.FraMain03BindingImpl;
import com.seldelix.new_movies_156.databinding.FraMainMyBindingImpl;
import com.seldelix.new_movies_156.databinding.ItemBannerFilmBindingImpl;
import com.seldelix.new_movies_156.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_movies_156.databinding.RecItemHisvideoBindingImpl;
import com.seldelix.new_movies_156.databinding.RecItemMovies2BindingImpl;
import com.seldelix.new_movies_156.databinding.RecItemMoviesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYFORMAT = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYLINK = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMOVIESHOW = 6;

  private static final int LAYOUT_ACTIVITYMOVIESLIST = 7;

  private static final int LAYOUT_ACTIVITYMOVIESSC = 8;

  private static final int LAYOUT_ACTIVITYMOVIESZJ = 9;

  private static final int LAYOUT_ACTIVITYVIDEOSHOW = 10;

  private static final int LAYOUT_FRAMAIN01 = 11;

  private static final int LAYOUT_FRAMAIN02 = 12;

  private static final int LAYOUT_FRAMAIN03 = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_ITEMBANNERFILM = 15;

  private static final int LAYOUT_LAYOUTTITLE = 16;

  private static final int LAYOUT_RECITEMHISVIDEO = 17;

  private static final int LAYOUT_RECITEMMOVIES = 18;

  private static final int LAYOUT_RECITEMMOVIES2 = 19;

  /**
   * Capacity 19 equals the number of layouts. The static initializer fills it once, and after that
   * it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are R.layout resource ids and values are the local indices that getDataBinder switches
    // on. Each index from 1 to 19 appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_format, LAYOUT_ACTIVITYFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link, LAYOUT_ACTIVITYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_show, LAYOUT_ACTIVITYMOVIESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movies_list, LAYOUT_ACTIVITYMOVIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movies_sc, LAYOUT_ACTIVITYMOVIESSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movies_zj, LAYOUT_ACTIVITYMOVIESZJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_show, LAYOUT_ACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_film, LAYOUT_ITEMBANNERFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_hisvideo, LAYOUT_RECITEMHISVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_movies, LAYOUT_RECITEMMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_movies2, LAYOUT_RECITEMMOVIES2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call. The initial capacity of 3 matches the three mappers added:
    // the base adapters library and two other modules whose mappers are consulted alongside this
    // one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in brNames. For example, 5 gives null and 0 gives
    // "_all".
    return BrIdLookup.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId yields 0 here, so the block is skipped and the method returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this module. A null tag throws
      // RuntimeException, while a tag of the wrong value throws IllegalArgumentException naming
      // the expected layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0", the same
          // string used as its key in LayoutIdLookup. Example: the activity_main resource id maps
          // to index 5, which requires the tag "layout/activity_main_0" and yields
          // ActivityMainBindingImpl.
          if("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMAT: {
          if("layout/activity_format_0".equals(tag)) {
            return new ActivityFormatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINK: {
          if("layout/activity_link_0".equals(tag)) {
            return new ActivityLinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIESHOW: {
          if("layout/activity_movie_show_0".equals(tag)) {
            return new ActivityMovieShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIESLIST: {
          if("layout/activity_movies_list_0".equals(tag)) {
            return new ActivityMoviesListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIESSC: {
          if("layout/activity_movies_sc_0".equals(tag)) {
            return new ActivityMoviesScBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies_sc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIESZJ: {
          if("layout/activity_movies_zj_0".equals(tag)) {
            return new ActivityMoviesZjBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies_zj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSHOW: {
          if("layout/activity_video_show_0".equals(tag)) {
            return new ActivityVideoShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERFILM: {
          if("layout/item_banner_film_0".equals(tag)) {
            return new ItemBannerFilmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_film is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMHISVIDEO: {
          if("layout/rec_item_hisvideo_0".equals(tag)) {
            return new RecItemHisvideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_hisvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMMOVIES: {
          if("layout/rec_item_movies_0".equals(tag)) {
            return new RecItemMoviesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMMOVIES2: {
          if("layout/rec_item_movies2_0".equals(tag)) {
            return new RecItemMovies2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_movies2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every index from 1
    // to 19 either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // The first non-null lookup loads LayoutIdLookup, which fills its map. A tag that is absent
    // gives null, which is turned into 0 instead of being unboxed.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below never indexes an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For this module's layouts the method therefore throws only when
      // the first view has no tag, and otherwise falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    // Returned for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, and for known layouts whose first
    // view has a non-null tag.
    return null;
  }

  /**
   * Nested holder class whose map is built the first time getLayoutId reaches it. The map is not
   * built when the outer class loads.
   */
  private static class LayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are the
     * R.layout ids. This map must cover the same nineteen layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(19);

    static {
      layoutIds.put("layout/activity_camera_0", R.layout.activity_camera);
      layoutIds.put("layout/activity_format_0", R.layout.activity_format);
      layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIds.put("layout/activity_link_0", R.layout.activity_link);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_movie_show_0", R.layout.activity_movie_show);
      layoutIds.put("layout/activity_movies_list_0", R.layout.activity_movies_list);
      layoutIds.put("layout/activity_movies_sc_0", R.layout.activity_movies_sc);
      layoutIds.put("layout/activity_movies_zj_0", R.layout.activity_movies_zj);
      layoutIds.put("layout/activity_video_show_0", R.layout.activity_video_show);
      layoutIds.put("layout/fra_main_01_0", R.layout.fra_main_01);
      layoutIds.put("layout/fra_main_02_0", R.layout.fra_main_02);
      layoutIds.put("layout/fra_main_03_0", R.layout.fra_main_03);
      layoutIds.put("layout/fra_main_my_0", R.layout.fra_main_my);
      layoutIds.put("layout/item_banner_film_0", R.layout.item_banner_film);
      layoutIds.put("layout/layout_title_0", R.layout.layout_title);
      layoutIds.put("layout/rec_item_hisvideo_0", R.layout.rec_item_hisvideo);
      layoutIds.put("layout/rec_item_movies_0", R.layout.rec_item_movies);
      layoutIds.put("layout/rec_item_movies2_0", R.layout.rec_item_movies2);
    }
  }

  /**
   * Holder for the names of binding-variable ids 0 to 4. It is filled on the first call to
   * convertBrIdToString.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(5);

    static {
      // Put order does not matter because SparseArray keeps its keys sorted. "OnClickListener" (1)
      // and "onClickListener" (2) are separate ids that differ only in case.
      brNames.put(1, "OnClickListener");
      brNames.put(0, "_all");
      brNames.put(2, "onClickListener");
      brNames.put(3, "titleRight");
      brNames.put(4, "titleStr");
    }
  }
}
