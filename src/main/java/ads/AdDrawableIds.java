/*
 * Exposes three drawable resource ids from the app's R class as non-final static int fields.
 */
package ads;

import com.weltevex.yesdzzjcx.R;

public abstract class AdDrawableIds {
  public static int tt_gdt_logo = R.drawable.tt_gdt_logo;
  public static int gdt_ic_express_pause = R.drawable.gdt_ic_express_pause;
  public static int gdt_ic_express_play = R.drawable.gdt_ic_express_play;
}
