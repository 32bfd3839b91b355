package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name; it hands each layout on to the app's own
 * mapper, which also brings in the library mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belvania.filesmerger.DataBinderMapperImpl());
  }
}
