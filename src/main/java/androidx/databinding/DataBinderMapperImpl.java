package androidx.databinding;

/**
 * The app's merged mapper, normally generated, that DataBindingUtil instantiates: it adds the
 * app's mapper (com.chat.himet.DataBinderMapperImpl), which brings in the library mappers it
 * depends on. The app's mapper is named, not referenced, and is loaded on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.chat.himet.DataBinderMapperImpl");
  }
}
