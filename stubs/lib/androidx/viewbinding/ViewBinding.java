// Stands in for androidx.viewbinding:viewbinding (ViewBinding), which is not served here:
// a small replacement written from the app's callers (the *Binding.java classes).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
