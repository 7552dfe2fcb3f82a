/*
 * Supplies the drawable resource ids offered as backgrounds, through one shared stateless
 * instance. Loading the class also builds a three-colour gradient from top left to bottom right in
 * its static block.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class GradientBackgrounds {
    /**
     * Single shared instance; the class holds no fields, so the instance can be used from
     * anywhere.
     */
    public static final GradientBackgrounds instance = new GradientBackgrounds();

    // The drawable is built but not kept
    static {
        new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.parseColor("#2B0154"), Color.parseColor("#5C278D"), Color.parseColor("#2B0154")});
    }

    /**
     * Returns 43 ids in a fixed order: the seven bg images at positions 0 to 6, then the grad_
     * gradients, so index 7 is grad_royal. Callers that store a position depend on this order.
     * Copying into an ArrayList gives each caller its own resizable list. mContext is not read.
     */
    public final ArrayList<Integer> getBackgroundIds(Context mContext) {
        return new ArrayList<>(Arrays.asList(new Integer[]{R.drawable.bg, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.grad_royal, R.drawable.grad_almost, R.drawable.grad_aubergine, R.drawable.grad_bloody_mary, R.drawable.grad_bourbon, R.drawable.grad_can_you_feel_love, R.drawable.grad_celestial, R.drawable.grad_cherry, R.drawable.grad_decent, R.drawable.grad_dusk, R.drawable.grad_endless_river, R.drawable.grad_frost, R.drawable.grad_green_beach, R.drawable.grad_kashmir, R.drawable.grad_lost_memory, R.drawable.grad_lush, R.drawable.grad_mauve, R.drawable.grad_orange_coral, R.drawable.grad_palewood, R.drawable.grad_peach, R.drawable.grad_piglet, R.drawable.grad_pinky, R.drawable.grad_purple_love, R.drawable.grad_relay, R.drawable.grad_purple_white, R.drawable.grad_roseanna, R.drawable.grad_scooter, R.drawable.grad_sea_blue, R.drawable.grad_sexy_blue, R.drawable.grad_sha_la_la, R.drawable.grad_shades_of_grey, R.drawable.grad_social_live, R.drawable.grad_sunset, R.drawable.grad_sweet_morning, R.drawable.grad_trinquil, R.drawable.grad_vergin_america}));
    }
}
