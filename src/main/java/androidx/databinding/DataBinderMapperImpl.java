package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, as the data-binding compiler writes it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app module's mapper; the merged mapper answers lookups through it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.seldelix.new_movies_156.DataBinderMapperImpl());
    }
}
