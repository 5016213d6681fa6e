package androidx.databinding;

/**
 * What the data binding compiler writes for the app: DataBindingUtil loads this class and asks the
 * modules' mappers (and the ones they collect) for each layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new co.garrarex.serviceprovider.authentication.DataBinderMapperImpl());
    addMapper(new co.garrarex.serviceprovider.baseserviceprovider.DataBinderMapperImpl());
  }
}
