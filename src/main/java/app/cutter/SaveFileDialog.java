/*
 * Shows a list of choices for saving or assigning a cut file and reports the pick through a
 * Message. saveMode 1 fills the list from save_file_types and shows an editable file name.
 * saveMode 2 fills it from assign_ringtone_as and shows a fixed subtitle. Tapping an item puts its
 * position in arg1, and in mode 1 the name text in obj, then sends the message to its target and
 * dismisses. The close image dismisses without sending anything. The title bar takes its color
 * from ThemeViewModel.
 */
package app.cutter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.theme.ThemeViewModel;
import app.util2.StringUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.SaveFileListModel;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class SaveFileDialog extends Dialog {

  /**
   * Dismisses without sending the message, so no choice is reported.
   */
  public View.OnClickListener dismissClickListener = new View.OnClickListener(){

    @Override
    public void onClick(View v) {
      dismiss();
    }
  };

  /**
   * Set only in save mode; in assign mode it stays null.
   */
  public String fileName;


  /**
   * The reply sent on a tap, whose target gets the tapped position in arg1.
   */
  public Message message;
  // UI stuff
  public LinearLayout titleLayout;
  public TextView titleText;
  public TextView subTitleText;

  public ListView fileTypeList;
  public EditText filenameEdit;

  public ImageView closeButton;
  /**
   * Only 1 and 2 are handled; any other value leaves models null, so the list stays empty.
   */
  public int saveMode;
  public ArrayList<SaveFileListModel> models;

  public SaveFileDialog(Context context, Resources ress, String fileName, Message response,
                        int saveMode) {
    super(context);
    this.saveMode=saveMode;
    setContentView(R.layout.dialog_save_file);
    // Alter the dialog window's properties

    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // Setup the title
    titleLayout = (LinearLayout) findViewById(R.id.dsf_title_lay);

    filenameEdit = (EditText) findViewById(R.id.dsf_edit_filename_edt);
    titleText = (TextView) findViewById(R.id.dsf_title_tv);

    subTitleText = (TextView) findViewById(R.id.dsf_sub_title_tv);

    fileTypeList = (ListView) findViewById(R.id.dsf_save_file_type_lv);

    // Close Button
    closeButton = (ImageView) findViewById(R.id.dsf_close_img);
    closeButton.setOnClickListener(dismissClickListener);


    // The context must be castable to ViewModelStoreOwner, or construction throws ClassCastException.
    ThemeViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(ThemeViewModel.class);
    int themeColor=viewModel.getThemeColor(context);
    // getThemeColor gives a color resource id, which ress turns into the actual color value.
    titleLayout.setBackgroundColor(ress.getColor(themeColor));

    // Subtracting 1 maps mode 1 to case 0 and mode 2 to case 1.
    switch (this.saveMode - 1) {
      case 0: {
        titleText.setText(ress.getString(R.string.file_save_title));

        String[] fileTypeStrings = context.getResources().getStringArray(R.array.save_file_types);
        TypedArray fileTypeIcons = context.getResources().obtainTypedArray(R.array.save_file_type_icons);
        ArrayList<SaveFileListModel> modelArrayList = new ArrayList<SaveFileListModel>();
        // Name i is paired with icon i, so the two resource arrays must line up in order.
        for (int i = 0; i< fileTypeStrings.length; i++){
          SaveFileListModel item = new SaveFileListModel(fileTypeStrings[i],
              fileTypeIcons.getDrawable(i));
          modelArrayList.add(item);
        }
        // Called only after the loop, because a recycled TypedArray must not be read again.
        fileTypeIcons.recycle();
        models = modelArrayList;
        this.fileName = fileName;

       filenameEdit.setText(StringUtils.newBuilder("").append(this.fileName).toString());

        filenameEdit.setVisibility(View.VISIBLE);
        subTitleText.setVisibility(View.GONE);
        break;
      }
      case 1: {
        titleText.setText(R.string.assign_as);

        String[] fileTypeStrings = context.getResources().getStringArray(R.array.assign_ringtone_as);
        TypedArray fileTypeIcons = context.getResources().obtainTypedArray(R.array.assign_ringtone_as_icon);
        ArrayList<SaveFileListModel> modelArrayList = new ArrayList<SaveFileListModel>();
        for (int i = 0; i < fileTypeStrings.length; i++) {
          SaveFileListModel item = new SaveFileListModel(fileTypeStrings[i], fileTypeIcons.getDrawable(i));
          modelArrayList.add(item);
        }
        fileTypeIcons.recycle();
        models = modelArrayList;
        subTitleText.setText(R.string.your_ringtone);
        // Assign mode hides the name field and shows the subtitle in its place.
        filenameEdit.setVisibility(View.GONE);
        subTitleText.setVisibility(View.VISIBLE);
        break;
      }
    }


    // With no models the list gets no adapter and shows nothing.
    if(models !=null && models.size()>0) {
      SaveFileTypeAdapter fileTypesAdapter = new SaveFileTypeAdapter(context, models);
      // Set the adapter on the ListView
      fileTypeList.setAdapter(fileTypesAdapter);
    }

    fileTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SaveFileListModel saveFileListModel = models.get(position);
        String filetype = saveFileListModel.name;
        // Appends a space and the type name to the edit, so "song" and "Ringtone" give "song
        // Ringtone". In mode 1 this combined text is what obj carries.
        filenameEdit.setText(filenameEdit.getText() + " " + filetype);

        switch (SaveFileDialog.this.saveMode - 1) {
          case 0: {
            // obj holds the EditText's Editable itself, not a copied String.
            SaveFileDialog.this.message.obj = filenameEdit.getText();
            message.arg1 = position;
            message.sendToTarget();
            dismiss();
            break;
          }
          case 1: {
            message.arg1 = position;
            message.sendToTarget();
            dismiss();
            break;
          }
        }
      }});

    // Assigned after the click listener is set. This works because the listener reads the field
    // only when an item is tapped, which happens after construction ends.
    this.message=response;

  }

}
