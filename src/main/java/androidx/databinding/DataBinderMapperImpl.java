package androidx.databinding;

/**
 * DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`: the
 * app supplies this class (normally generated), merging the mapper of each package.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cl.keycloud.smartime.DataBinderMapperImpl());
  }
}
