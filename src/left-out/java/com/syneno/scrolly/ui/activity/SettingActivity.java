// Left out of com/syneno/scrolly/ui/activity/SettingActivity.java: the rows that open dialogs whose
// classes have no body in the first commit (FeedbackDialog: row type 8, which no settings row builds; PrivacyDialog:
// row type 9, privacy choices - DispatchClickListener case 10 is its accept button; LanguageDialog: hidden debug
// action 2, needs LanguageAdapter/LanguageCatalog of ObjectProvider case 12). Put back when those dialogs are written.

import unnamed.LanguageDialog;
import unnamed.FeedbackDialog;
import unnamed.PrivacyDialog;
            if (type == 8) {
                Logger.write(3, this.tag, StringDecoder.decode("", ""));
                new FeedbackDialog().show(getSupportFragmentManager(), StringDecoder.decode("", ""));
                return;
            }
            if (type == 9) {
                Logger.write(3, this.tag, StringDecoder.decode("", ""));
                AnalyticsTracker.log(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                new PrivacyDialog().show(getSupportFragmentManager(), StringDecoder.decode("", ""));
                return;
            }
                    if (!DeviceUtils.isAllowed(this)) {
                        new LanguageDialog().show(getSupportFragmentManager(), StringDecoder.decode("", ""));
                        return true;
                    }
