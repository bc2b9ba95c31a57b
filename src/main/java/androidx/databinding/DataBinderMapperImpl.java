package androidx.databinding;

/**
 * The app's merged mapper, normally generated, that DataBindingUtil instantiates: it adds the
 * app's mapper (com.chat.himet.DataBinderMapperImpl), which brings in the library mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.chat.himet.DataBinderMapperImpl());
  }
}
