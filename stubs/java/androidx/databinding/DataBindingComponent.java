/* Stand-in for the Data Binding runtime's DataBindingComponent: this app declares no adapters of its own. */
package androidx.databinding;

public interface DataBindingComponent {
}
