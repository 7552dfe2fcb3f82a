/*
 * Holds the views of a folder list row, including separate name and path layouts, and the
 * FolderItem shown in it. The constructor only stores the views it receives, and a subclass sets
 * the item and binds those views from it.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.FolderItem;

public abstract class FolderItemBinding extends ViewDataBinding {

    public static final int NONE;

    public final LinearLayout folderNameLayout;
    public final LinearLayout folderPathLayout;

    public final ImageView iconImage;
    public final ImageView deleteImage;

    public final TextView folderNameText;
    public final TextView folderPathText;
    public final TextView sizeText;

    public final LinearLayout itemLayout;

    public final CardView cardView;

    /**
     * Last item passed to setFolderItem, read by the subclass when binding; it may be null.
     */
    public FolderItem folderItem;

    static {
        NONE = 0;
    }

    public FolderItemBinding(Object obj, View view, int i,
                             ImageView tableicon,
                             ImageView deleteImage,
                             TextView tableTextview,
                             LinearLayout folderNameLayout,
                             LinearLayout folderPathLayout,
                             TextView folderPathText,
                             LinearLayout songDetailLayout,
                             CardView cardView,
                             TextView sizeText) {
        super(obj, view, i);
        this.iconImage = tableicon;
        this.deleteImage = deleteImage;
        // Fields are filled by position, not by parameter name: tableTextview becomes
        // folderNameText and songDetailLayout becomes itemLayout. Callers must keep the parameter
        // order.
        this.folderNameText = tableTextview;
        this.folderNameLayout = folderNameLayout;
        this.folderPathLayout = folderPathLayout;
        this.folderPathText = folderPathText;
        this.itemLayout = songDetailLayout;
        this.cardView = cardView;
        this.sizeText=sizeText;
    }

    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setFolderItem(FolderItem folderItem);

}
