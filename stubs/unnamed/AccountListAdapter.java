// Stand-in for Play services' account switcher list adapter (play-services-people, not served):
// one row with the account name per owner.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AccountListAdapter extends BaseAdapter {
    private final Context context;
    private final List<Owner> owners = new ArrayList<>();

    /**
     * The client is ignored, so rows show only the account name, where the Play services adapter
     * also loads each owner's avatar through its client.
     */
    public AccountListAdapter(Context context, ApiClient client) {
        this.context = context;
    }

    public void setOwners(List<Owner> newOwners) {
        owners.clear();
        owners.addAll(newOwners);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return owners.size();
    }

    @Override
    public Owner getItem(int position) {
        return owners.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(getItem(position).getName());
        return row;
    }
}
