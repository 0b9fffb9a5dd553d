/*
 * Data binding mapper for a module with no binding layouts of its own. Every lookup here misses,
 * and the framework falls through to the module mappers returned by collectDependencies.
 */
package link.zhidou.free.talk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public  class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty, so the tag checks below never throw.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The framework also consults these mappers, so layouts from those modules bind through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new link.zhidou.app.appbase.DataBinderMapperImpl());
    result.add(new link.zhidou.translate.engine.DataBinderMapperImpl());
    result.add(new link.zhidou.video.call.DataBinderMapperImpl());
    result.add(new link.zhidou.zdwidget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No layout id maps to a binding here, so null is always returned.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, mapped to "_all"; any other id gives null.
    String id = BrIds.sKeys.get(localId);
    return id;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.sKeys.get(tag);
    // LayoutIds is empty, so every tag, including null, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class BrIds {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);
    static {
      sKeys.put(0, "_all");
    }
  }
}
