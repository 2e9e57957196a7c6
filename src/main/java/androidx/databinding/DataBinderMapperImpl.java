package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil instantiates by name (its static initializer does
 * {@code new androidx.databinding.DataBinderMapperImpl()}); the data-binding compiler normally
 * generates it. It must live in package androidx.databinding and have a no-arg constructor.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.albevio.questionjournal.DataBinderMapperImpl());
  }
}
