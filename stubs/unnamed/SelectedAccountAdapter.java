// Stand-in for Play services' selected account header binder (play-services-people, not
// served): shows the selected account's name.
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class SelectedAccountAdapter {
    public SelectedAccountAdapter(Context context, ApiClient client) {
    }

    public void bind(TextView nameView, Owner selected) {
        nameView.setText(selected != null ? selected.getName() : null);
    }
}
