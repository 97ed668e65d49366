/*
 * Returns a fresh list on each call, so the Pro check reflects the state at that moment. Each
 * section is a title item followed by its rows, and addSection chooses each row's background by
 * its place in the section.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import scroll.collage.carousel.insmix.R;

/**
 * Builds the rows of the settings list: the Pro banner and guest pass while the user is not Pro,
 * then the purchase, help and about sections. Rows of a section get rounded top and bottom
 * backgrounds.
 */
public final class SettingItemsFactory {

    public static ArrayList buildItems(Context context) {
        ArrayList items = new ArrayList();
        // Pro users get neither the banner (item type 2, action 1) nor the guest pass card (type
        // 3, action 23).
        if (!AdManager.INSTANCE.isPro()) {
            items.add(new SettingItem(2, 1, null, null));
            items.add(new SettingItem(3, 23, null, null));
        }
        addSection(items, context.getString(R.string.setting_section_premium),
                new SettingItem(1, 2, context.getString(R.string.setting_restore), null),
                new SettingItem(1, 24, context.getString(R.string.setting_redeem), null));
        addSection(items, context.getString(R.string.setting_section_help),
                new SettingItem(1, 4, context.getString(R.string.setting_tutorial), null),
                new SettingItem(1, 7, context.getString(R.string.setting_faq), null),
                new SettingItem(1, 25, context.getString(R.string.setting_feedback), null),
                new SettingItem(1, 6, context.getString(R.string.setting_share), null));
        // Stays empty if the package lookup fails; a null versionName likewise leaves desc null,
        // and the adapter hides it in both cases.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        addSection(items, context.getString(R.string.setting_section_about),
                new SettingItem(1, 9, context.getString(R.string.setting_privacy_choices), null),
                new SettingItem(1, 17, context.getString(R.string.setting_privacy_policy), null),
                new SettingItem(1, 18, context.getString(R.string.setting_terms_service), null),
                new SettingItem(1, 19, context.getString(R.string.setting_version), version));
        return items;
    }

    private static void addSection(List items, String title, SettingItem... rows) {
        // A section title uses item type 0 with action 0, which the adapter leaves untappable.
        items.add(new SettingItem(0, 0, title, null));
        // Rounding depends on position: a lone row gets all corners, the first of several gets the
        // top, the last gets the bottom, and middle rows keep bgRes 0. For the four help rows that
        // gives top, 0, 0, bottom.
        for (int i = 0; i < rows.length; i++) {
            SettingItem row = rows[i];
            if (rows.length == 1) {
                row.bgRes = R.drawable.bg_setting_item_radius;
            } else if (i == 0) {
                row.bgRes = R.drawable.bg_setting_item_top_radius;
            } else if (i == rows.length - 1) {
                row.bgRes = R.drawable.bg_setting_item_bottom_radius;
            }
            items.add(row);
        }
    }
}
