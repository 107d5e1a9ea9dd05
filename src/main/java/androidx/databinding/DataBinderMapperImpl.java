package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at class load (normally generated): it merges the app's mapper,
 * which in turn brings in the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fendato.hxsm.DataBinderMapperImpl());
  }
}
