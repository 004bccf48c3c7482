package androidx.databinding;

/**
 * The application's merged mapper, which DataBindingUtil creates: it starts from the app module's
 * mapper, and that one adds the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.melvavel.im.DataBinderMapperImpl());
    }
}
