/*
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one expected for that
 * layout, and only then constructs the matching binding. getLayoutId does the reverse lookup from
 * tag to layout id, and convertBrIdToString gives the name of a variable id. Layouts this package
 * does not know yield null or 0, and collectDependencies adds the library's base adapters mapper
 * for the rest.
 */
package cl.keycloud.smartime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cl.keycloud.smartime.databinding.LoginBindingImpl;
import cl.keycloud.smartime.databinding.MainBindingImpl;
import cl.keycloud.smartime.databinding.MarkBindingImpl;
import cl.keycloud.smartime.databinding.QrBindingImpl;
import cl.keycloud.smartime.databinding.RegisterBindingImpl;
import cl.keycloud.smartime.databinding.RegisterPhotoBindingImpl;
import cl.keycloud.smartime.databinding.RegisterUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-bound layout of this package, and its root tag, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 1;

  private static final int LAYOUT_FRAGMENTMAIN = 2;

  private static final int LAYOUT_FRAGMENTMARKS = 3;

  private static final int LAYOUT_FRAGMENTQR = 4;

  private static final int LAYOUT_FRAGMENTREGISTER = 5;

  private static final int LAYOUT_FRAGMENTREGISTERPHOTO = 6;

  private static final int LAYOUT_FRAGMENTREGISTERUSER = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marks, LAYOUT_FRAGMENTMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr, LAYOUT_FRAGMENTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_photo, LAYOUT_FRAGMENTREGISTERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_user, LAYOUT_FRAGMENTREGISTERUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout that is not in the table gives 0, the test below fails, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without data binding has no tag, and that is treated as an error rather
      // than a miss.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTLOGIN: {
          // Calling equals on the literal works for a tag of any type; any other value throws and
          // names what was received.
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMARKS: {
          if ("layout/fragment_marks_0".equals(tag)) {
            return new MarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marks is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTQR: {
          if ("layout/fragment_qr_0".equals(tag)) {
            return new QrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new RegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTREGISTERPHOTO: {
          if ("layout/fragment_register_photo_0".equals(tag)) {
            return new RegisterPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_photo is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTREGISTERUSER: {
          if ("layout/fragment_register_user_0".equals(tag)) {
            return new RegisterUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_user is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts bound from several root views are not handled by this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same answer as for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, such as 4, which no BR constant uses.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper covers layouts that this one does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in nested classes so each table is built only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys and names match the constants of BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "mainViewModel");
      sKeys.put(3, "registerPhotoViewModel");
      sKeys.put(5, "registerUserViewModel");
      sKeys.put(6, "registerViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each tag maps to the same layout that getDataBinder pairs it with.
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_marks_0", R.layout.fragment_marks);
      sKeys.put("layout/fragment_qr_0", R.layout.fragment_qr);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_register_photo_0", R.layout.fragment_register_photo);
      sKeys.put("layout/fragment_register_user_0", R.layout.fragment_register_user);
    }
  }
}
