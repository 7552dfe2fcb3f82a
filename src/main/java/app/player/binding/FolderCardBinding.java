/*
 * Holds the views of a folder card row and the FolderItem shown in it. The constructor only stores
 * the views it is given, and a subclass sets the item and fills the views from it.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.FolderItem;

public abstract class FolderCardBinding extends ViewDataBinding {

    public static final int NONE;

    public final LinearLayout folderPathLayout;

    public final ImageView iconImage;
    public final ImageView deleteImage;

    public final TextView folderNameText;
    public final TextView folderPathText;
    public final TextView sizeText;

    public final CardView cardView;

    /**
     * Last item passed to setFolderItem; the subclass reads it when binding and may find it null.
     */
    public FolderItem folderItem;

    static {
        NONE = 0;
    }

    public FolderCardBinding(Object obj, View view, int i,
                             ImageView tableicon,
                             ImageView deleteImage,
                             TextView tableTextview,
                             TextView folderNameText,
                             LinearLayout songDetailLayout,
                             CardView cardView,
                             TextView sizeText) {
        super(obj, view, i);
        this.iconImage = tableicon;
        this.deleteImage = deleteImage;
        // Fields are filled by position, not by parameter name: tableTextview becomes
        // folderNameText and the parameter named folderNameText becomes folderPathText. Callers
        // must therefore pass the name view before the path view.
        this.folderNameText = tableTextview;
        this.folderPathText = folderNameText;
        this.folderPathLayout = songDetailLayout;
        this.cardView = cardView;
        this.sizeText=sizeText;
    }

    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setFolderItem(FolderItem folderItem);

}
