package androidx.databinding;

/**
 * Generated per app by the data binding compiler (not part of databinding-runtime). The app's
 * binding adapters are all static, so the component has no instance adapters to hand out.
 */
public interface DataBindingComponent {
}
