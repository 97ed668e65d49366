// Left out of DispatchClickListener (R8-merged), verbatim: kinds no file creates, whose
// classes exist nowhere: 4 BorderColorFragment, 5 ShadowFragment, 9 ImageSelectDialog, 12 NoticeFragment,
// 17 ReplaceFragment, 20 the language page (LanguageFragment, LanguageState, LanguageHelper, HostActivity), 23-27 media3-ui
// PlayerControlView's settings/overflow internals (LayerDialog, ActionItem, TaskHolder, TaskHandle2, SessionConfig*,
// OptionHolder, OverflowHolder: private to the library), default ExitFragment. (The switch is in onClick(View).)

            case 4: {
                // The event is tracked before closeSelf, so it is recorded even though this click
                // ends the fragment. The cast to BorderColorFragment throws ClassCastException if
                // a listener of this kind was built with any other target.
                String label = StringDecoder.decode("", "");
                AnalyticsTracker.trackEvent(AnalyticsEvent.BorderColorClick, label, null);
                ((BorderColorFragment) target).closeSelf();
                return;
            }
            case 5: {
                // The kind fixed at construction decides which type target is cast to here. Each
                // case returns at once, so no case falls through into the next.
                final ShadowFragment shadowFragment = (ShadowFragment) target;
                AppLog.debug(shadowFragment.logTag, StringDecoder.decode("", ""));
                shadowFragment.closeSelf();
                return;
            }
            case 9: {
                final ImageSelectDialog imageSelectDialog5 = (ImageSelectDialog) target;
                imageSelectDialog5.dismissDialog(false, false);
                return;
            }
            case 12: {
                final NoticeFragment noticeFragment = (NoticeFragment) target;
                AppLog.debug(noticeFragment.logTag, StringDecoder.decode("", ""));
                noticeFragment.closeSelf();
                return;
            }
            case 17: {
                ((ReplaceFragment) target).closeSelf();
                return;
            }
            case 20: {
                final LanguageFragment languageFragment = (LanguageFragment) target;
                // requireHost runs before any other step, so the locale work below never starts on
                // a fragment that has no host.
                final HostActivity host = languageFragment.requireHost();
                Lazy stateLazy = languageFragment.stateLazy;
                // The chosen index is saved first and then read again from the same state object.
                // Unless the state changes in between, the saved value and the applied locale
                // always match.
                LanguageHelper.saveLanguage(host, ((LanguageState) stateLazy.getValue()).index);
                int index = ((LanguageState) stateLazy.getValue()).index;
                Resources resources = host.getApplicationContext().getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration conf = resources.getConfiguration();
                Locale locale = LanguageHelper.resolveLocale(host, index);
                // The locale is set in several places: the configuration's single locale, the
                // process default locale list, the configuration's locale list, and the JVM
                // default Locale. updateConfiguration then applies it to the application
                // resources, so later lookups through those resources use it.
                conf.locale = locale;
                LocaleList localeList = new LocaleList(locale);
                LocaleList.setDefault(localeList);
                conf.setLocales(localeList);
                host.getApplicationContext().createConfigurationContext(conf);
                Locale.setDefault(locale);
                resources.updateConfiguration(conf, dm);

                // Finish the running main screen so it is recreated with the new locale
                ArrayList activities = ActivityStack.activities;
                // Only the first main activity that is neither finishing nor destroyed is removed
                // and finished. The break also stops iteration right after the list is changed,
                // because the next call to next() on this iterator would throw
                // ConcurrentModificationException.
                Iterator iterator = activities.iterator();
                while (iterator.hasNext()) {
                    Activity keepActivity = (Activity) iterator.next();
                    if (keepActivity.getClass().equals(MainActivity.class) && !keepActivity.isFinishing()
                            && !keepActivity.isDestroyed()) {
                        activities.remove(keepActivity);
                        keepActivity.finish();
                        break;
                    }
                }

                // The new main screen is launched before the settings screen. Settings therefore
                // starts last, and it carries a boolean extra set to true.
                Intent intent = new Intent(host, MainActivity.class);
                intent.addFlags(67108864);
                languageFragment.launch(intent);

                Intent intent2 = new Intent(host, SettingActivity.class);
                intent2.putExtra(StringDecoder.decode("", ""), true);
                languageFragment.launch(intent2);

                // The dialog is dismissed and the old host finished only after both launches, so
                // the screens started above already exist when the host goes away.
                languageFragment.dismissDialog(false, false);
                host.finish();
                return;
            }
            case 23: {
                final LayerDialog layerDialog7 = (LayerDialog) target;
                // Each click flips the current flag.
                layerDialog7.setFlag(!layerDialog7.flag);
                return;
            }
            case 24: {
                // The config is rebuilt only when a task holder exists and reports support for
                // level 29. Otherwise the click does nothing, and the popup also stays open.
                final LayerDialog owner3 = ((ActionItem) target).owner;
                final TaskHolder taskHolder21 = owner3.taskHolder;
                if (taskHolder21 != null && ((TaskHandle2) taskHolder21).supportsLevel(29)) {
                    final SessionConfig sessionConfig9 = ((TaskHandle2) owner3.taskHolder).getConfig();
                    final TaskHolder taskHolder22 = owner3.taskHolder;
                    // The builder starts from a copy of the current config, changes the mode and
                    // flag 1, and the result replaces the config. Label slot 1 is then reset to a
                    // string resource, and the popup closes.
                    final SessionConfigBuilder builder = new SessionConfigBuilder((SessionConfigImpl) sessionConfig9);
                    builder.setMode(1);
                    builder.setFlag(1, false);
                    final SessionConfig updatedConfig = builder.build();
                    ((TaskHandle2) taskHolder22).applyConfig(updatedConfig);
                    ((String[]) owner3.labelHolder.labels)[1] = owner3.getResources().getString(2131886308);
                    owner3.popup.dismiss();
                }
                return;
            }
            case 25: {
                final OptionHolder optionHolder7 = (OptionHolder) target;
                final LayerDialog layerDialog10 = optionHolder7.owner;
                // Adapter position 0 selects the share item and 1 the action item. Every other
                // value, including RecyclerView's NO_POSITION (-1) for an unbound holder, just
                // dismisses the popup.
                final int bindingAdapterPosition7 = optionHolder7.getBindingAdapterPosition();
                final View anchorView = layerDialog10.anchorView;
                if (bindingAdapterPosition7 == 0) {
                    layerDialog10.selectOption(layerDialog10.shareItem, anchorView);
                }
                else if (bindingAdapterPosition7 == 1) {
                    layerDialog10.selectOption(layerDialog10.actionItem, anchorView);
                }
                else {
                    layerDialog10.popup.dismiss();
                }
                return;
            }
            case 26: {
                final LayerDialog owner4 = ((ActionItem) target).owner;
                final TaskHolder taskHolder22 = owner4.taskHolder;
                // This uses the same guard as the other config change, but it sets mode 3 and
                // enables three options. The labels are left unchanged.
                if (taskHolder22 != null && ((TaskHandle2) taskHolder22).supportsLevel(29)) {
                    final SessionConfig sessionConfig10 = ((TaskHandle2) owner4.taskHolder).getConfig();
                    final TaskHolder taskHolder23 = owner4.taskHolder;
                    final SessionConfigBuilder builder = new SessionConfigBuilder((SessionConfigImpl) sessionConfig10);
                    builder.setMode(3);
                    builder.enableFirst();
                    builder.enableSecond();
                    builder.enableThird();
                    final SessionConfig updatedConfig = builder.build();
                    ((TaskHandle2) taskHolder23).applyConfig(updatedConfig);
                    owner4.popup.dismiss();
                }
                return;
            }
            case 27: {
                final OverflowHolder overflowHolder8 = (OverflowHolder) target;
                // prepare runs before either animator starts. A view id that matches neither
                // overflow button starts nothing.
                overflowHolder8.prepare();
                if (view.getId() == R.id.exo_overflow_show) {
                    overflowHolder8.showAnimator.start();
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    overflowHolder8.hideAnimator.start();
                }
                return;
            }
            default: {
                ((ExitFragment) target).closeSelf();
                return;
            }
