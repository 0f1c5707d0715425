package androidx.databinding;

/**
 * The per-app mapper that DataBindingUtil loads by this name (the data-binding compiler generates it):
 * it hands every lookup to the app's mapper, com.sg.brasatix.DataBinderMapperImpl, and the mappers that
 * it names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.sg.brasatix.DataBinderMapperImpl());
    }
}
