/*
 * Backs a list with one row per entry of the activity's tipTitles array, inflating the
 * beautycustom layout for each row and putting that entry's title into its neticusText view.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class BeautyListAdapter extends BaseAdapter {
    final BeautyActivity activity;
    private Context context;

    public BeautyListAdapter(BeautyActivity beautyActivity, Context context) {
        this.activity = beautyActivity;
        this.context=context;
    }

    @Override
    public int getCount() {
        // The row count follows the tipTitles length, so an empty array gives an empty list.
        return activity.tipTitles.length;
    }

    @Override
    public Object getItem(int arg0) {
        // Both the item and its id are just the position, so row 3 yields item 3 and id 3.
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        // Every call builds a new row from the layout, and the title is picked by position.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.beautycustom, null);
        TextView playVideoView = (TextView)rowView.findViewById(R.id.neticusText);
        playVideoView.setText(activity.tipTitles[arg0]);
        return rowView;
    }
}
