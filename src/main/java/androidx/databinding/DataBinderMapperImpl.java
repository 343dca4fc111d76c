package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It merges the app's LayoutDataBinderMapper,
 * whose collectDependencies brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renvario.front.LayoutDataBinderMapper());
  }
}
