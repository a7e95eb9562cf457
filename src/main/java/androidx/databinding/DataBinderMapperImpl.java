package androidx.databinding;

/**
 * Loaded by DataBindingUtil. addMapper also adds the app mapper's dependencies (the base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vallatro.proorder.DataBinderMapperImpl());
  }
}
