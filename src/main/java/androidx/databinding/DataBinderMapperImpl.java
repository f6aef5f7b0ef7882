package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name. It delegates to the app's mapper,
 * which in turn lists the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.landenia.DataBinderMapperImpl());
  }
}
