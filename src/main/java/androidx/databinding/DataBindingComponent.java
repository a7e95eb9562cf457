package androidx.databinding;

/**
 * Every binding adapter the layouts use is static, so the component has no getters.
 */
public interface DataBindingComponent {
}
