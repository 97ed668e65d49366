// Left out of com/syneno/scrolly/ui/activity/SettingActivity.java: the row that opens FeedbackDialog, a class with no
// body in the first commit, for row type 8, which no settings row builds (SettingItemsFactory) and nothing else opens.

import unnamed.FeedbackDialog;
            /**
             * For row type 8, logs at priority 3 under this activity's tag and shows a new
             * FeedbackDialog through the support fragment manager, then returns so no later row
             * handling runs.
             */
            if (type == 8) {
                Logger.write(3, this.tag, StringDecoder.decode("", ""));
                new FeedbackDialog().show(getSupportFragmentManager(), StringDecoder.decode("", ""));
                return;
            }
