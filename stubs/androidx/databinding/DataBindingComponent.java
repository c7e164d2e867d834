// Stand-in for the data-binding runtime (not served by any registry here): replaces the
// androidx.databinding.DataBindingComponent interface that the data-binding compiler generates.
// The app declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
