package android.databinding;

/**
 * The mapper DataBindingUtil creates on its first use. It only merges in this app's mapper, which
 * brings the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.mindfeedapp.DataBinderMapperImpl());
  }
}
