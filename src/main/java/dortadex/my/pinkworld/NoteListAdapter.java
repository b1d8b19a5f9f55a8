/*
 * Adapter that shows each BitmapStringPair in the list as a row, with its name in a TextView and
 * its bitmap in an ImageView. getView inflates the row layout only when no recycled view is passed
 * in. It stores the two child views in a ViewHolder set as the row's tag, so recycled rows skip
 * findViewById.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class NoteListAdapter extends ArrayAdapter
{
    Context context;

    int layoutId;

    ArrayList items = new ArrayList();

    public NoteListAdapter(Context context, int layout, ArrayList list)
    {
        super(context, layout, list);
        this.layoutId = layout;
        this.context = context;
        this.items = list;
    }


    @Override public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null)
        {
            // The context must be an Activity, or this cast throws.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) row.findViewById(R.id.item_text);
            holder.icon = (ImageView) row.findViewById(R.id.item_image);
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) row.getTag();
        }

        // Every element of items must be a BitmapStringPair, or this cast throws.
        BitmapStringPair item = (BitmapStringPair) items.get(position);
        holder.title.setText(item.getName());
        // Selecting the title is what starts marquee scrolling of long names when the layout sets
        // the text to ellipsize as a marquee.
        holder.title.setSelected(true);
        holder.icon.setImageBitmap((item.getImage()));
        return row;
    }
}
