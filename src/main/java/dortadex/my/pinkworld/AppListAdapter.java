/*
 * Binds a list of AppEntry objects to rows inflated from R.layout.crop_selector. Each row's
 * iv_icon image and tv_name text come from the entry at that position. Rows handed back as
 * convertView are reused rather than inflated again.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AppListAdapter extends ArrayAdapter {

        /**
         * Raw list: getView casts each element to AppEntry, so an element of any other type fails
         * with ClassCastException.
         */
        private ArrayList items;
        private LayoutInflater inflater;

        public AppListAdapter(Context context, ArrayList objects) {
            super(context, R.layout.crop_selector, objects);
            this.items = objects;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view;

            if (convertView == null) {
                // inflate the layout
                view = inflater.inflate(R.layout.crop_selector, null);

            } else {
                // recycle an existing view
                view = convertView;
            }

            AppEntry entry = (AppEntry)items.get(position);
            if (entry != null) {
                ImageView iconView = (ImageView)view.findViewById(R.id.iv_icon);
                iconView.setImageDrawable(entry.icon);
                
                TextView nameView = (TextView)view.findViewById(R.id.tv_name);
                nameView.setText(entry.label);
            } else {
                view = null;
            }

            return view;
        }

    }
