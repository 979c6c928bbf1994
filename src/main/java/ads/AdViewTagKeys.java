/*
 * Exposes three view tag key resource ids from the app's R class as non-final static int fields.
 */
package ads;

import com.weltevex.yesdzzjcx.R;

public abstract class AdViewTagKeys {
    public static int tt_mediation_gdt_developer_view_tag_key = R.id.tt_mediation_gdt_developer_view_tag_key;
    public static int tt_mediation_gdt_developer_view_root_tag_key = R.id.tt_mediation_gdt_developer_view_root_tag_key;
    public static int tt_mediation_gdt_developer_view_logo_tag_key = R.id.tt_mediation_gdt_developer_view_logo_tag_key;
}
