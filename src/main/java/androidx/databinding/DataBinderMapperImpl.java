package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads (written by the data-binding compiler in a
 * Gradle build). It merges the app's mapper, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gardebex.mobile.DataBinderMapperImpl());
  }
}
