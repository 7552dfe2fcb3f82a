/*
 * Adapts a list of SaveFileListModel items to rows built from the platform's one-TextView layout.
 * ArrayAdapter inflates or recycles each row, and getView then sets the row's text and start
 * drawable from the model.
 */
package app.cutter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.SaveFileListModel;

import java.util.ArrayList;

/**
 * Rows of SaveFileDialog's list: each model's name with its icon at the start.
 */
public class SaveFileTypeAdapter extends ArrayAdapter<SaveFileListModel> {

  public SaveFileTypeAdapter(Context context, ArrayList<SaveFileListModel> models) {
    super(context, android.R.layout.simple_list_item_1, models);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // The cast holds because the root of simple_list_item_1 is a TextView; the text ArrayAdapter
    // sets from toString() is replaced below.
    TextView row = (TextView) super.getView(position, convertView, parent);
    SaveFileListModel model = getItem(position);
    row.setText(model.name);
    row.setCompoundDrawablesRelativeWithIntrinsicBounds(model.icon, null, null, null);
    // Reuses the row's start padding as the gap between icon and text.
    row.setCompoundDrawablePadding(row.getPaddingStart());
    return row;
  }
}
